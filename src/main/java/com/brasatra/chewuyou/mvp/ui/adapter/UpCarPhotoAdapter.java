/*
 * Shows picked car photos in two row kinds: type 0 rows display a photo and register its delete
 * button, type 1 rows register an add button. Each ReimbursementImageBean's item type selects the
 * layout registered in the constructor, and taps on the registered child views reach the adapter's
 * item-child-click listener.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.home.ReimbursementImageBean;
import com.brasatra.chewuyou.mvp.utils.ImageLoaderUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class UpCarPhotoAdapter extends BaseMultiItemQuickAdapter<ReimbursementImageBean, BaseViewHolder> {

    public UpCarPhotoAdapter(List<ReimbursementImageBean> data) {
        super(data);
        // These type ids must match the item types the beans report; a type with no registered
        // layout cannot be inflated.
        addItemType(0, R.layout.item_show_photo_layout);
        addItemType(1, R.layout.item_show_add_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReimbursementImageBean item) {
        int itemViewType = helper.getItemViewType();

        switch (itemViewType){
            case 0:

                LocalMedia media = item.getLocalMedia();
                String path;
                // Path choice by flags: cut and not compressed gives the cut path; neither cut nor
                // compressed falls to the second branch; compressed, whether cut or not, gives the
                // compress path, e.g. cut=true and compressed=true skip both tests.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                    // 原图
                    path =  !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
                } else {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                }
                // The view is cast to ImageView, so the type-0 layout must hold an ImageView with
                // id image_photo.
                ImageLoaderUtils.load(mContext, path , (ImageView) helper.getView(R.id.image_photo));
                helper.addOnClickListener(R.id.image_delete);
                break;
            case 1:
                helper.addOnClickListener(R.id.image_add);
                break;
            default:
                break;
        }
    }
}
