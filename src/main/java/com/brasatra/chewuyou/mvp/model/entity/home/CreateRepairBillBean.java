/*
 * Carries the fields of a repair bill being created, each as a String with a getter and setter and
 * no validation. Money values, mileages and the cost list are all text, so callers must convert
 * them before any arithmetic. Every field starts as null.
 */
package com.brasatra.chewuyou.mvp.model.entity.home;

public class CreateRepairBillBean {

    /**
     * touserid : 司机id
     * carid : 车辆id
     * couponid : 卡卷id
     * couponmoney : 卡卷金额
     * carimage : 签字
     * nowmileage : 当前里程
     * nextmileage : 下次里程
     */
    private String orderid;
    /**
     * uid, orderid, paymoney, comment and costlist have no entry in the field notes above, which
     * cover the other seven fields.
     */
    private String uid;
    private String touserid;
    private String carid;
    private String couponid;
    private String couponmoney;
    private String carimage;
    /**
     * Kept as text next to couponmoney; this class does not relate the two amounts.
     */
    private String paymoney;
    private String comment;
    /**
     * The whole cost list is one String, so callers build and read any item structure inside it.
     */
    private String costlist;
    /**
     * Both mileage values are text, so this class does not compare nowmileage with nextmileage.
     */
    private String nowmileage;
    private String nextmileage;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTouserid() {
        return touserid;
    }

    public void setTouserid(String touserid) {
        this.touserid = touserid;
    }

    public String getCarid() {
        return carid;
    }

    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public String getCarimage() {
        return carimage;
    }

    public void setCarimage(String carimage) {
        this.carimage = carimage;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCostlist() {
        return costlist;
    }

    public void setCostlist(String costlist) {
        this.costlist = costlist;
    }

    public String getNowmileage() {
        return nowmileage;
    }

    public void setNowmileage(String nowmileage) {
        this.nowmileage = nowmileage;
    }

    public String getNextmileage() {
        return nextmileage;
    }

    public void setNextmileage(String nextmileage) {
        this.nextmileage = nextmileage;
    }
}
