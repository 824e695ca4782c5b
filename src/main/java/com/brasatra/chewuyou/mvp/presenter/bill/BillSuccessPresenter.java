/*
 * Loads the details of one bill and passes them to the bound view. getBillDetails wraps the token
 * and id strings as RequestBody values, asks the model for the response, applies
 * RxUtils.applySchedulers with the view, and subscribes. A successful response goes to the view, a
 * failed one becomes a toast, and errors raised by the stream go to the injected RxErrorHandler.
 * onDestroy runs the base cleanup and then clears the injected references.
 */
package com.brasatra.chewuyou.mvp.presenter.bill;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.bill.BillSuccessContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillDetailsBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class BillSuccessPresenter extends BasePresenter<BillSuccessContract.Model, BillSuccessContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BillSuccessPresenter(BillSuccessContract.Model model, BillSuccessContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取订单详细信息
     * @param token
     * @param id
     */
    public void getBillDetails(String token,String id){
        // The keys "token" and "id" are the field names the model receives. Each value is
        // converted on its own, so the map always holds exactly these two entries.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        map.put("id",XUpLoadHelper.convertToRequestBody(id));
        mModel.getBillDetails(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BillDetailsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BillDetailsBean> listBaseResponse) {
                        // Only a response flagged as successful reaches the view. Otherwise the
                        // server message is toasted and getBillDetailsSuccess is not called.
                        if (listBaseResponse.isSuccess()){
                            mRootView.getBillDetailsSuccess(listBaseResponse.getData());
                        }else {
                            XToastUtils.showToast(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared after the base cleanup. getBillDetails reads
        // mErrorHandler when it subscribes, so requests must be started before onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
