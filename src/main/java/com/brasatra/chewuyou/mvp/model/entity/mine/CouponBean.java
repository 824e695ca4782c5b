/*
 * Gson target for the coupon wallet. It has four lists, one per tab, all built on the same
 * CouponData row through four empty subclasses. Each tab's list gets its own element type while
 * the fields and getters are shared, and Gson fills the private fields by reflection.
 */
package com.brasatra.chewuyou.mvp.model.entity.mine;

import java.util.List;

/**
 * The user's coupons in four lists, one per tab. All four keys must be present.
 */
public class CouponBean {

    /**
     * A key missing from the response leaves its list null, because Gson sets only the fields it
     * finds; that is why every key has to be sent.
     */
    private List<CanusedlistData> canusedlists;
    private List<UnusedlistData> unusedlists;
    private List<UsedlistData> usedlists;
    private List<ExpirelistData> expirelists;

    public List<CanusedlistData> getCanusedlists() {
        return canusedlists;
    }

    public List<UnusedlistData> getUnusedlists() {
        return unusedlists;
    }

    public List<UsedlistData> getUsedlists() {
        return usedlists;
    }

    public List<ExpirelistData> getExpirelists() {
        return expirelists;
    }

    /**
     * One coupon row; the four list types differ only in name.
     */
    public static class CouponData {

        private String id;
        private String title;
        /**
         * The amount stays a String as received, so any arithmetic needs an explicit parse first.
         */
        private String couponmoney;
        private String carnumber;
        private String starttime;
        private String expiretime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getCarnumber() {
            return carnumber;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getExpiretime() {
            return expiretime;
        }
    }

    /**
     * These subclasses add no fields; Gson fills the fields inherited from CouponData as if they
     * were declared here.
     */
    public static class CanusedlistData extends CouponData {
    }

    public static class UnusedlistData extends CouponData {
    }

    public static class UsedlistData extends CouponData {
    }

    public static class ExpirelistData extends CouponData {
    }
}
