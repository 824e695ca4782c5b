/*
 * Loading dialog handed out as one static shared instance by with(), with its close delayed
 * through a Handler. dismiss() schedules release() after 300 ms while a shared instance exists,
 * and dismiss(false) releases at once. release() does the real close: it drops pending callbacks,
 * clears the shared reference and stops the frame animation when one is set.
 */
package com.brasatra.chewuyou.mvp.customize;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brasatra.chewuyou.R;

public class XLoadingDialog extends Dialog {
    private LinearLayout loadingView;
    private ImageView mImageAnim;
    private static XLoadingDialog dialog;//dialog实例
    private XColorDrawable drawable;

    public XLoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
    }

    /**
     * One shared instance, tied to the last context passed in: another context gets a new dialog.
     */
    public static XLoadingDialog with(Context context) {
        // A cached dialog is reused only when its owner activity is the same object as the given
        // context; otherwise a new one replaces the static reference.
        if (dialog == null || dialog.getOwnerActivity() != context) {
            dialog = new XLoadingDialog(context);
        }
        return dialog;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog, so
     * construction has to happen on a thread that has one.
     */
    private Handler handler = new Handler();
    private Runnable dismissRunnable = new Runnable() {//延时释放
        @Override
        public void run() {
            release();
        }
    };

    /**
     * 隐藏
     *
     * @param animation 是否延时关闭
     */
    public void dismiss(boolean animation) {
        if (animation) {
            dismiss();
        } else {
            release();
        }
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            // Example: calling dismiss() and then show() within 300 ms still closes the dialog
            // when the runnable fires, because release only checks isShowing.
            handler.postDelayed(dismissRunnable, 300);// 延时300毫秒关闭
        } else {
            release();
        }
    }

    /**
     * 释放
     */
    private void release() {
        if (isShowing()) {
            // Clearing every pending message keeps another scheduled release from firing after
            // this one.
            handler.removeCallbacksAndMessages(null);//移除所有延时消息
            super.dismiss();
            // The static reference is cleared even when this object is not the cached one, so the
            // next with() builds a new dialog.
            if (dialog != null) {
                dialog = null;
            }
            if (mImageAnim != null) {
                AnimationDrawable drawable = (AnimationDrawable) mImageAnim.getDrawable();
                if (drawable != null) {
                    drawable.stop();
                }
            }
        }
    }
}
