/*
 * Presenter for the about screen. It holds the injected error handler, application, image loader
 * and app manager and passes the model and view to BasePresenter, but it issues no requests of its
 * own.
 */
package com.brasatra.chewuyou.mvp.presenter.Mine;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.mvp.contract.mine.AboutContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 关于
 */
public class AboutPresenter extends BasePresenter<AboutContract.Model,  AboutContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    public AboutPresenter(AboutContract.Model model,  AboutContract.View rootView) {
        super(model, rootView);
    }
}
