package com.brasatra.chewuyou.mvp.model.entity.mine;

/**
 * One coupon of the user. Despite its name, list is a single object.
 */
public class CouponDetailsBean {

    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    /**
     * qrurl is the image of a QR code holding {"carid", "couponid"}.
     */
    public static class ListDTO {

        private String title;
        private String carid;
        private String qrurl;
        private String starttime;
        private String expiretime;

        public String getTitle() {
            return title;
        }

        public String getCarid() {
            return carid;
        }

        public String getQrurl() {
            return qrurl;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getExpiretime() {
            return expiretime;
        }
    }
}
