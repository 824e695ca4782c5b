/*
 * Shows two swipeable pages under a tab strip, with tab labels and page arguments built from
 * string extras of the launching intent. initData reads the stored user token and five amount
 * extras, then initMagicIndicator builds the label list, two WithItemFragment pages and a
 * navigator bound to the ViewPager. The arrayList field feeds both the tab count and the tab text,
 * so it must be filled before the navigator adapter is queried. The back icon closes the screen,
 * and the withdrawal link closes it and opens the route /activity/account_message.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.di.component.DaggerAccountComponent;
import com.brasatra.chewuyou.mvp.contract.mine.AccountContract;
import com.brasatra.chewuyou.mvp.presenter.Mine.AccountPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.FragAdapter;
import com.brasatra.chewuyou.mvp.ui.fragment.mine.WithItemFragment;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/activity/account")
public class AccountActivity extends BaseSuperActivity<AccountPresenter> implements AccountContract.View {


    /**
     * Holds the tab label strings in page order, and its size is the tab count the navigator
     * reports.
     */
    public ArrayList arrayList = new ArrayList();
    @BindView(R.id.magic_indicator_bill)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager_bill)
    ViewPager viewPagerBill;
    /**
     * Amount strings copied from intent extras in initData; an extra that was not supplied stays
     * null and shows as the text null inside a tab label.
     */
    String COUPON_MONEY;
    String NOW_MONEY;
    String ALL_MONEY;
    String SERVICE_MONEY;
    String RECEIVE_MONEY;
    String token;

    @Override
    public void repairWithSuccess() {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which sets its presenter.
        DaggerAccountComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");

        // getStringExtra returns null for any key the caller did not put.
        COUPON_MONEY = getIntent().getStringExtra("couponMoney");
        NOW_MONEY = getIntent().getStringExtra("nowMoney");
        ALL_MONEY = getIntent().getStringExtra("allMoney");
        RECEIVE_MONEY = getIntent().getStringExtra("receiveMoney");
        SERVICE_MONEY = getIntent().getStringExtra("serviceMoney");

        // Must run after the amounts are read, because the tab labels and page arguments are built
        // from them.
        initMagicIndicator();
    }

    /**
     * One handler serves both clickable views and dispatches on view id; any other id falls
     * through and does nothing.
     */
    @OnClick({R.id.tv_withdrawal_message, R.id.iv_back})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_withdrawal_message:
                // The screen is finished before the route is started, so pressing back on the
                // record screen does not come back here.
                finish();
                ARouter.getInstance().build("/activity/account_message").navigation();
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withaccount;
    }

    @Override
    public void showMessage(String message) {

    }


    /**
     * Builds tabs and pages together, and index i in arrayList must name page i in list, because a
     * tab click selects the page with the same index.
     */
    private void initMagicIndicator() {
        // With nowMoney "12.5", the first label becomes the prefix followed by "(12.5)", and the
        // second label embeds couponMoney the same way.
        arrayList.add("现金余额(" + NOW_MONEY + ")");
        arrayList.add("优惠券余额(" + COUPON_MONEY + ")");

        ArrayList<Fragment> list = new ArrayList<>();

        // The page gets three keys: now holds ALL_MONEY, service holds SERVICE_MONEY and receive
        // holds RECEIVE_MONEY.
        WithItemFragment cashFragment = WithItemFragment.newInstance();
        Bundle cashArgs = new Bundle();
        cashArgs.putString("now", ALL_MONEY);
        cashArgs.putString("service",SERVICE_MONEY);
        cashArgs.putString("receive",RECEIVE_MONEY);
        cashFragment.setArguments(cashArgs);

        // The second page is given the same three keys and values as the first.
        WithItemFragment couponFragment = WithItemFragment.newInstance();
        Bundle couponArgs = new Bundle();
        couponArgs.putString("now", ALL_MONEY);
        couponArgs.putString("service",SERVICE_MONEY);
        couponArgs.putString("receive",RECEIVE_MONEY);
        couponFragment.setArguments(couponArgs);

        // Add order decides page order in the ViewPager, so the first page sits under the first
        // label.
        list.add(cashFragment);
        list.add(couponFragment);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode makes the two tabs share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the label list, not the fragment list, so both lists must
                // have the same length.
                return arrayList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is made for each index, and the final index is captured so its
                // click listener selects that page.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(mContext);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.qmui_config_color_gray_1));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.c_select_color));
                colorTransitionPagerTitleView.setText(arrayList.get(index).toString());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPagerBill.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Exact mode draws the underline at the fixed width set below, 50 dp converted to
                // pixels, rather than matching the label width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(ArmsUtils.dip2px(mContext, 50));
                indicator.setRoundRadius(ArmsUtils.dip2px(mContext, 1));
                indicator.setLineHeight(ArmsUtils.dip2px(mContext, 3));
                indicator.setColors(getResources().getColor(R.color.c_select_color));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab highlight and underline in step with pager swipes, while the title click
        // listeners move the pager the other way.
        ViewPagerHelper.bind(magicIndicator, viewPagerBill);

        // The adapter gets the support fragment manager and the two pages in list order.
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), list);
        viewPagerBill.setAdapter(adapter);
    }
}
