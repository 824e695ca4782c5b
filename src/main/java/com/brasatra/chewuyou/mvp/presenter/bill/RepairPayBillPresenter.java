/*
 * Handles a repair bill that has been paid, identified by a token and an id. getRepairItemBill
 * loads its details, and orderCancel cancels the order. Both build the same two-entry RequestBody
 * map, call the matching model method, apply RxUtils.applySchedulers with the view, and subscribe
 * with an ErrorHandleSubscriber. A successful response triggers the matching view callback, and a
 * failed one only shows the server message as a toast. onDestroy clears the injected references
 * after the base cleanup.
 */
package com.brasatra.chewuyou.mvp.presenter.bill;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.RepairPayBillContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.RepairBillItemBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@ActivityScope
public class RepairPayBillPresenter extends BasePresenter<RepairPayBillContract.Model, RepairPayBillContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RepairPayBillPresenter(RepairPayBillContract.Model model, RepairPayBillContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取维修已支付账单详情
     * @param token
     * @param id
     */
    public void getRepairItemBill(String token,String id){
        // The map is rebuilt on each call, so repeated calls share no state and each one sends its
        // own token and id.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        map.put("id",XUpLoadHelper.convertToRequestBody(id));
        mModel.getRepairItemBill(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RepairBillItemBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RepairBillItemBean> listBaseResponse) {
                        // On failure the view gets no callback, so getRepairItemBillSuccess is
                        // called only with data from a successful response.
                        if (listBaseResponse.isSuccess()){
                            mRootView.getRepairItemBillSuccess(listBaseResponse.getData());
                        }else {
                            XToastUtils.showToast(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 取消订单
     * @param token
     * @param id
     */
    public void orderCancel(String token,String id){
        // This uses the same keys as the detail request, so the same token and id pair identifies
        // the order for both calls.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        map.put("id",XUpLoadHelper.convertToRequestBody(id));
        mModel.orderCancel(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        if (listBaseResponse.isSuccess()){
                            // The view is told only that the cancel succeeded. It does not receive
                            // any data, so any refresh of the bill has to be started by the view.
                            mRootView.orderCancelSuccess();
                        }else {
                            XToastUtils.showToast(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy. Both request methods pass mErrorHandler to their
        // subscribers, so they must not be called once it is null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
