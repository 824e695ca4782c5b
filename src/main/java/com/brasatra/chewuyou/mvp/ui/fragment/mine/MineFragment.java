/*
 * Runs the "mine" tab: avatar and nickname, a clickable privacy-policy line, and menu entries that
 * navigate with ARouter or open confirmation dialogs. initData takes the host MainActivity's
 * handler and the stored token, requests user info and turns the privacy text into a link;
 * onResume requests user info again. onUserInfoSuccess records Position and STATUS. These decide
 * whether the select-role prompt appears, on the first success and each time the tab is shown
 * again, and whether profile entries are replaced by an in-review notice. A failed user-info
 * request sends the user to login and finishes the host. Account logoff runs through the presenter
 * and ends in logOffSuccess.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.brasatra.chewuyou.di.component.DaggerMineComponent;
import com.brasatra.chewuyou.mvp.contract.mine.MineContract;
import com.brasatra.chewuyou.mvp.customize.TipsDialog;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.UserUserInfoBean;
import com.brasatra.chewuyou.mvp.presenter.home.MinePresenter;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;
import com.brasatra.chewuyou.mvp.utils.XOutdatedUtils;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;

public class MineFragment extends BaseSuperFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.im_icon)
    ImageView im_icon;
    /**
     * Read once in initData; onResume, getPosition and logOff all reuse this value rather than
     * reading the preference again.
     */
    String token;
    /**
     * MainActivity's handler, taken in initData; the select-role dialog sends message 2 through
     * it.
     */
    private Handler handler;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the user-info request each time the fragment resumes, so the name, avatar,
        // Position and STATUS reflect the server after the user returns from another screen.
        mPresenter.getUserUserInfo(token);
    }


    /**
     * Called when the fragment is hidden or shown with a fragment transaction rather than being
     * recreated. Showing it again re-prompts for a role only when both values are known and both
     * are "0". Before the first user-info response they are null, so nothing is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("MineFragment", "onHiddenChanged:1 ");
        if (!hidden) {
            Log.e("MineFragment", "onHiddenChanged:2 ");
            if(!XEmptyUtils.isEmpty(Position)&&!XEmptyUtils.isEmpty(STATUS)){
                if (Position.equals("0") && STATUS.equals("0")) {
                    showSelectDialog();
                }
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        MainActivity activity = ((MainActivity) getActivity());
        handler = activity.handler;
        SharedPreferencesHelper instance = SharedPreferencesHelper.getInstance(mContext, true);
        token = instance.getStringValue("USER_TOKEN");
        mPresenter.getUserUserInfo(token);


        initListener();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        XToastUtils.showShortToast(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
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

    @OnClick({R.id.tv_personal_center, R.id.tv_certification, R.id.tv_my_coupon, R.id.tv_about, R.id.bt_exit
            , R.id.tv_my_car, R.id.tv_log_off, R.id.tv_phone, R.id.rl_message})
    public void onViewClicked(View view) {
        // rl_message, tv_certification and tv_personal_center share one branch. "1".equals(STATUS)
        // is null-safe, so before user info arrives these entries open the profile page instead of
        // the in-review dialog.
        switch (view.getId()) {
            case R.id.rl_message:
            case R.id.tv_certification:
            case R.id.tv_personal_center:

                if ("1".equals(STATUS)) {
                    showShenHeDialog();
                } else {
                    ARouter.getInstance().build("/mine/activity_personal_profile").navigation();
                }
                break;
            case R.id.tv_phone:
                ARouter.getInstance().build("/mine/activity_phone").navigation();
                break;
            case R.id.tv_my_car:
                ARouter.getInstance().build("/mine/activity_my_car").navigation();
                break;
            case R.id.tv_my_coupon:
                ARouter.getInstance().build("/mine/activity_my_coupon").navigation();
                break;
            case R.id.tv_about:
                // Opens the shared web-view screen with a title and the server path it should
                // load.
                ARouter.getInstance().build("/activity/web_view")
                        .withString("mTitle", "关于我们")
                        .withString("webPath", "/api/getcompanyinfo")
                        .navigation();
                break;
            case R.id.bt_exit:
                showConfirmDialog();
                break;
            case R.id.tv_log_off:
                showLogOffDialog();
                break;
        }
    }

    private void initListener() {
        // The trimmed text replaces the view's text, and the span covers it all from 0 to its
        // length, so a tap anywhere on the line opens the privacy page.
        String string = tv_privacy.getText().toString().trim();
        SpannableStringBuilder textStr = new SpannableStringBuilder(string);
        textStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/activity/web_view")
                        .withString("mTitle", "隐私协议")
                        .withString("webPath", "/api/getprivacyprotocol")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(XOutdatedUtils.getColor(mContext, R.color.c_select_color));//设置文本颜色
                ds.setUnderlineText(false);   //去除下划线
            }
        }, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_privacy.setText(textStr);
        // LinkMovementMethod is what lets a ClickableSpan receive taps; without it the span is
        // drawn but onClick never runs.
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Position and STATUS stay null until the first onUserInfoSuccess. They are read by
     * onHiddenChanged and onViewClicked.
     */
    String Position;
    String STATUS;
    /**
     * Limits the prompt from onUserInfoSuccess to the first response, since onResume repeats the
     * request. The prompt from onHiddenChanged is not limited by it.
     */
    int selectDialogCount = 0;

    @Override
    public void onUserInfoSuccess(UserUserInfoBean userInfoBean) {
        Position = userInfoBean.getPosition();
        STATUS = userInfoBean.getApplystatus();
        // equals is called directly on both getters, so the response must carry non-null position
        // and applystatus. Only the pair "0" and "0" triggers the prompt.
        if (userInfoBean.getPosition().equals("0") && userInfoBean.getApplystatus().equals("0")) {
            if (selectDialogCount == 0) {
                showSelectDialog();
                selectDialogCount++;
            }
        }
        // The head-portrait drawable is passed both as the placeholder and as the fallback used
        // when the logo fails to load.
        ImageLoaderManager.load(mContext, userInfoBean.getLogo(), im_icon, R.drawable.icon_mine_head_portrait,R.drawable.icon_mine_head_portrait);
        tvName.setText(userInfoBean.getNickname());
        mPresenter.getPosition(token);
    }

    @Override
    public void onUserInfoFail() {
        // Finishing the host removes this tab's screen from the back stack, so leaving login
        // doesn't return to a profile that could not be loaded.
        ARouter.getInstance().build("/activity/login_view").navigation();
        getActivity().finish();
    }


    @Override
    public void getPositionSuccess(PositionBean positionBean) {

    }

    /**
     * dialogoff was set by showLogOffDialog, which is the only place logOff is requested, so it is
     * non-null here. It is dismissed only after outToLogin runs.
     */
    @Override
    public void logOffSuccess() {
        XToastUtils.showShortToast("注销账号成功");
        MyAppManager.outToLogin(mContext, false);
        dialogoff.dismiss();
    }

    private void showConfirmDialog() {
        // A new dialog is built on each click; its listener closes over this instance so it can
        // dismiss itself.
        TipsDialog dialog = new TipsDialog(mContext);
        dialog.setContent("是否确定退出登录");
        dialog.setOnConfirmClickListener(new TipsDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                MyAppManager.outToLogin(mContext, false);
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
     * Kept as a field because the confirm button leaves the dialog open while logOff runs, and
     * logOffSuccess dismisses it when the response arrives.
     */
    TipsDialog dialogoff;

    private void showLogOffDialog() {
        dialogoff = new TipsDialog(mContext);
        dialogoff.setContent("是否确定注销账号");
        dialogoff.setOnConfirmClickListener(new TipsDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // No dismiss here; the dialog closes in logOffSuccess. If the request never
                // succeeds, the user closes it with cancel.
                mPresenter.logOff(token);
            }

            @Override
            public void onCancelClick() {
                dialogoff.dismiss();
            }
        });
        dialogoff.show();
    }

    /**
     * Both buttons send message 2 to MainActivity's handler and then dismiss the dialog; confirm
     * also opens the role-selection screen first.
     */
    private void showSelectDialog() {
        TipsDialog dialog = new TipsDialog(mContext);
        dialog.setContent("您还未选择角色，请选择角色");
        dialog.setOnConfirmClickListener(new TipsDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                ARouter.getInstance().build("/activity/select_role").navigation();
                handler.sendEmptyMessage(2);
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                handler.sendEmptyMessage(2);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shown when STATUS is "1". Both buttons only dismiss, so the profile page stays closed while
     * the review is pending.
     */
    private void showShenHeDialog() {
        TipsDialog dialog = new TipsDialog(mContext);
        dialog.setContent("信息审核中，无法修改个人信息");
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

    @Override
    public void setData(Object data) {

    }
}
