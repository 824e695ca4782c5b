/*
 * Wires a model and view into BasePresenter and receives the same four injected helpers as the
 * other presenters, with no request methods of its own.
 */
package com.brasatra.chewuyou.mvp.presenter.home;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.mvp.contract.home.SellCarContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SellCarPresenter extends BasePresenter<SellCarContract.Model, SellCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Model and view go straight to BasePresenter, which exposes them to subclasses as mModel and
     * mRootView.
     */
    public SellCarPresenter(SellCarContract.Model model, SellCarContract.View rootView) {
        super(model, rootView);
    }
}
