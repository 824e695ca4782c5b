/*
 * Gson target for a repair shop's withdrawal history; each entry pairs the time and amount with a
 * status code and its display name.
 */
package com.brasatra.chewuyou.mvp.model.entity.mine;

import java.util.List;

/**
 * A repair shop's withdrawal records. status "0" pending, "1" paid out, anything else rejected.
 */
public class RepairWithMessageBean {

    /**
     * Stays null when the reply carries no lists key, because Gson only sets fields it finds.
     */
    private List<ListsDTO> lists;

    public List<ListsDTO> getLists() {
        return lists;
    }

    public static class ListsDTO {

        private String createtime;
        /**
         * The amount is kept as a String exactly as received.
         */
        private String money;
        private String status;
        private String statusname;

        public String getCreatetime() {
            return createtime;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusname() {
            return statusname;
        }
    }
}
