/*
 * Shows a coupon screen with four tabs over four CouponFragment pages, and each fixed label is
 * paired by index with a page whose "all" argument is canusedlists, unusedlists, usedlists or
 * expirelists. initData sets the title and calls initMagicIndicator, which fills the label list,
 * creates the pages, builds a tab strip with an underline indicator and binds it to the ViewPager.
 * The class extends BaseSuperActivity without a presenter type and builds no injection component,
 * so all the work here is local view setup.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.ui.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Opened by the route path /mine/activity_my_coupon; nothing here reads the intent, so callers
 * pass no extras.
 */
@Route(path = "/mine/activity_my_coupon")
public class CouponBaseActivity extends BaseSuperActivity {


    /**
     * Tab labels in page order: index i names page i, and the navigator takes its tab count from
     * this list's size.
     */
    public ArrayList arrayList = new ArrayList();
    @BindView(R.id.bar_title)
    MyCustomizeTitleView bar_title;
    @BindView(R.id.magic_indicator_coupon)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_coupon)
    ViewPager vp_coupon;

    /**
     * No component is built, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bar_title.setTitle("优惠券");

        // The title is set first, then the tabs and pages are built in one pass.
        initMagicIndicator();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_base_coupon;
    }

    /**
     * Labels and pages are built side by side, and their indexes must match, because a tab click
     * selects the pager page at the same index.
     */
    private void initMagicIndicator() {
        arrayList.add("当前可用");
        arrayList.add("当前不可用");
        arrayList.add("已使用");
        arrayList.add("已过期");


        // Pages are collected here in the same order as the labels above.
        ArrayList<Fragment> list = new ArrayList<>();
        CouponFragment canUsedFragment = CouponFragment.newInstance();
        Bundle canUsedArgs = new Bundle();
        // Each page gets one argument under key all, and its value is the only thing that differs
        // between the four pages.
        canUsedArgs.putString("all", "canusedlists");
        canUsedFragment.setArguments(canUsedArgs);

        CouponFragment unusedFragment = CouponFragment.newInstance();
        Bundle unusedArgs = new Bundle();
        unusedArgs.putString("all", "unusedlists");
        unusedFragment.setArguments(unusedArgs);

        CouponFragment usedFragment = CouponFragment.newInstance();
        Bundle usedArgs = new Bundle();
        usedArgs.putString("all", "usedlists");
        usedFragment.setArguments(usedArgs);

        CouponFragment expiredFragment = CouponFragment.newInstance();
        Bundle expiredArgs = new Bundle();
        expiredArgs.putString("all", "expirelists");
        expiredFragment.setArguments(expiredArgs);


        // Add order must match label order, so tab index 2 shows the page built with usedlists.
        list.add(canUsedFragment);
        list.add(unusedFragment);
        list.add(usedFragment);
        list.add(expiredFragment);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode makes the four tabs share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns four once initMagicIndicator has added its labels.
                return arrayList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is made for each index, using the gray normal color and the
                // select color.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(mContext);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.qmui_config_color_gray_1));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.c_select_color));
                colorTransitionPagerTitleView.setText(arrayList.get(index).toString());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For example, tapping tab index 3 moves the pager to page 3, the page
                        // built with expirelists.
                        vp_coupon.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws the underline exactly 50 dp wide after converting dp to
                // pixels with the screen density, with a 1 dp corner radius and a 3 dp height.
                indicator.setLineWidth(ArmsUtils.dip2px(mContext, 50));
                indicator.setRoundRadius(ArmsUtils.dip2px(mContext, 1));
                indicator.setLineHeight(ArmsUtils.dip2px(mContext, 3));
                indicator.setColors(getResources().getColor(R.color.c_select_color));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab highlight and underline in step with pager scrolling and page selection.
        ViewPagerHelper.bind(magicIndicator, vp_coupon);

        // The four pages go to MyFragmentPagerAdapter with the support fragment manager, in the
        // order they were added.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_coupon.setAdapter(adapter);
    }
}
