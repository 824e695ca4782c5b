/*
 * Payment-result screen: it fills the creation time and order number from the starting intent and
 * keeps the intent's position extra. When the confirm button is tapped it chooses where to go
 * next. With type "1" it closes every activity through AppManager and opens the main route or the
 * shop-main route, depending on position. With any other type, or no type, it opens the coupon
 * route unless position is "10", then finishes this screen.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.mvp.contract.home.PaySuccessContract;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.presenter.home.PaySuccessPresenter;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;

@Route(path = "/activity/pay_success")
public class PaySuccessActivity extends BaseSuperActivity<PaySuccessPresenter> implements PaySuccessContract.View {

    @BindView(R.id.title_bar)
    MyCustomizeTitleView title;

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    /**
     * Copied from the intent in initData; onClickView compares it with "10".
     */
    String Position;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_success;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setTitle("付款成功");
        // All three extras come from the launching intent; the two text extras go straight into
        // their views.
        Position = getIntent().getStringExtra("position");
        tv_create_time.setText(getIntent().getStringExtra("createTime"));
        tv_order_no.setText(getIntent().getStringExtra("orderNo"));
        Log.e("PaySuccessActivity", "initData: "+Position);
    }

    @OnClick({R.id.bt_success})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_success:
                Log.e("PaySuccessActivity", "onClickView: "+Position);
                // XEmptyUtils decides whether a type extra is present; only when it is does its
                // value choose between the two branches below.
                if (!XEmptyUtils.isEmpty(getIntent().getStringExtra("type"))){
                    if (getIntent().getStringExtra("type").equals("1")) {
                        Log.e("PaySuccessActivity", "onClickView:1 "+Position);
                        // Example: type "1" with position "10" clears the stack and opens
                        // /activity/main_shop; type "1" with any other position opens
                        // /activity/main.
                        if (Position.equals("10")){
                            // killAll runs before navigation so that the new main screen starts
                            // without the earlier screens behind it.
                            AppManager.getAppManager().killAll();
                            ARouter.getInstance().build("/activity/main_shop").navigation();
                        }else {
                            AppManager.getAppManager().killAll();
                            ARouter.getInstance().build("/activity/main").navigation();
                        }
                    } else {
                        // Any type other than "1" follows the same path as no type: it opens the
                        // coupon screen unless position is "10", and this screen closes either
                        // way.
                        if (!Position.equals("10")){
                            ARouter.getInstance().build("/mine/activity_my_coupon").navigation();
                        }
                        finish();
                    }
                }else {
                    Log.e("PaySuccessActivity", "onClickView:111 "+Position);
                    if (!Position.equals("10")){
                        ARouter.getInstance().build("/mine/activity_my_coupon").navigation();
                    }
                    finish();
                }
                break;
        }
    }
}
