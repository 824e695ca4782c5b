/*
 * Loads the repair home fragment: repair home data for a token, and the customer service phone.
 * Each call goes through the model, RxUtils.applySchedulers(mRootView) and an
 * ErrorHandleSubscriber, so transport errors reach mErrorHandler. A successful reply's payload
 * goes to repairHomeSuccess or phoneSuccess, and a failing status shows getMsg() as a toast.
 */
package com.brasatra.chewuyou.mvp.presenter.home;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.home.RepairHomeContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.model.entity.home.RepairHomeBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * One instance per fragment-scoped component.
 */
@FragmentScope
public class RepairHomePresenter extends BasePresenter<RepairHomeContract.Model, RepairHomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RepairHomePresenter(RepairHomeContract.Model model, RepairHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取维修首页数据
     */
    public void repairHome(String token){
        // The token is the only part sent.
        Map<String, RequestBody>map=new HashMap<>();
        map.put("token",  XUpLoadHelper.convertToRequestBody(token));
        mModel.repairHome(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RepairHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RepairHomeBean> repairHomeBeanBaseResponse) {
                        // On success the RepairHomeBean goes to repairHomeSuccess; otherwise the
                        // server message is toasted and the view gets no callback.
                        if (repairHomeBeanBaseResponse.isSuccess()){
                            mRootView.repairHomeSuccess(repairHomeBeanBaseResponse.getData());
                        }else {
                            XToastUtils.showToast(repairHomeBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取客服电话
     */
    public void phone(){
        // Mirrors HomePresenter.phone through this fragment's own model: no input, the
        // CustomerPhoneBean is logged via getValue() and then passed to phoneSuccess.
        mModel.phone().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CustomerPhoneBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CustomerPhoneBean> baseResponse) {
                        if (baseResponse.isSuccess()){
                            Log.e("SplashPresenter", "onNext: "+baseResponse.getData().getValue() );
                            mRootView.phoneSuccess(baseResponse.getData());
                        }else {
                            XToastUtils.showToast(baseResponse.getMsg());
                        }

                    }
                });
    }
}
