/*
 * Reports whether the active network is connected. It asks ConnectivityManager through the
 * application context, so it needs no activity.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brasatra.chewuyou.app.application.MyApplication;

/**
 * ================================================
 *  网络状态 (needs ACCESS_NETWORK_STATE)
 * ================================================
 */
public class XNetworkUtils {

    private XNetworkUtils() {
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which reads as not connected.
        return info != null && info.isConnected();
    }
}
