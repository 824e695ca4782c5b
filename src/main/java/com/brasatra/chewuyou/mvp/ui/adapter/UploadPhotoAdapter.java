/*
 * Binds a list with two row types that the bean's item type selects: type 0 shows one picked image
 * with a delete icon, and type 1 shows an add icon. The adapter handles no taps itself; it only
 * registers the two icons as child clicks, so the adapter's item-child-click listener must do the
 * adding and deleting.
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

public class UploadPhotoAdapter extends BaseMultiItemQuickAdapter<ReimbursementImageBean, BaseViewHolder> {


    public UploadPhotoAdapter(List<ReimbursementImageBean> data) {
        super(data);
        // 0: photo item, 1: add button item
        addItemType(0, R.layout.item_show_photo_layout);
        addItemType(1, R.layout.item_show_add_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReimbursementImageBean item) {
        // The view type comes from the bean's item type and maps to the layouts registered in the
        // constructor; any other type binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                LocalMedia media = item.getLocalMedia();
                String path = "";
                // Example: with isCut and isCompressed both true, this first test fails and the
                // compressed file is loaded. An uncut, uncompressed item with an empty
                // getAndroidQToPath() falls back to getPath().
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
                }
                ImageLoaderUtils.load(mContext, path, (ImageView) helper.getView(R.id.image_photo));
                // The delete tap is handled by the listener set on this adapter, which receives
                // the row position.
                helper.addOnClickListener(R.id.image_delete);
                break;


            case 1:
                helper.addOnClickListener(R.id.image_add);
                break;


        }
    }

}
