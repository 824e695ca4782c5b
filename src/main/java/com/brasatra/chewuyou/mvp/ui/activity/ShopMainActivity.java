/*
 * Franchise-shop home screen with three bottom tabs for home, orders and mine. It builds no
 * component of its own and lets MainTabs attach the three fragments to the radio group.
 */
package com.brasatra.chewuyou.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.mvp.ui.fragment.bill.ShopBillFragment;
import com.brasatra.chewuyou.mvp.ui.fragment.home.ShopHomeFragment;
import com.brasatra.chewuyou.mvp.ui.fragment.mine.ShopMineFragment;

/*************************************************************************
 *  描述: 加盟商主页（首页、订单、我的）
 *************************************************************************/
@Route(path = "/activity/main_shop")
public class ShopMainActivity extends BaseSuperActivity<IPresenter> {

    /**
     * Left empty, so nothing is injected into this activity; the tab fragments do all of the work.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Button ids and fragments match by index: rb_home with ShopHomeFragment, rb_bill with
        // ShopBillFragment and rb_mine with ShopMineFragment.
        new MainTabs(this, new int[]{R.id.rb_home, R.id.rb_bill, R.id.rb_mine}, ShopHomeFragment.newInstance(),
                ShopBillFragment.newInstance(), ShopMineFragment.newInstance());
    }
}
