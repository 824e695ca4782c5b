/*
 * Runs the account page of the shop variant: it loads the stored token, requests the user's
 * profile from the presenter and shows the name and avatar, and routes taps on the page's entries
 * through ARouter. The presenter calls back with onUserInfoSuccess, onUserInfoFail and
 * logOffSuccess, and a failed profile load leads to the login screen. Logout and account deletion
 * are each confirmed in a TipsDialog. The deletion dialog lives in a field so that logOffSuccess
 * can close it after the presenter's call completes.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperFragment;
import com.brasatra.chewuyou.app.manager.ImageLoaderManager;
import com.brasatra.chewuyou.app.utils.MyAppManager;
import com.brasatra.chewuyou.di.component.DaggerShopMineComponent;
import com.brasatra.chewuyou.mvp.contract.mine.ShopMineContract;
import com.brasatra.chewuyou.mvp.customize.TipsDialog;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.presenter.Mine.ShopMinePresenter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XOutdatedUtils;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;

public class ShopMineFragment extends BaseSuperFragment<ShopMinePresenter> implements ShopMineContract.View {
    /**
     * Loaded in initData and reused by the profile requests and by the log-off call, so those
     * calls depend on initData having set it.
     */
    String token;

    /**
     * A field because logOffSuccess dismisses it. It stays null until the log-off dialog has been
     * opened.
     */
    TipsDialog dialogoff;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.im_icon)
    ImageView im_icon;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;

    public static ShopMineFragment newInstance() {
        ShopMineFragment fragment = new ShopMineFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerShopMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_mine, container, false);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Requests the profile again on every resume, so the shown name and avatar are refreshed
        // whenever the page returns to the foreground.
        mPresenter.getUserUserInfo(token);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Loaded before the request on the next line, because that request and the later resume
        // and log-off calls all pass this field.
        token = SharedPreferencesHelper.getInstance(mContext,true).getStringValue("USER_TOKEN");
        mPresenter.getUserUserInfo(token);
        initListener();
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        XToastUtils.showShortToast(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.tv_my_car,R.id.tv_certification, R.id.tv_about, R.id.tv_personal_center, R.id.tv_phone, R.id.bt_exit,R.id.rl_message, R.id.tv_log_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Three entries open the shop profile route with no extras; unlike the repair page, no
            // logo is passed along.
            case R.id.tv_certification:
            case R.id.rl_message:
            case R.id.tv_personal_center:
                ARouter.getInstance().build("/mine/activity_shop_profile").navigation();
                break;
            // Logout and deletion only show a confirmation dialog here. Their effect runs in the
            // dialog's confirm callback.
            case R.id.bt_exit:
                showConfirmDialog();
                break;
            case R.id.tv_about:
                ARouter.getInstance().build("/activity/web_view").withString("mTitle","关于我们").withString("webPath","/api/getcompanyinfo").navigation();
                break;
            case R.id.tv_phone:
                ARouter.getInstance().build("/mine/activity_phone").navigation();
                break;
            case R.id.tv_log_off:
                showLogOffDialog();
                break;
            // Despite its id, this entry opens the web view on the "/site/download" path, not a
            // car screen.
            case R.id.tv_my_car:
                ARouter.getInstance().build("/activity/web_view").withString("mTitle","APP下载").withString("webPath","/site/download").navigation();
                break;
        }
    }

    private void initListener() {
        // The whole trimmed text is made into one link, from offset 0 to its length, and shown
        // trimmed. A blank layout text would make a zero-length exclusive-exclusive span, which
        // SpannableStringBuilder rejects.
        String string = tv_privacy.getText().toString().trim();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/activity/web_view").withString("mTitle","隐私协议").withString("webPath","/api/getprivacyprotocol").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link colour for the entire span.
                ds.setColor(XOutdatedUtils.getColor(mContext, (R.color.c_select_color)));
                ds.setUnderlineText(false);    //去掉下划线
            }
        }, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_privacy.setText(spannableStringBuilder);
        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
    }




    @Override
    public void onUserInfoSuccess(UserUserInfoBean userInfoBean) {
        // The default head image serves as both placeholder and error image, so an empty or broken
        // logo URL falls back to it. The logo is not cached on this page.
        ImageLoaderManager.load(mContext,userInfoBean.getLogo(),im_icon, R.drawable.icon_mine_head_portrait,R.drawable.icon_mine_head_portrait);
        tvName.setText(userInfoBean.getUsername());
    }

    @Override
    public void onUserInfoFail() {
        // A profile failure is treated as a lost session: login is opened and the host activity
        // finished, so Back cannot reach this page.
        ARouter.getInstance().build("/activity/login_view").navigation();
        getActivity().finish();
    }

    @Override
    public void logOffSuccess() {
        XToastUtils.showShortToast("注销账号成功");
        MyAppManager.outToLogin(mContext,false);
        // The deletion dialog is dismissed only on success. After a failed logOff it stays open
        // and can be confirmed again.
        dialogoff.dismiss();
    }

    private void showConfirmDialog() {
        TipsDialog tipsDialog =new TipsDialog(mContext);
        tipsDialog.setContent("是否确定退出登录");
        tipsDialog.setOnConfirmClickListener(new TipsDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Logout here does not call the presenter. It runs MyAppManager.outToLogin and
                // closes the local dialog.
                MyAppManager.outToLogin(mContext,false);
                tipsDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                tipsDialog.dismiss();
            }
        });
        tipsDialog.show();
    }
    private void showLogOffDialog() {
        // Every tap replaces the field with a new dialog, so logOffSuccess dismisses the most
        // recently shown one.
        dialogoff  = new TipsDialog(mContext);
        dialogoff.setContent("是否确定注销账号");
        dialogoff.setOnConfirmClickListener(new TipsDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Confirm does not dismiss the dialog. It stays up until logOffSuccess closes it.
                mPresenter.logOff(token);
            }

            @Override
            public void onCancelClick() {
                dialogoff.dismiss();
            }
        });
        dialogoff.show();
    }
}
