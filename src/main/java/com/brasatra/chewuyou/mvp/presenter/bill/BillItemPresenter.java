/*
 * Fetches bill lists and a position record for a fragment screen through four model calls, each
 * sent as a map of RequestBody parts carrying the caller's token and, for the list calls, a label.
 * Every call runs through RxUtils.applySchedulers with the view and an ErrorHandleSubscriber on
 * mErrorHandler, so stream errors reach that handler and onNext sees only decoded responses. The
 * three list calls share the BillBean type but each ends in its own view callback, so the view can
 * tell which list arrived. On failure, getBill and getPosition notify the view, while the other
 * two only show a toast.
 */
package com.brasatra.chewuyou.mvp.presenter.bill;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.bill.BillItemContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.bill.BillBean;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@FragmentScope
public class BillItemPresenter extends BasePresenter<BillItemContract.Model, BillItemContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    @Inject
    public BillItemPresenter(BillItemContract.Model model, BillItemContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the label as given next to the token; getCarBill and getRepairAllBill use the same two
     * keys and differ only in the model call and view callback.
     */
    public void getBill(String token, String label) {

        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        map.put("label", XUpLoadHelper.convertToRequestBody(label));

        mModel.getBill(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BillBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BillBean> baseResponse) {

                        if (baseResponse.isSuccess()) {

                            mRootView.getBillSuccess(baseResponse.getData());


                        } else {
                            // On a rejected response the view still gets getData from that same
                            // response, and the message is shown after it.
                            mRootView.getBillFail(baseResponse.getData());

                            XToastUtils.showToast(baseResponse.getMsg());
                        }

                    }
                });
    }

    /**
     * Token-only request; success passes the PositionBean to the view, and a rejection calls
     * getPositionFail with no data before the toast.
     */
    public void getPosition(String token){

        Map<String, RequestBody> map = new HashMap<>();

        map.put("token", XUpLoadHelper.convertToRequestBody(token));

        mModel.getPosition(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PositionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PositionBean> baseResponse) {

                        if (baseResponse.isSuccess()) {

                            mRootView.getPositionSuccess(baseResponse.getData());


                        } else {
                            mRootView.getPositionFail();

                            XToastUtils.showToast(baseResponse.getMsg());
                        }

                    }
                });

    }

    /**
     * A rejection here reaches the user only as a toast; getCarBillSuccess is the one view
     * callback.
     */
    public void getCarBill(String token, String label) {

        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        map.put("label", XUpLoadHelper.convertToRequestBody(label));

        mModel.getCarBill(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BillBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BillBean> baseResponse) {

                        if (baseResponse.isSuccess()) {

                            mRootView.getCarBillSuccess(baseResponse.getData());


                        } else {

                            XToastUtils.showToast(baseResponse.getMsg());
                        }

                    }
                });
    }

    /**
     * Same token and label inputs as getBill; the result goes to getRepairAllBillSuccess, and a
     * rejected response only shows its message.
     */
    public void getRepairAllBill(String token, String label){
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", XUpLoadHelper.convertToRequestBody(token));
        map.put("label", XUpLoadHelper.convertToRequestBody(label));

        mModel.getRepairAllBill(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BillBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BillBean> baseResponse) {

                        if (baseResponse.isSuccess()) {

                            mRootView.getRepairAllBillSuccess(baseResponse.getData());


                        } else {

                            XToastUtils.showToast(baseResponse.getMsg());
                        }

                    }
                });
    }



}
