/*
 * Holds the repair-shop list reply. Each row gives a shop's id, name, address, distance text, door
 * photo, opening times, coordinates and keyword tags. Every scalar is a String, and any field
 * missing from the reply stays null.
 */
package com.brasatra.chewuyou.mvp.model.entity.home;

import java.util.List;

/**
 * Repair-shop list for the home page and the search page.
 */
public class HomeShopBeans {

    /**
     * This is null, not an empty list, when the reply omits it, so an adapter fed this directly
     * must guard against null.
     */
    private List<RepairshoplistDTO> repairshoplist;

    public List<RepairshoplistDTO> getRepairshoplist() {
        return repairshoplist;
    }

    /**
     * One shop row; gap is the distance text shown as is, and keywords must not be null.
     */
    public static class RepairshoplistDTO {

        private String id;
        private String title;
        private String address;
        private String gap;
        private String doorstepphoto;
        /**
         * begintime and endtime are separate strings, and joining them for display is left to
         * callers.
         */
        private String begintime;
        private String endtime;
        private String latitude;
        private String longitude;
        private List<KeywordsDTO> keywords;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getGap() {
            return gap;
        }

        public String getDoorstepphoto() {
            return doorstepphoto;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public List<KeywordsDTO> getKeywords() {
            return keywords;
        }

        /**
         * A third copy of the keyword shape, separate from the ones in BillDetailsBean and
         * RepairDetailsBean, so lists of these types cannot be passed between them.
         */
        public static class KeywordsDTO {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
