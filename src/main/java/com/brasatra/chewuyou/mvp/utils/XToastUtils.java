/*
 * Shows toasts on the application context, long by default or short on request. Both paths run
 * through one method that takes an explicit context and duration.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.content.Context;
import android.widget.Toast;

import com.brasatra.chewuyou.app.application.MyApplication;

/**
 * ================================================
 *  Toast: without a context the application context is used. Must run on the main thread.
 * ================================================
 */
public class XToastUtils {

    private XToastUtils() {
    }

    public static void showToast(String message) {
        showToast(MyApplication.getContext(), message, Toast.LENGTH_LONG);
    }

    public static void showShortToast(String message) {
        showToast(MyApplication.getContext(), message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message, int duration) {
        // duration is passed straight to Toast, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(context, message, duration).show();
    }
}
