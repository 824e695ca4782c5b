/*
 * Holds one entry with a name, a price and an added flag. name, price and isAdded are public and
 * default to empty text, 0 and false. id and remarkId are boxed Longs that stay null until set.
 */
package com.brasatra.chewuyou.mvp.model.entity.home;

public class PayMoneyReasonItem {

    private Long id;
    public String name = "";
    public double price = 0;
    private Long remarkId;
    public boolean isAdded = false;

    public PayMoneyReasonItem() {
    }

    /**
     * Sets only the name, leaving price at 0 and isAdded false.
     */
    public PayMoneyReasonItem(String name) {
        this.name = name;
    }

    public boolean getIsAdded() {
        return isAdded;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Long getRemarkId() {
        return remarkId;
    }

    public void setRemarkId(Long remarkId) {
        this.remarkId = remarkId;
    }

    public void setIsAdded(boolean isAdded) {
        this.isAdded = isAdded;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
