package com.brasatra.chewuyou.app.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.brasatra.chewuyou.mvp.customize.XLoadingDialog;

/**
 * Fragment counterpart of BaseSuperActivity: the host context and the loading dialog.
 */
public abstract class BaseSuperFragment<P extends IPresenter> extends BaseFragment<P> {

    /**
     * Set in onAttach, so it is the host activity from then on.
     */
    public Context mContext;

    public XLoadingDialog loadingDialog;   //加载动画

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Closes the loading dialog at once if one is showing; otherwise does nothing.
     */
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss(false);
            loadingDialog = null;
        }
    }
}
