/*
 * Fragment-scoped presenter that only receives its injected dependencies and links the model to
 * the view through BasePresenter. It starts no requests and does not override onDestroy, so its
 * injected fields are never cleared here.
 */
package com.brasatra.chewuyou.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.mvp.contract.home.CarExamineContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CarExaminePresenter extends BasePresenter<CarExamineContract.Model, CarExamineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CarExaminePresenter(CarExamineContract.Model model, CarExamineContract.View rootView) {
        super(model, rootView);
    }
}
