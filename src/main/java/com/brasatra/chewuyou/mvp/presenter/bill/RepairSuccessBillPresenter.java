/*
 * Loads the details of a completed repair bill for the view bound through
 * RepairSuccessBillContract. getRepairItemBill wraps the token and id as RequestBody values,
 * fetches a RepairBillItemBean through the model with RxUtils.applySchedulers and the view, and
 * subscribes. It sends successful data to the view and shows the server message as a toast on
 * failure. Stream errors go to the injected RxErrorHandler.
 */
package com.brasatra.chewuyou.mvp.presenter.bill;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.mine.RepairSuccessBillContract;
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
public class RepairSuccessBillPresenter extends BasePresenter<RepairSuccessBillContract.Model, RepairSuccessBillContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RepairSuccessBillPresenter(RepairSuccessBillContract.Model model, RepairSuccessBillContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取维修已完成账单详情
     * @param token
     * @param id
     */
    public void getRepairItemBill(String token,String id){
        // The keys "token" and "id" name the two fields sent to the model, and each value is
        // converted from its string separately.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token",XUpLoadHelper.convertToRequestBody(token));
        map.put("id",XUpLoadHelper.convertToRequestBody(id));
        mModel.getRepairItemBill(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RepairBillItemBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RepairBillItemBean> listBaseResponse) {
                        // Only a successful flag leads to getRepairItemBillSuccess. A failed
                        // response ends with a toast alone.
                        if (listBaseResponse.isSuccess()){
                            mRootView.getRepairItemBillSuccess(listBaseResponse.getData());
                        }else {
                            XToastUtils.showToast(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared after the base cleanup. Any request must be made before
        // this, because its subscriber needs mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
