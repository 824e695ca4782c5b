/*
 * Shows one repair bill. initData reads the user token from shared preferences and the bill id
 * from the launching intent, then asks the presenter to load the bill. The presenter answers
 * through getRepairItemBillSuccess, which fills the customer, car, price and mileage views and
 * lists the bill's cost items in a RecyclerView. The view fields are filled by
 * RepairSuccessBillActivity_ViewBinding, and the presenter by the Dagger component built in
 * setupActivityComponent. The screen is reached through the router path on the class.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.utils.GlideEngine;
import com.brasatra.chewuyou.di.component.DaggerRepairSuccessBillComponent;
import com.brasatra.chewuyou.mvp.contract.mine.RepairSuccessBillContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.model.entity.bill.RepairBillItemBean;
import com.brasatra.chewuyou.mvp.presenter.bill.RepairSuccessBillPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.RepairBillItemAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

@Route(path = "/activity/repair_success")
public class RepairSuccessBillActivity extends BaseSuperActivity<RepairSuccessBillPresenter> implements RepairSuccessBillContract.View{

    @BindView(R.id.bar_title)
    MyCustomizeTitleView bar_title;

    @BindView(R.id.recycler_view)
    RecyclerView rle_coupon;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;

    @BindView(R.id.tv_car_id)
    TextView tv_car_id;

    @BindView(R.id.tv_kilometer)
    TextView tv_kilometer;

    @BindView(R.id.im_car1)
    ImageView im_car1;

    @BindView(R.id.im_car2)
    ImageView im_car2;

    @BindView(R.id.tv_bill_num)
    TextView tv_bill_num;

    @BindView(R.id.tv_discount_price)
    TextView tv_discount_price;

    @BindView(R.id.tv_bill_coupon)
    TextView tv_bill_coupon;

    @BindView(R.id.tv_already_pay_price)
    TextView tv_already_pay_price;

    @BindView(R.id.tv_now_mileage_num)
    TextView tv_now_mileage_num;

    @BindView(R.id.tv_sug)
    TextView tv_sug;



    /**
     * Recreated on every successful load, so a second response replaces the list rather than
     * adding to it.
     */
    private RepairBillItemAdapter couponAdapter;
    /**
     * Both are set in initData; id is reused as the displayed bill number when the response
     * arrives.
     */
    String  token,id;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter.
        // Because initData dereferences mPresenter, injection must already have happened before
        // initData runs.
        DaggerRepairSuccessBillComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain every id bound above, or binding fails when the activity
        // starts.
        return R.layout.activity_account_details;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bar_title.setTitle("账单详情");
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        // getStringExtra gives null when the intent carries no billID extra, and that null is
        // passed on to the presenter as is.
        id = getIntent().getStringExtra("billID");
        mPresenter.getRepairItemBill(token,id);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getRepairItemBillSuccess(RepairBillItemBean bean) {
        //个人信息
        tv_name.setText(bean.getUsername());
        tv_phone_num.setText(bean.getMobile());
        tv_car_id.setText(bean.getCarnumber());
        tv_kilometer.setText(bean.getCarmileage());
        GlideEngine.createGlideEngine().loadImage(mContext,bean.getCarimage(),im_car1);
        GlideEngine.createGlideEngine().loadImage(mContext,bean.getSourcecarimage(),im_car2);
        //账单信息
        tv_bill_num.setText(id+"");
        // The pay and real-pay amounts get a ￥ prefix, so a pay money of 100 shows as ￥100. The
        // coupon amount is turned into text by concatenation and shown without the prefix.
        tv_discount_price.setText("￥"+bean.getPaymoney());
        tv_bill_coupon.setText(bean.getCouponmoney()+"");
        tv_already_pay_price.setText("￥"+bean.getRealpaymoney());
        tv_now_mileage_num.setText(bean.getNowmileage());
        // tv_sug shows the bean's next-mileage value.
        tv_sug.setText(bean.getNextmileage());
        //账单项目
        rle_coupon.setLayoutManager(new LinearLayoutManager(mContext));
        couponAdapter = new RepairBillItemAdapter(R.layout.item_account, bean.getCostlist());
        rle_coupon.setAdapter(couponAdapter);

    }
}
