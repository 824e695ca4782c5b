// Stand-in for MVPArms' ArmsUtils (com.jess.arms is not served): only what this app calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * dp 转 px, rounded to the nearest pixel
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    /**
     * Shows the text as a short Toast (no material library here for a Snackbar).
     */
    public static void snackbarText(String text) {
        Toast.makeText(AppManager.getAppManager().getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts from the activity in front, or from the application in a new task when none is open.
     */
    public static void startActivity(Intent intent) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity != null) {
            activity.startActivity(intent);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppManager.getAppManager().getApplication().startActivity(intent);
    }
}
