/*
 * Holds one repair shop's detail reply: its name, contact person and phone, address, door photo,
 * opening times, coordinates and keyword tags. Unlike the list row in HomeShopBeans, it has
 * contact fields but no id or distance.
 */
package com.brasatra.chewuyou.mvp.model.entity.home;

import java.util.List;

/**
 * One repair shop's details; coordinates stay strings for the map intent.
 */
public class RepairDetailsBean {

    private String title;
    /**
     * contactuser and contactmobile are free text, and this bean makes no check of the phone
     * format.
     */
    private String contactuser;
    private String contactmobile;
    private String address;
    private String doorstepphoto;
    private String begintime;
    private String endtime;
    private String latitude;
    private String longitude;
    /**
     * Stays null when the reply lacks it, so guard before iterating.
     */
    private List<KeywordsDTO> keywords;

    public String getTitle() {
        return title;
    }

    public String getContactuser() {
        return contactuser;
    }

    public String getContactmobile() {
        return contactmobile;
    }

    public String getAddress() {
        return address;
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

    public static class KeywordsDTO {

        private String name;

        public String getName() {
            return name;
        }
    }
}
