/*
 * Shows one coupon's details and leads on to buying it after a chain of presenter calls. initData
 * asks for the user's position; position "10" leads to the shop-info call and then member-price
 * details, any other position to the user-info call and then customer-price details. Each success
 * callback fills fields the buy button reads, so the button does nothing until position and price
 * are set. Buying opens the pay-coupon route with those values, or, for a non-"10" user whose
 * apply status is "1", shows a dialog instead.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.utils.GlideEngine;
import com.brasatra.chewuyou.di.component.DaggerCouponBuyComponent;
import com.brasatra.chewuyou.mvp.contract.home.CouponBuyContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.customize.TipsDialog;
import com.brasatra.chewuyou.mvp.model.entity.home.BuyCouponBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.presenter.home.CouponBuyPresenter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

//优惠券详情
@Route(path = "/activity/activity_buy_coupon")
public class CouponBuyActivity extends BaseSuperActivity<CouponBuyPresenter> implements CouponBuyContract.View {

    @BindView(R.id.title_bar)
    MyCustomizeTitleView title;

    @BindView(R.id.tv_illustrate)
    TextView tv_illustrate;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_count_tag)
    TextView tv_count_tag;
    @BindView(R.id.im_coupon)
    ImageView im_coupon;

    /**
     * From the "USER_TOKEN" preference; sent with every presenter call.
     */
    String token;
    /**
     * From the "couponID" intent extra; used for the details request and passed on to the pay
     * route.
     */
    String id;
    /**
     * Apply status, set only by onUserInfoSuccess; on the shop path it stays unset and is passed
     * on as null.
     */
    String STATUS;
    /**
     * Set by whichever details callback runs; a non-null price is what marks the details as
     * loaded.
     */
    String COUPON_TITLE;
    String COUPON_PRICE;
    /**
     * Set by either info callback; "10" sends the buy button straight to payment.
     */
    String UserPosition;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection sets mPresenter, which initData and the callbacks below call into.
        DaggerCouponBuyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitle("优惠券");
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        id = getIntent().getStringExtra("couponID");
        // Starts the chain; the next step runs in getPositionSuccess.
        mPresenter.getPosition(token);
    }

    @OnClick(R.id.bt_buy_coupon)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.bt_buy_coupon:
                // Nothing is bought until the position, info and coupon callbacks have answered.
                if (UserPosition == null || COUPON_PRICE == null) {
                    return;
                }
                // Example: position "10" goes to payment whatever the status; position "5" with
                // status "1" gets the dialog; position "5" with status "0" goes to payment.
                if (UserPosition.equals("10")) {
                    // Finishing keeps this screen from staying under the payment screen in the
                    // back stack.
                    finish();
                    ARouter.getInstance().build("/activity/pay_coupon")
                            .withString("couponID", id)
                            .withString("couponTitle", COUPON_TITLE)
                            .withString("couponPrice", COUPON_PRICE)
                            .withString("position", UserPosition)
                            .withString("applyStatus", STATUS)
                            .navigation();
                } else {
                    if (STATUS.equals("1")) {
                        showShenHeDialog();
                    } else {
                        finish();
                        ARouter.getInstance().build("/activity/pay_coupon")
                                .withString("couponID", id)
                                .withString("couponTitle", COUPON_TITLE)
                                .withString("couponPrice", COUPON_PRICE)
                                .withString("position", UserPosition)
                                .withString("applyStatus", STATUS)
                                .navigation();
                    }
                }
                break;
        }
    }

    @Override
    public void getBuyCouponDetailsSuccess(BuyCouponBean buyCouponBean) {
        COUPON_TITLE = buyCouponBean.getTitle();
        COUPON_PRICE = buyCouponBean.getCustomerprice();
        GlideEngine.createGlideEngine().loadImage(mContext, buyCouponBean.getDocumentpath(), im_coupon);
        tv_count_tag.setText(buyCouponBean.getCustomerprice());
        tv_coupon.setText(buyCouponBean.getTitle());
        // Html.fromHtml collapses raw newlines, so each becomes a paragraph tag; "a\nb" renders as
        // "a" and "b" on separate lines.
        String s = buyCouponBean.getContent().replace("\n", "<p />")
                .replace(" ", " ");
        tv_illustrate.setText(Html.fromHtml(s));
    }

    @Override
    public void getBuyCouponDetailsFail() {
        // A failed details request closes this screen and opens the login route.
        finish();
        ARouter.getInstance().build("/activity/login_view").navigation();
    }

    @Override
    public void getPositionSuccess(PositionBean positionBean) {
        if (positionBean.getPosition().equals("10")) {
            mPresenter.getShopUserInfo(token);
        } else {
            mPresenter.getUserUserInfo(token);
        }
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * 审核对话框
     */
    private void showShenHeDialog() {
        // Informational only: both buttons just dismiss, and nothing is bought.
        final TipsDialog dialog = new TipsDialog(mContext);
        dialog.setContent("信息审核中，无法购买优惠券");
        dialog.setOnConfirmClickListener(new TipsDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same as getBuyCouponDetailsSuccess but takes the member price, which becomes the price sent
     * on to payment.
     */
    @Override
    public void getCarBuyCouponDetailsSuccess(BuyCouponBean buyCouponBean) {
        COUPON_TITLE = buyCouponBean.getTitle();
        COUPON_PRICE = buyCouponBean.getMemberprice();
        GlideEngine.createGlideEngine().loadImage(mContext, buyCouponBean.getDocumentpath(), im_coupon);
        tv_count_tag.setText(buyCouponBean.getMemberprice());
        tv_coupon.setText(buyCouponBean.getTitle());
        String s = buyCouponBean.getContent().replace("\n", "<p />")
                .replace(" ", " ");
        tv_illustrate.setText(Html.fromHtml(s));
    }

    @Override
    public void onUserInfoSuccess(UserUserInfoBean userInfoBean) {
        // Position and status are filled before details are requested, so once the price arrives
        // the click handler has everything on this path.
        UserPosition = userInfoBean.getPosition();
        STATUS = userInfoBean.getApplystatus();
        mPresenter.getBuyCouponDetails(token, id);
    }

    @Override
    public void onShopInfoSuccess(UserUserInfoBean userUserInfoBean) {
        // Only position is filled here; details then come through the car-coupon request.
        UserPosition = userUserInfoBean.getPosition();
        mPresenter.getCarBuyCouponDetails(token, id);
    }
}
