/*
 * Shows a repair bill and lets the user cancel the order. initData reads the user token from
 * shared preferences and the bill id from the intent, then asks the presenter for the bill once.
 * The callback getRepairItemBillSuccess fills customer, car, price and mileage fields, builds the
 * cost list and loads the car images and a QR image from URLs in the response. Tapping tv_modify
 * asks the presenter to cancel with the same token and id, and orderCancelSuccess confirms with a
 * toast and closes the screen. Every view is a @BindView field, so binding must happen before
 * initData or the callbacks use them.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.utils.GlideEngine;
import com.brasatra.chewuyou.di.component.DaggerRepairPayBillComponent;
import com.brasatra.chewuyou.mvp.contract.mine.RepairPayBillContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.model.entity.bill.RepairBillItemBean;
import com.brasatra.chewuyou.mvp.presenter.bill.RepairPayBillPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.RepairBillItemAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;

@Route(path = "/activity/repair_pay")
public class RepairPayBillActivity extends BaseSuperActivity<RepairPayBillPresenter>
        implements RepairPayBillContract.View {
    @BindView(R.id.bar_title)
    MyCustomizeTitleView bar_title;
    @BindView(R.id.tv_bill_num)
    TextView tv_bill_num;
    @BindView(R.id.im_car1)
    ImageView im_car1;
    @BindView(R.id.im_car2)
    ImageView im_car2;
    private RepairBillItemAdapter couponAdapter;
    /**
     * Bill id from the "billID" intent extra and the stored user token; both are sent with the
     * fetch and the cancel request.
     */
    String id, token;
    /**
     * Though bound to R.id.recycler_view and named for coupons, this list shows the bill's cost
     * items.
     */
    @BindView(R.id.recycler_view)
    RecyclerView rle_coupon;
    @BindView(R.id.im_code_photo)
    ImageView im_code_photo;
    @BindView(R.id.tv_car_id)
    TextView tv_car_id;
    @BindView(R.id.tv_already_pay_price)
    TextView tv_already_pay_price;
    @BindView(R.id.tv_bill_coupon)
    TextView tv_bill_coupon;
    @BindView(R.id.tv_discount_price)
    TextView tv_discount_price;
    @BindView(R.id.tv_money_num)
    TextView tv_money_num;
    @BindView(R.id.tv_kilometer)
    TextView tv_kilometer;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.tv_now_mileage_num)
    TextView tv_now_mileage_num;
    @BindView(R.id.tv_sug)
    TextView tv_sug;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain every @BindView id above, or binding fails.
        return R.layout.activity_account_id;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRepairPayBillComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bar_title.setTitle("账单详情");
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        id = getIntent().getStringExtra("billID");
        // The bill is requested only here, so nothing refreshes it when the screen returns to the
        // foreground.
        mPresenter.getRepairItemBill(token,id);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @OnClick(R.id.tv_modify)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_modify:
                // The outcome arrives via orderCancelSuccess; a failed cancel produces no effect
                // in this class.
                mPresenter.orderCancel(token, id);
                break;
            default:
                break;
        }
    }

    @Override
    public void getRepairItemBillSuccess(RepairBillItemBean bean) {
        tv_name.setText(bean.getUsername());
        tv_phone_num.setText(bean.getMobile());
        tv_car_id.setText(bean.getCarnumber());
        tv_kilometer.setText(bean.getCarmileage());
        GlideEngine.createGlideEngine().loadImage(mContext, bean.getCarimage(), im_car1);
        GlideEngine.createGlideEngine().loadImage(mContext, bean.getSourcecarimage(), im_car2);
        // Concatenation with "" shows the text "null" when the intent carried no bill id.
        tv_bill_num.setText("" + id);
        // Prices get a full-width "￥" prefix, e.g. paymoney 120 shows "￥120".
        tv_discount_price.setText("￥" + bean.getPaymoney());
        tv_bill_coupon.setText("" + bean.getCouponmoney());
        tv_already_pay_price.setText("￥" + bean.getRealpaymoney());
        tv_now_mileage_num.setText(bean.getNowmileage());
        tv_sug.setText(bean.getNextmileage());
        tv_money_num.setText("￥" + bean.getRealpaymoney());
        // A new adapter is built on each success, replacing the previous cost list.
        rle_coupon.setLayoutManager(new LinearLayoutManager(mContext));
        couponAdapter = new RepairBillItemAdapter(R.layout.item_account, bean.getCostlist());
        rle_coupon.setAdapter(couponAdapter);
        GlideEngine.createGlideEngine().loadImage(mContext, bean.getQrurl(), im_code_photo);
    }

    @Override
    public void orderCancelSuccess() {
        XToastUtils.showShortToast("订单取消成功！");
        // finish closes the screen only after the presenter reports the cancel succeeded.
        finish();
    }
}
