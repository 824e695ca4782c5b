/*
 * Holds a repair shop's order summary: four totals kept as Strings, and the order rows behind
 * them. Each row carries its id, status, amounts, and the driver's car number, mobile and name.
 */
package com.brasatra.chewuyou.mvp.model.entity.home;

import java.util.List;

/**
 * Repair shop's orders of today with their counts. status of a row is "0" unpaid or "1" paid.
 */
public class RepairHomeBean {

    /**
     * The counts and allmoney arrive as text; parse them before any arithmetic, and expect null
     * when the reply omits one.
     */
    private String allcount;
    private String paycount;
    private String unpaycount;
    private String allmoney;
    private List<ListsDTO> lists;

    public String getAllcount() {
        return allcount;
    }

    public String getPaycount() {
        return paycount;
    }

    public String getUnpaycount() {
        return unpaycount;
    }

    public String getAllmoney() {
        return allmoney;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public static class ListsDTO {

        private String id;
        /**
         * Compare status as a String, for example "1".equals(getStatus()), since == would compare
         * references.
         */
        private String status;
        private String paymoney;
        private String couponmoney;
        private String carnumber;
        private String mobile;
        private String username;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getPaymoney() {
            return paymoney;
        }

        public String getCouponmoney() {
            return couponmoney;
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
    }
}
