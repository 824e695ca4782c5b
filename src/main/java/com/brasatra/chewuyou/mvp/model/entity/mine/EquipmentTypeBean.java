/*
 * Holds a name and an id as two mutable strings. The no-argument constructor leaves both null for
 * later setters, while the two-argument constructor takes the name first and the id second, so
 * swapped arguments still compile but store the values crossed.
 */
package com.brasatra.chewuyou.mvp.model.entity.mine;

public class EquipmentTypeBean {
    private String categoryFirstName;
    private String categoryFirstId;

    public EquipmentTypeBean(){}

    public EquipmentTypeBean(String categoryFirstName,String categoryFirstId){
        this.categoryFirstName = categoryFirstName;
        this.categoryFirstId = categoryFirstId;
    }

    public String getCategoryFirstName() {
        return categoryFirstName;
    }

    public void setCategoryFirstName(String categoryFirstName) {
        this.categoryFirstName = categoryFirstName;
    }

    public String getCategoryFirstId() {
        return categoryFirstId;
    }

    public void setCategoryFirstId(String categoryFirstId) {
        this.categoryFirstId = categoryFirstId;
    }
}
