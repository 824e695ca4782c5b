/*
 * Binds repair shops into list cards: title, address, distance, door photo loaded through
 * GlideEngine, up to three keyword tags built at bind time, and opening hours. Tapping ll_location
 * passes the shop's coordinates to startGaoDeMap, which opens navigation in the app with package
 * com.autonavi.minimap when isInstallByread finds it, and otherwise shows a toast. Both view
 * fields are reassigned on every bind and hold only the last bound row's views, so they carry
 * nothing between rows.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.utils.GlideEngine;
import com.brasatra.chewuyou.mvp.model.entity.home.HomeShopBeans;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;

import java.util.List;

public class HomeShopAdapter extends BaseQuickAdapter<HomeShopBeans.RepairshoplistDTO, BaseViewHolder> {
    private ImageView imageView;
    private LinearLayout ll_condition;
    public HomeShopAdapter(int layoutResId, List<HomeShopBeans.RepairshoplistDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeShopBeans.RepairshoplistDTO item) {
        imageView = helper.getView(R.id.im_shop);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_shop_address,item.getAddress());
        helper.setText(R.id.tv_shop_distance,item.getGap());
        GlideEngine.createGlideEngine().loadImage(mContext.getApplicationContext(), item.getDoorstepphoto(), imageView);
        ll_condition = helper.getView(R.id.ll_condition);
        // recycled holders still carry the previous item's keyword views
        ll_condition.removeAllViews();
        // Every keyword is visited but only indices 0 to 2 get views; e.g. five keywords yield
        // three tags, each followed by a one-space spacer, so six children. A null keyword list
        // throws here.
        for (int i = 0; i < item.getKeywords().size(); i++) {
            if (i<3){
                TextView tag = new TextView(mContext);
                tag.setTextColor(ArmsUtils.getResources(mContext).getColor(R.color.c_select_color));
                tag.setBackgroundResource(R.mipmap.ic_shop_type);
                tag.setGravity(Gravity.CENTER);
                // setPadding takes pixels, so the tag's inset changes with screen density.
                tag.setPadding(5, 5, 5, 5);
                tag.setText(item.getKeywords().get(i).getName());

                ll_condition.addView(tag);
                TextView spacer = new TextView(mContext);
                spacer.setText(" ");
                ll_condition.addView(spacer);
            }
        }
        helper.setText(R.id.tv_available_time,"营业时间："+item.getBegintime() + "-" +item.getEndtime());

        // The listener is replaced on each bind and captures this item, so a recycled row
        // navigates to the shop it currently shows.
        helper.setOnClickListener(R.id.ll_location, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGaoDeMap(item.getLatitude(),item.getLongitude());
            }
        });
    }

    private void startGaoDeMap(String latitude,String longitude) {
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(
                "androidamap://navi?sourceApplication=amap&lat="+latitude+"&lon="+longitude+"&dev=1&style=0"));
        intent.setPackage("com.autonavi.minimap");
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from mContext even when it is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (isInstallByread("com.autonavi.minimap"))
            mContext.startActivity(intent);
        else
            XToastUtils.showShortToast("请安装高德地图客户端");
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private boolean isInstallByread(String packageName) {
        // Returns true when the package manager knows the package.
        try {
            // Flags 0 asks for no extra package details; only whether the lookup throws matters.
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
