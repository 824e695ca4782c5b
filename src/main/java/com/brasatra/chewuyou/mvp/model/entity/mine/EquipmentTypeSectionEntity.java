/*
 * Adapts a RepairCategorySecondVOListBean to the adapter library's SectionEntity, so one list can
 * mix header rows, built from a flag and a title, with item rows that each wrap one bean.
 */
package com.brasatra.chewuyou.mvp.model.entity.mine;

import com.chad.library.adapter.base.entity.SectionEntity;

public class EquipmentTypeSectionEntity extends SectionEntity<EquipmentTypeSelectItemBean.RepairCategorySecondVOListBean> {
    public EquipmentTypeSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public EquipmentTypeSectionEntity(EquipmentTypeSelectItemBean.RepairCategorySecondVOListBean item) {
        super(item);
    }

}
