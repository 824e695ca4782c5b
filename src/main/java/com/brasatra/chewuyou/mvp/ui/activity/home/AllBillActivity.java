/*
 * Shows a four-page bill screen: a MagicIndicator tab bar above a ViewPager whose pages are
 * BillItemFragment instances. initData sets the title and calls initMagicIndicator, which builds
 * the tab labels, one fragment per label, the navigator adapter that draws titles and the
 * underline, and the pager adapter. Tab clicks move the pager, and ViewPagerHelper.bind makes
 * swipes move the tab bar, so the two stay in step both ways. Labels and fragments are matched by
 * index, so both lists must keep the same length and order.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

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
import com.brasatra.chewuyou.mvp.contract.home.PaySuccessContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.presenter.home.PaySuccessPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.MyFragmentPagerAdapter;
import com.brasatra.chewuyou.mvp.ui.fragment.bill.BillItemFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/activity/all_bill")
public class AllBillActivity extends BaseSuperActivity<PaySuccessPresenter> implements PaySuccessContract.View {

    @BindView(R.id.title_bar)
    MyCustomizeTitleView title;
    @BindView(R.id.magic_indicator_bill)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager_bill)
    ViewPager viewPagerBill;
    /**
     * Tab labels for the navigator adapter: getCount returns its size and getTitleView reads entry
     * index, so it must hold exactly one label per page in fragments.
     */
    public ArrayList arrayList = new ArrayList();

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitle("全部账单");
        initMagicIndicator();
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * Must run once per activity, because labels are appended to arrayList; a second call would
     * report eight titles against four pages.
     */
    private void initMagicIndicator() {

        arrayList.add("全部");
        arrayList.add("待支付");
        arrayList.add("已完成");
        arrayList.add("已撤销");

        ArrayList<Fragment> fragments = new ArrayList<>();
        BillItemFragment all = BillItemFragment.newInstance();
        Bundle allArgs = new Bundle();
        allArgs.putString("all", "all");
        // Arguments are set while each fragment is still unattached, when Android accepts them;
        // the four pages differ only in the string stored under the key "all".
        all.setArguments(allArgs);
        BillItemFragment unpay = BillItemFragment.newInstance();
        Bundle unpayArgs = new Bundle();
        unpayArgs.putString("all", "unpay");
        unpay.setArguments(unpayArgs);
        BillItemFragment pay = BillItemFragment.newInstance();
        Bundle payArgs = new Bundle();
        payArgs.putString("all", "pay");
        pay.setArguments(payArgs);
        BillItemFragment cancel = BillItemFragment.newInstance();
        Bundle cancelArgs = new Bundle();
        cancelArgs.putString("all", "cancel");
        cancel.setArguments(cancelArgs);

        // Adding order fixes page indices 0 all, 1 unpay, 2 pay, 3 cancel, matching the label
        // order above.
        fragments.add(all);
        fragments.add(unpay);
        fragments.add(pay);
        fragments.add(cancel);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the bar's width instead of laying them out as a
        // scrolling row.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return arrayList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title fades between the gray normal color and the select color as the pager
                // scrolls toward or away from its page.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(
                        mContext);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.qmui_config_color_gray_1));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.c_select_color));
                colorTransitionPagerTitleView.setText(arrayList.get(index).toString());
                // index is captured per title, so tapping the third title calls setCurrentItem(2)
                // and shows the "pay" page.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPagerBill.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below rather than at the
                // title text's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // dip2px converts dp to pixels for this screen; at density 3, 50 dp is about 150
                // px, 1 dp about 3 px, 3 dp about 9 px.
                indicator.setLineWidth(ArmsUtils.dip2px(mContext, 50));
                indicator.setRoundRadius(ArmsUtils.dip2px(mContext, 1));
                indicator.setLineHeight(ArmsUtils.dip2px(mContext, 3));
                indicator.setColors(getResources().getColor(R.color.c_select_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // bind relays the pager's scroll and selection events to the indicator, which is how
        // swiping moves the underline and title colors.
        ViewPagerHelper.bind(magicIndicator, viewPagerBill);
        // 适配器
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPagerBill.setAdapter(adapter);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bill;
    }
}
