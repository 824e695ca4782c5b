/*
 * Gson target for the driver's car list; each entry carries the plate, mileage, licence image, car
 * image and QR code value as strings.
 */
package com.brasatra.chewuyou.mvp.model.entity.mine;

import java.util.List;

/**
 * The driver's cars.
 */
public class MyCarBean {

    /**
     * Stays null when the reply has no lists key, because Gson leaves absent fields unset.
     */
    private List<ListsDTO> lists;

    public List<ListsDTO> getLists() {
        return lists;
    }

    public static class ListsDTO {

        private String carnumber;
        /**
         * Mileage is a String as received, so it can be shown without parsing.
         */
        private String carmileage;
        private String drivinglicense;
        private String carimage;
        private String qrurl;

        public String getCarnumber() {
            return carnumber;
        }

        public String getCarmileage() {
            return carmileage;
        }

        public String getDrivinglicense() {
            return drivinglicense;
        }

        public String getCarimage() {
            return carimage;
        }

        public String getQrurl() {
            return qrurl;
        }
    }
}
