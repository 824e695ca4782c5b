package com.brasatra.chewuyou.mvp.model.entity;

/**
 * Login result. No name annotations are present, so field names are also the JSON keys; every
 * value is a String.
 */
public class UserInfoBean {

    private String token;
    private String applystatus;
    private UserDTO user;

    public String getToken() {
        return token;
    }

    public String getApplystatus() {
        return applystatus;
    }

    public UserDTO getUser() {
        return user;
    }

    /**
     * Role of the logged-in user: "0" driver, "10" dealer, "20" repair shop.
     */
    public static class UserDTO {

        private String position;

        public String getPosition() {
            return position;
        }
    }
}
