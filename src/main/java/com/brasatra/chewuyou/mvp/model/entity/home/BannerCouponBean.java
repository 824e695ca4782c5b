package com.brasatra.chewuyou.mvp.model.entity.home;

import java.util.List;

/**
 * Home page data: banner images and coupons on sale. Both lists are null when their key is absent.
 */
public class BannerCouponBean {

    private List<BannerDTO> banner;
    private List<CouponlistDTO> couponlist;

    public List<BannerDTO> getBanner() {
        return banner;
    }

    public List<CouponlistDTO> getCouponlist() {
        return couponlist;
    }

    /**
     * The image URL sits under the same key as the outer list, banner.
     */
    public static class BannerDTO {

        private String banner;

        public String getBanner() {
            return banner;
        }
    }

    /**
     * Prices are strings: customerprice for drivers, memberprice for dealers.
     */
    public static class CouponlistDTO {

        private String id;
        private String title;
        private String customerprice;
        private String memberprice;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCustomerprice() {
            return customerprice;
        }

        public String getMemberprice() {
            return memberprice;
        }
    }
}
