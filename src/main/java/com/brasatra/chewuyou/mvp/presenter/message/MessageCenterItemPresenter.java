/*
 * Requests the message-centre list for a user token and hands the result to the view.
 * getMessageCenterList wraps the token as a multipart RequestBody and asks the model for the list.
 * It subscribes with an ErrorHandleSubscriber, so transport errors go to the injected
 * RxErrorHandler while server replies are split on isSuccess. Dagger fills the four injected
 * fields, and onDestroy releases them after the base class tears down.
 */
package com.brasatra.chewuyou.mvp.presenter.message;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.brasatra.chewuyou.app.utils.RxUtils;
import com.brasatra.chewuyou.mvp.contract.message.MessageCenterItemContract;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.message.MessageBean;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.brasatra.chewuyou.mvp.utils.XUpLoadHelper;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

@FragmentScope
public class MessageCenterItemPresenter extends BasePresenter<MessageCenterItemContract.Model, MessageCenterItemContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public MessageCenterItemPresenter(MessageCenterItemContract.Model model, MessageCenterItemContract.View rootView) {
        super(model, rootView);
    }

    public void getMessageCenterList(String token) {
        // The model takes a map of part name to RequestBody, so the plain token string is
        // converted before it is stored under the key "token".
        HashMap<String, RequestBody> paramMap = new HashMap<>();
        paramMap.put("token", XUpLoadHelper.convertToRequestBody(token));
        mModel.getMessageCenterList(paramMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MessageBean> messageBeanBaseResponse) {
                        // A reply that arrives but is not marked successful reaches the view as a
                        // failure, and its server message is shown as a toast.
                        if (messageBeanBaseResponse.isSuccess()) {
                            mRootView.getMessageCenterListSuccess(messageBeanBaseResponse.getData());
                        } else {
                            mRootView.getMessageCenterListFail();
                            XToastUtils.showToast(messageBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected references after the base teardown drops this presenter's hold on
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
