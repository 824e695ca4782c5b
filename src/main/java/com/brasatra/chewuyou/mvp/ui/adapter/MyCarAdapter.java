/*
 * Binds each of the user's cars into a card with plate number, mileage and three images (driving
 * license, car photo, QR code) loaded from the bean's values through GlideEngine.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.utils.GlideEngine;
import com.brasatra.chewuyou.mvp.model.entity.mine.MyCarBean;

import java.util.List;

public class MyCarAdapter extends BaseQuickAdapter<MyCarBean.ListsDTO, BaseViewHolder> {
    public MyCarAdapter(int layoutResId, List<MyCarBean.ListsDTO> data) {
        super(layoutResId, data);
    }

    /**
     * These three fields are overwritten on every bind and point only at the last bound row's
     * views; they hold no state between rows.
     */
    ImageView drivinglicense;
    ImageView carimage;
    ImageView qrurl;

    @Override
    protected void convert(BaseViewHolder helper, MyCarBean.ListsDTO item) {
        drivinglicense = helper.getView(R.id.iv_drivinglicense);
        carimage = helper.getView(R.id.iv_carimage);
        qrurl = helper.getView(R.id.iv_qrurl);
        helper.setText(R.id.tv_carnumber, item.getCarnumber());
        helper.setText(R.id.tv_carmileage, item.getCarmileage());
        // Each load targets this row's views, so a recycled row gets the images of the car it now
        // shows.
        GlideEngine.createGlideEngine().loadImage(mContext, item.getDrivinglicense(), drivinglicense);
        GlideEngine.createGlideEngine().loadImage(mContext, item.getCarimage(), carimage);
        GlideEngine.createGlideEngine().loadImage(mContext, item.getQrurl(), qrurl);
    }
}
