// Stand-in for MVPArms' AppManager (com.jess.arms is not served): keeps the app's open activities.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows the open activities through the lifecycle callbacks that BaseApplication registers with
 * {@link #init(Application)}. The last one in the list is the one most recently resumed.
 */
public final class AppManager {

    private static AppManager sAppManager;

    private final List<Activity> mActivityList = new ArrayList<>();
    private Application mApplication;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (sAppManager == null) {
            sAppManager = new AppManager();
        }
        return sAppManager;
    }

    /**
     * Called once from BaseApplication.onCreate; a new application starts with no open activity.
     */
    public void init(Application application) {
        mApplication = application;
        mActivityList.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 移到末尾: the list ends with the activity in front
                if (mActivityList.remove(activity)) {
                    mActivityList.add(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivityList.remove(activity);
            }
        });
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * @return the activity most recently resumed that is still open, or null when none is
     */
    @Nullable
    public Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    /**
     * 关闭所有 Activity
     */
    public void killAll() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
        mActivityList.clear();
    }
}
