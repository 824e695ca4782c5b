/*
 * Serves as one item of a multi-type list: getItemType returns the stored type, NEED_UPLOAD_TYPE
 * or ADD_IMAGE_TYPE. localMedia and addIcon are only stored and returned.
 */
package com.brasatra.chewuyou.mvp.model.entity.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;

public class ReimbursementImageBean implements MultiItemEntity {

    public static final int NEED_UPLOAD_TYPE = 0;
    public static final int ADD_IMAGE_TYPE = 1;

    private LocalMedia localMedia;//本地图片数据

    private int addIcon;

    public int getAddIcon() {
        return this.addIcon;
    }

    public void setAddIcon(int addIcon) {
        this.addIcon = addIcon;
    }

    public LocalMedia getLocalMedia() {
        return this.localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    private int type;

    /**
     * Leaves type at 0, which equals NEED_UPLOAD_TYPE.
     */
    public ReimbursementImageBean() {

    }

    public ReimbursementImageBean(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Accepts any int; values other than the two constants are passed to the adapter as they are.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return this.type;
    }
}
