/*
 * Hosts the bill screen as three swipeable tabs, 全部, 待支付 and 已完成. Each tab is a BillItemFragment
 * whose "all" argument carries the filter "all", "unpay" or "pay". initData builds the tab titles,
 * a CommonNavigator with a line indicator, and the pager. ViewPagerHelper then links the indicator
 * and the pager, so swipes and title taps stay in step. The contract callbacks are mostly empty,
 * and setupFragmentComponent wires no dependencies.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperFragment;
import com.brasatra.chewuyou.mvp.contract.bill.BillContract;
import com.brasatra.chewuyou.mvp.presenter.bill.BillPresenter;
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

public class BillFragment extends BaseSuperFragment<BillPresenter> implements BillContract.View {

    @BindView(R.id.magic_indicator_bill)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager_bill)
    ViewPager viewPagerBill;
    /**
     * A raw list of tab titles, read by getCount and getTitleView. Its order must match the
     * fragment list, and because initMagicIndicator appends to it, a second call would double the
     * titles.
     */
    public ArrayList arrayList=new ArrayList();

    /**
     * Creates the fragment with no arguments; the tab setup needs none.
     */
    public static BillFragment newInstance() {
        BillFragment fragment = new BillFragment();
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bill, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses the bound magicIndicator and viewPagerBill, so the views must already be bound when
        // this runs.
        initMagicIndicator();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of reaching startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    private void initMagicIndicator() {
        // Title index i labels page i, so 0 is all, 1 is unpay and 2 is pay.
        arrayList.add("全部");
        arrayList.add("待支付");
        arrayList.add("已完成");
        ArrayList<Fragment> list = new ArrayList<>();
        BillItemFragment all = BillItemFragment.newInstance();
        Bundle allArgs = new Bundle();
        // All three pages use the same key "all", and only its value changes between them: "all",
        // "unpay" or "pay".
        allArgs.putString("all", "all");
        all.setArguments(allArgs);
        BillItemFragment unpay = BillItemFragment.newInstance();
        Bundle unpayArgs = new Bundle();
        unpayArgs.putString("all", "unpay");
        unpay.setArguments(unpayArgs);
        BillItemFragment pay = BillItemFragment.newInstance();
        Bundle payArgs = new Bundle();
        payArgs.putString("all", "pay");

        pay.setArguments(payArgs);
        list.add(all);
        list.add(unpay);
        list.add(pay);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the three titles evenly across the navigator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles, not the fragment list, so the two lists
                // must stay the same length.
                return arrayList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(mContext);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.qmui_config_color_gray_1));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.c_select_color));
                colorTransitionPagerTitleView.setText(arrayList.get(index).toString());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The final index captured from getTitleView selects the page that matches
                        // this title.
                        viewPagerBill.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line width is the fixed value below, not the title's width.
                // For example, 50dp is about 100px on a 2.0-density screen.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //设置指示器宽度
                indicator.setLineWidth(ArmsUtils.dip2px(mContext, 50));
                //设置圆角半径
                indicator.setRoundRadius(ArmsUtils.dip2px(mContext, 1));
                //设置指示器高度
                indicator.setLineHeight(ArmsUtils.dip2px(mContext, 3));
                //设置指示器颜色
                indicator.setColors(getResources().getColor(R.color.c_select_color));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the line and the
        // title colors follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPagerBill);
        // The child fragment manager ties the three pages to this fragment's lifecycle, not to the
        // activity's.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), list);
        viewPagerBill.setAdapter(myFragmentPagerAdapter);
    }
}
