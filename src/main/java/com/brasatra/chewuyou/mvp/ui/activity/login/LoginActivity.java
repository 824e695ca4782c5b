/*
 * Runs phone-number login with an SMS code. Typing in the number field formats it and enables the
 * login button only for 11 digits. The code button asks the presenter for an SMS code, and a
 * successful request starts a countdown on that button. The login button is gated on the agreement
 * checkbox and passes the number, the second field's text, the literal "2" and the push
 * registration id to the presenter. loginSuccess then closes the tracked activities and routes by
 * the returned position. The agreement text is split into three clickable spans that open web
 * pages.
 */
package com.brasatra.chewuyou.mvp.ui.activity.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.di.component.DaggerLoginComponent;
import com.brasatra.chewuyou.mvp.contract.login.LoginContract;
import com.brasatra.chewuyou.mvp.model.entity.UserInfoBean;
import com.brasatra.chewuyou.mvp.presenter.login.LoginPresenter;
import com.brasatra.chewuyou.mvp.utils.TimeCountUtils;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;
import com.brasatra.chewuyou.mvp.utils.XNumberUtils;
import com.brasatra.chewuyou.mvp.utils.XOutdatedUtils;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;

import java.util.List;

/**
 * 登录页
 */
@Route(path = "/activity/login_view")
public class LoginActivity extends BaseSuperActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Input views and buttons, all found by id in initData rather than bound by annotation.
     */
    EditText etUserName;
    EditText etPassword;
    CheckBox cbAgree;
    Button tvLoginType;
    Button btnLogin;
    /**
     * Built in initData with 60 * 1000 and 1000 and the code button; started only by
     * getSmsCodeSuccess and cancelled in onDestroy.
     */
    private TimeCountUtils myCountDownTimer;
    /**
     * Both 11-digit checks require this to be false; only in that state can the login and code
     * buttons act on the number.
     */
    private Boolean isPasswordLogin = false;
    /**
     * 用户协议
     */
    TextView tvUserAgreement;

    private IWXAPI api;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        etUserName = (EditText) findViewById(R.id.et_userName);
        etPassword = (EditText) findViewById(R.id.et_password);
        tvLoginType = (Button) findViewById(R.id.tv_login_type);
        btnLogin = (Button) findViewById(R.id.btn_login);
        cbAgree = (CheckBox) findViewById(R.id.cb_agree);
        initListener();
        userAgreementListener();
        // Created last in initData; getSmsCodeSuccess relies on it being set before any code
        // request can succeed.
        myCountDownTimer = new TimeCountUtils(this, 60 * 1000, 1000, tvLoginType);
    }


    /**
     * Turns the agreement text into three links, each opening the web view route with its own
     * title and server path.
     */
    private void userAgreementListener() {
        tvUserAgreement = (TextView) findViewById(R.id.tv_agreement);
        // The spans below use fixed character offsets in this trimmed text: 10 to 18, 19 to 25,
        // and 26 to the end. If the layout text changes, the links follow the numbers, not the
        // words, and a text shorter than 26 characters makes setSpan throw.
        String text = tvUserAgreement.getText().toString().trim();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build("/activity/web_view")
                        .withString("mTitle", "用户服务协议")
                        .withString("webPath", "/api/getserviceprotocol")
                        .navigation();

            }

            // Draws the link in the c_666666 colour with no underline instead of the default link
            // style.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(XOutdatedUtils.getColor(mContext, R.color.c_666666));
                ds.setUnderlineText(false);
            }
        }, 10, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build("/activity/web_view")
                        .withString("mTitle", "隐私政策")
                        .withString("webPath", "/api/getprivacyprotocol")
                        .navigation();


            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(XOutdatedUtils.getColor(mContext, R.color.c_666666));
                ds.setUnderlineText(false);
            }
        }, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build("/activity/web_view")
                        .withString("mTitle", "免责声明")
                        .withString("webPath", "/api/getdisclaimersprotocol")
                        .navigation();

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(XOutdatedUtils.getColor(mContext, R.color.c_666666));
                ds.setUnderlineText(false);
            }
        }, 26, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvUserAgreement.setText(builder);

        // Without LinkMovementMethod the ClickableSpans would never receive taps.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only the phone field is watched; edits to the second field never re-evaluate the login
     * button.
     */
    private void initListener() {
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 对手机号加空格
                XNumberUtils.setPhoneNumberSpace(s, start, before, etUserName);
                // 设置登录按钮控制
                setLoginBtnEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

    }

    /**
     * Enables the login button only in SMS mode when the number is exactly 11 characters once
     * spaces are removed. For example, "123 4567 8901" gives 11 and enables it, while "123 4567"
     * gives 7 and disables it.
     */
    private void setLoginBtnEnable() {
        if (!isPasswordLogin && !TextUtils.isEmpty(etUserName.getText().toString())
                && etUserName.getText().toString().trim().replace(" ", "").length() == 11) {
            btnLogin.setTextColor(getResources().getColor(R.color.c_select_color));
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setTextColor(getResources().getColor(R.color.c_c3dae2));
            btnLogin.setEnabled(false);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void loginSuccess(UserInfoBean userInfoBean) {
        //登录成功跳转页面
        AppManager.getAppManager().killAll();
        // Position "0" routes to role selection while applystatus is "0" and to the main page
        // otherwise. "10" and "20" each get their own home page, and any other position lands on
        // the main page. getPosition() and getApplystatus() must not be null, or equals throws.
        if (userInfoBean.getUser().getPosition().equals("0")) {
            if (userInfoBean.getApplystatus().equals("0")) {
                ARouter.getInstance()
                        .build("/activity/select_role")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/activity/main")
                        .navigation();
            }
        } else if (userInfoBean.getUser().getPosition().equals("10")) {
            //车行
            ARouter.getInstance()
                    .build("/activity/main_shop")
                    .navigation();
        } else {
            if (userInfoBean.getUser().getPosition().equals("20")) {
                //维修
                ARouter.getInstance()
                        .build("/activity/main_repair")
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/activity/main")
                        .navigation();
            }
        }


    }

    @Override
    public void getSmsCodeSuccess() {
        // The countdown starts only after the server accepts the code request; a failed request
        // does not start it.
        myCountDownTimer.start();
    }

    /**
     * Reached through LoginActivity_ViewBinding, which forwards clicks from both buttons here.
     */
    @OnClick({R.id.btn_login, R.id.tv_login_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both field texts are trimmed before sending, and the push registration id comes
                // from PushAgent for this context.
                if (cbAgree.isChecked()) {
                    mPresenter.login(etUserName.getText().toString().trim(), etPassword.getText().toString().trim(), "2", PushAgent.getInstance(mContext).getRegistrationId());
                } else {
                    showMessage("请您同意用户条款");
                }


                break;
            case R.id.tv_login_type:
                // Uses the same 11-digit rule as setLoginBtnEnable; spaces are stripped before the
                // number goes to getSmsCode.
                if (!isPasswordLogin && !TextUtils.isEmpty(etUserName.getText().toString())
                        && etUserName.getText().toString().trim().replace(" ", "").length() == 11) {
                    mPresenter.getSmsCode(etUserName.getText().toString().trim().replace(" ", ""));
                } else {
                    XToastUtils.showShortToast("手机号格式不符");
                }

                break;
            default:
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the movement method detaches the link handler from the agreement text, and
        // cancelling the timer stops it ticking on a destroyed button.
        if (!XEmptyUtils.isEmpty(tvUserAgreement)) {
            tvUserAgreement.setMovementMethod(null);
        }
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void sendAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
    }

    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

}
