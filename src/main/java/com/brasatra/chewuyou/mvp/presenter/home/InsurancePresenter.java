/*
 * Presenter for the insurance fragment: it receives its model and view from Dagger, keeps them
 * through BasePresenter and sends no requests of its own.
 */
package com.brasatra.chewuyou.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.mvp.contract.home.InsuranceContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class InsurancePresenter extends BasePresenter<InsuranceContract.Model, InsuranceContract.View> {
    /**
     * Field-injected by Dagger once the constructor has run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public InsurancePresenter(InsuranceContract.Model model, InsuranceContract.View rootView) {
        super(model, rootView);
    }
}
