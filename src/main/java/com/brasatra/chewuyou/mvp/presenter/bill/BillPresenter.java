/*
 * Presenter for the bill screen that receives its model, view and four injected helpers but
 * defines no request methods or teardown of its own; it only passes the model and view on to
 * BasePresenter.
 */
package com.brasatra.chewuyou.mvp.presenter.bill;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.mvp.contract.bill.BillContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BillPresenter extends BasePresenter<BillContract.Model, BillContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BillPresenter(BillContract.Model model, BillContract.View rootView) {
        super(model, rootView);
    }


}
