/*
 * Gson target for the message list, with one entry per message holding its title, body, creation
 * time and label, all read only through getters.
 */
package com.brasatra.chewuyou.mvp.model.entity.message;

import java.util.List;

/**
 * Message list. label "1" marks a coupon message.
 */
public class MessageBean {

    /**
     * Stays null when the response has no lists key, because Gson sets only the fields it finds.
     */
    private List<ListsDTO> lists;

    public List<ListsDTO> getLists() {
        return lists;
    }

    public static class ListsDTO {

        private String title;
        private String content;
        private String createtime;
        private String label;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getLabel() {
            return label;
        }
    }
}
