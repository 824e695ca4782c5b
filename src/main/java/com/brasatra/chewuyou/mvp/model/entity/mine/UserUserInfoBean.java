/*
 * Gson target for the logged-in user's profile, shared by every role. The identity fields (logo,
 * nickname, username, mobile, createtime) sit beside the shop fields (title, begin and end times,
 * city, town, address, licence and storefront images). All of them are strings read only through
 * getters, and Gson fills them by reflection.
 */
package com.brasatra.chewuyou.mvp.model.entity.mine;

/**
 * Profile of the logged-in user for all three roles; shop fields are empty for a driver.
 */
public class UserUserInfoBean {

    /**
     * Role and application state arrive as string codes; compare them as strings, not numbers.
     */
    private String position;
    private String applystatus;
    private String logo;
    private String nickname;
    private String username;
    private String mobile;
    private String createtime;
    private String title;
    /**
     * begintime and endtime are kept as the strings received, and no time format is checked here.
     */
    private String begintime;
    private String endtime;
    private String city;
    private String town;
    private String address;
    private String businesslicense;
    /**
     * Any key absent from the reply leaves its field null rather than empty, because Gson skips
     * missing keys.
     */
    private String doorstepphoto;

    public String getPosition() {
        return position;
    }

    public String getApplystatus() {
        return applystatus;
    }

    public String getLogo() {
        return logo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getTitle() {
        return title;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getCity() {
        return city;
    }

    public String getTown() {
        return town;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinesslicense() {
        return businesslicense;
    }

    public String getDoorstepphoto() {
        return doorstepphoto;
    }
}
