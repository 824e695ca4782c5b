/*
 * Holds the car and coupon data shown before a repair shop writes a bill: the driver's name and
 * mobile, the car number, the mileage, two image fields, and the coupon's title and money, all as
 * Strings. There are no setters, so these private fields are filled only by reflection, as a JSON
 * parser does.
 */
package com.brasatra.chewuyou.mvp.model.entity.bill;

/**
 * Car and coupon a repair shop is about to bill, as read from the driver's coupon QR.
 */
public class CreateBillBean {

    private String username;
    private String mobile;
    private String carnumber;
    private String carmileage;
    private String carimage;
    private String drivinglicense;
    private String title;
    private String couponmoney;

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

    public String getDrivinglicense() {
        return drivinglicense;
    }

    public String getTitle() {
        return title;
    }

    public String getCouponmoney() {
        return couponmoney;
    }
}
