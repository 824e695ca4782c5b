/*
 * Holds a bill-list reply in which each row gives who the bill is for, its three amounts and its
 * status text. Every value, money included, is a String, so callers parse it or show it as given.
 */
package com.brasatra.chewuyou.mvp.model.entity.bill;

import java.util.List;

/**
 * Bill list. statusname is one of "待支付", "已完成", "已撤销" and routes a tapped row.
 */
public class BillBean {

    /**
     * Stays null unless the parsed reply sets it, so check it before iterating.
     */
    private List<ListsDTO> lists;

    public List<ListsDTO> getLists() {
        return lists;
    }

    public static class ListsDTO {

        private String id;
        private String title;
        private String carnumber;
        private String mobile;
        private String username;
        /**
         * paymoney, couponmoney and realpaymoney are kept as text, and no arithmetic between them
         * happens here.
         */
        private String paymoney;
        private String couponmoney;
        private String realpaymoney;
        private String statusname;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCarnumber() {
            return carnumber;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUsername() {
            return username;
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

        public String getStatusname() {
            return statusname;
        }
    }
}
