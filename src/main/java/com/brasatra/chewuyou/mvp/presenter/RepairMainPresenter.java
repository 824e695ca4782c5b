/*
 * Activity-scoped presenter behind the repair-shop home screen, RepairMainActivity. Dagger injects
 * the model, view and shared helpers, and the only behaviour here is releasing them when the
 * presenter is destroyed.
 */
package com.brasatra.chewuyou.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.mvp.contract.RepairMainContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RepairMainPresenter extends BasePresenter<RepairMainContract.Model, RepairMainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RepairMainPresenter(RepairMainContract.Model model, RepairMainContract.View rootView) {
        // BasePresenter keeps the model and view passed in here.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the destroyed presenter holds no reference to the
        // Application or the other injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
