/*
 * Holds the details of one repair bill in two parts: repairshop describes the shop, with its
 * hours, photo, coordinates and keyword tags, and orderinfo describes the order, with its mileage,
 * amounts and cost lines. Both parts and every list stay null unless the parsed reply sets them,
 * and every scalar is a String.
 */
package com.brasatra.chewuyou.mvp.model.entity.bill;

import java.util.List;

/**
 * A driver's repair bill: the shop that made it and the order amounts. orderinfo.title is null
 * when no coupon was used.
 */
public class BillDetailsBean {

    /**
     * Check getRepairshop() and getOrderinfo() against null before calling their getters, since
     * nothing here gives them a default.
     */
    private RepairshopDTO repairshop;
    private OrderinfoDTO orderinfo;

    public RepairshopDTO getRepairshop() {
        return repairshop;
    }

    public OrderinfoDTO getOrderinfo() {
        return orderinfo;
    }

    public static class RepairshopDTO {

        private String title;
        private String address;
        private String begintime;
        private String endtime;
        private String doorstepphoto;
        /**
         * latitude and longitude are text; a caller that needs numbers must parse them and handle
         * a blank or null value.
         */
        private String latitude;
        private String longitude;
        /**
         * Each tag is an object with one name field, so the reply must send objects such as
         * {"name": "…"} rather than bare strings.
         */
        private List<KeywordsDTO> keywords;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getDoorstepphoto() {
            return doorstepphoto;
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

        public static class KeywordsDTO {

            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class OrderinfoDTO {

        private String title;
        /**
         * nowmileage and nextmileage are separate strings; nothing here compares or converts them.
         */
        private String nowmileage;
        private String nextmileage;
        private String paymoney;
        private String couponmoney;
        private String realpaymoney;
        /**
         * Cost lines are pairs of name and price text; their prices are not summed here.
         */
        private List<CostlistDTO> costlist;

        public String getTitle() {
            return title;
        }

        public String getNowmileage() {
            return nowmileage;
        }

        public String getNextmileage() {
            return nextmileage;
        }

        public String getPaymoney() {
            return paymoney;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getRealpaymoney() {
            return realpaymoney;
        }

        public List<CostlistDTO> getCostlist() {
            return costlist;
        }

        /**
         * Same fields as RepairBillItemBean.CostlistDTO but a distinct type, so a list of one
         * cannot be assigned to the other.
         */
        public static class CostlistDTO {

            private String name;
            private String price;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
