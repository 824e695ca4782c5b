/*
 * Fragment-scoped model that fetches the message centre list for MessageCenterItemContract. Its
 * dependencies arrive in two ways: the constructor passes the repository manager to BaseModel, and
 * Gson and Application are set as fields. onDestroy runs the parent cleanup and then clears both
 * fields.
 */
package com.brasatra.chewuyou.mvp.model.message;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.message.MessageCenterItemContract;
import com.brasatra.chewuyou.mvp.model.api.server.ApiServer;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.message.MessageBean;
import com.brasatra.chewuyou.mvp.utils.RetrofitService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class MessageCenterItemModel extends BaseModel implements MessageCenterItemContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageCenterItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MessageBean>> getMessageCenterList(Map<String, RequestBody> params) {
        // Gets a Retrofit through RetrofitService.createRetrofit() and builds an ApiServer proxy
        // on every call, bypassing the inherited repository manager. The map of RequestBody parts
        // goes to the API method unchanged, and its Observable is returned as is.
        return RetrofitService.createRetrofit().create(ApiServer.class).getMessageCenterList(params);
    }

}
