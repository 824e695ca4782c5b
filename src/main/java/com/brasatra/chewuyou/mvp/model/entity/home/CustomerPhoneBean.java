package com.brasatra.chewuyou.mvp.model.entity.home;

/**
 * Customer-service phone number, kept as the raw string.
 */
public class CustomerPhoneBean {

    private String value;

    public String getValue() {
        return value;
    }
}
