package com.brasatra.chewuyou.app.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.integration.AppManager;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

/**
 * ================================================
 *  退出登录
 * ================================================
 */
public class MyAppManager {

    private MyAppManager() {
    }

    /**
     * Ends the session: the stored token (with the rest of the session preferences) is cleared,
     * every open screen is closed and the login page opens, as after a successful login the other
     * way round.
     *
     * @param isExpired true when the server ended the session, false when the user chose to leave
     *                  (logout, account deleted); both end the session the same way
     */
    public static void outToLogin(Context context, boolean isExpired) {
        SharedPreferencesHelper.getInstance(context, true).clear();
        AppManager.getAppManager().killAll();
        ARouter.getInstance().build("/activity/login_view").navigation();
    }
}
