package com.brasatra.chewuyou.mvp.model.entity.mine;

/**
 * Category selection data. Only the nested second-level type is referred to, by
 * EquipmentTypeSectionEntity, and no field of it is read.
 */
public class EquipmentTypeSelectItemBean {

    public static class RepairCategorySecondVOListBean {
    }
}
