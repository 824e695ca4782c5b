package com.brasatra.chewuyou.mvp.model.entity.home;

/**
 * Alipay order. orderinfo is the signed order string handed to PayTask, unlike WXPayBean where it
 * is an object.
 */
public class OrderSuccessBean {

    private String orderinfo;
    private String billno;
    private String createtime;

    public String getOrderinfo() {
        return orderinfo;
    }

    public String getBillno() {
        return billno;
    }

    public String getCreatetime() {
        return createtime;
    }
}
