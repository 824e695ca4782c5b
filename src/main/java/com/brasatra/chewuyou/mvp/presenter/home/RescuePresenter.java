/*
 * Holds only the model and view for a fragment-scoped screen, plus the four injected helpers; it
 * has no request methods of its own.
 */
package com.brasatra.chewuyou.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.mvp.contract.home.RescueContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RescuePresenter extends BasePresenter<RescueContract.Model, RescueContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger calls this constructor with the model and view bound for the fragment scope, and
     * BasePresenter keeps them.
     */
    @Inject
    public RescuePresenter(RescueContract.Model model, RescueContract.View rootView) {
        super(model, rootView);
    }

}
