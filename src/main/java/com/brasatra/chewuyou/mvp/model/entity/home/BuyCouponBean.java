/*
 * Holds one coupon offer as plain text fields with getters and setters and no other logic. All
 * eight fields are Strings, including the three prices and the sheet count, so nothing here
 * parses, checks or formats a number. Each field is null until its setter runs, and callers must
 * handle null and non-numeric values themselves.
 */
package com.brasatra.chewuyou.mvp.model.entity.home;

public class BuyCouponBean {

    private String memberprice;
    private String content;
    private String id;
    private String title;
    private String documentpath;
    private String customerprice;
    /**
     * A count stored as text, so comparing two values as Strings orders them by characters, not by
     * size.
     */
    private String sheetsnumber;
    private String oneprice;

    public String getMemberprice() {
        return memberprice;
    }

    public void setMemberprice(String memberprice) {
        this.memberprice = memberprice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDocumentpath() {
        return documentpath;
    }

    public void setDocumentpath(String documentpath) {
        this.documentpath = documentpath;
    }

    public String getCustomerprice() {
        return customerprice;
    }

    public void setCustomerprice(String customerprice) {
        this.customerprice = customerprice;
    }

    public String getSheetsnumber() {
        return sheetsnumber;
    }

    public void setSheetsnumber(String sheetsnumber) {
        this.sheetsnumber = sheetsnumber;
    }

    public String getOneprice() {
        return oneprice;
    }

    public void setOneprice(String oneprice) {
        this.oneprice = oneprice;
    }
}
