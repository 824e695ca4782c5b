/*
 * Base activity that locks portrait orientation, sets dark status-bar text and keeps the keyboard
 * hidden. It also offers toast helpers, a tracked loading dialog, window dimming and a click
 * debounce. Only the dialog stored in loadingDialog is dismissed automatically, in onDestroy.
 */
package com.brasatra.chewuyou.app.base;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.brasatra.chewuyou.mvp.customize.XLoadingDialog;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;

public abstract class BaseSuperActivity<P extends IPresenter> extends BaseActivity<P> {

    public BaseSuperActivity mContext;
    private long lastBackClick = 0;

    public XLoadingDialog loadingDialog;   //加载动画

    private ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation and the immersion bar are applied before super.onCreate, so they are in
        // place before the base class sets up the layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true) .init();  //白底黑字
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    protected void showToastShort(String content) {
        XToastUtils.showToast(mContext, content, Toast.LENGTH_SHORT);
    }

    protected void showToastLong(String content) {
        XToastUtils.showToast(mContext, content, Toast.LENGTH_LONG);
    }

    /**
     * Replaces the reference with no check, so a dialog already showing is no longer tracked and
     * will not be dismissed by dismissDialog.
     */
    public void showLoadingDialog() {
        loadingDialog = XLoadingDialog.with(this);
    }

    /**
     * The reference is cleared only when the dialog is showing. A dialog that exists but is hidden
     * keeps its reference.
     */
    private void dismissDialog(boolean isDelay) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss(isDelay);
            loadingDialog = null;
        }
    }

    public void dismissDialog() {
        dismissDialog(false);
    }

    public void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 修改状态栏字体颜色
     *
     * @param darkfont true深色字体，false浅色字体
     */
    public void setDarkFont(boolean darkfont) {
        immersionBar.statusBarDarkFont(darkfont).init();
    }

    /**
     * Changes the whole window's alpha, where 1 is opaque and lower values dim it. Callers must
     * restore it themselves.
     */
    protected void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    /**
     * Debounces clicks to one per 800 ms, and only accepted calls move the timestamp. With
     * lastBackClick at 1000, a call at 1500 (gap 500) returns false, and a call at 1900 (gap 900)
     * returns true and stores 1900.
     */
    public boolean isCanClick() {
        long now = System.currentTimeMillis();
        if (now - lastBackClick > 800) {
            lastBackClick = now;
            return true;
        }
        return false;
    }
}
