/*
 * Gson target for the reply to a WeChat-pay order request. billno and createtime identify the
 * order and are passed on to the payment-success screen. CouponPayActivity.userWXPaySuccess copies
 * orderinfo's fields one by one into a WeChat PayReq, and Gson fills the private fields by
 * reflection because there are no setters.
 */
package com.brasatra.chewuyou.mvp.model.entity.home;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat order. orderinfo holds the PayReq fields.
 */
public class WXPayBean {

    private String billno;
    private String createtime;
    private OrderinfoDTO orderinfo;

    public String getBillno() {
        return billno;
    }

    public String getCreatetime() {
        return createtime;
    }

    public OrderinfoDTO getOrderinfo() {
        return orderinfo;
    }

    /**
     * The key "package" is a Java keyword, so it is read into packageX.
     */
    public static class OrderinfoDTO {

        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as a String because PayReq.timeStamp is a String, so the value is copied across as
         * received.
         */
        private String timestamp;
        private String sign;
        @SerializedName("package")
        private String packageX;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getPackageX() {
            return packageX;
        }
    }
}
