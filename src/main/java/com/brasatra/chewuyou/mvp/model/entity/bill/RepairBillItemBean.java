/*
 * Holds one repair order for the shop's view: driver and car data, two car images, the three
 * amounts, current and next mileage, a QR URL and the cost lines. Every scalar is a String, and
 * the list stays null unless the reply sets it.
 */
package com.brasatra.chewuyou.mvp.model.entity.bill;

import java.util.List;

/**
 * One repair order as the shop sees it. carimage is the photo taken when billing, sourcecarimage
 * the one from the coupon purchase.
 */
public class RepairBillItemBean {

    /**
     * Unlike BillDetailsBean.OrderinfoDTO, this bean carries the driver and car data and qrurl
     * next to the amounts, but has no coupon title.
     */
    private String username;
    private String mobile;
    private String carnumber;
    private String carmileage;
    private String carimage;
    private String sourcecarimage;
    private String paymoney;
    private String couponmoney;
    private String realpaymoney;
    private String nowmileage;
    private String nextmileage;
    private String qrurl;
    private List<CostlistDTO> costlist;

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCarnumber() {
        return carnumber;
    }

    public String getCarmileage() {
        return carmileage;
    }

    public String getCarimage() {
        return carimage;
    }

    public String getSourcecarimage() {
        return sourcecarimage;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getRealpaymoney() {
        return realpaymoney;
    }

    /**
     * nowmileage and nextmileage are text apart from carmileage; nothing here checks that one is
     * larger than the other.
     */
    public String getNowmileage() {
        return nowmileage;
    }

    public String getNextmileage() {
        return nextmileage;
    }

    public String getQrurl() {
        return qrurl;
    }

    public List<CostlistDTO> getCostlist() {
        return costlist;
    }

    /**
     * This bean's own copy of the cost-line shape, not interchangeable with BillDetailsBean's
     * CostlistDTO even though the fields match.
     */
    public static class CostlistDTO {

        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
