// Stand-in for MVPArms' BaseApplication (com.jess.arms is not served): builds the AppComponent once.
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;

public class BaseApplication extends Application {

    private static final String CONFIG_MODULE = "ConfigModule";

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.getAppManager().init(this);
        mAppComponent = DaggerAppComponent.factory().create(this, createConfigModule());
    }

    /**
     * Activities and fragments reach it through {@code ((BaseApplication) getApplication())}.
     */
    @NonNull
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Creates the class named by {@code <meta-data android:name="<class>" android:value="ConfigModule"/>}
     * on the {@code <application>} in AndroidManifest.xml.
     */
    private ConfigModule createConfigModule() {
        try {
            Bundle metaData = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                // Only the first meta-data entry whose value is "ConfigModule" is used, and none
                // found throws; MVPArms' ManifestParser collects every such entry into a list of
                // modules.
                for (String key : metaData.keySet()) {
                    if (CONFIG_MODULE.equals(metaData.get(key))) {
                        return (ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance();
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the ConfigModule", e);
        }
        throw new IllegalStateException("AndroidManifest.xml names no " + CONFIG_MODULE + " meta-data");
    }
}
