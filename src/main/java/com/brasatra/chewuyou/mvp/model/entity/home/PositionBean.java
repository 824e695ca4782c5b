package com.brasatra.chewuyou.mvp.model.entity.home;

/**
 * Role of the user the token belongs to: "0" driver, "10" dealer, "20" repair shop.
 */
public class PositionBean {

    private String position;

    public String getPosition() {
        return position;
    }
}
