/*
 * Dagger builds this fragment-scoped model for the message-center page. It holds the injected Gson
 * and Application and releases both in onDestroy.
 */
package com.brasatra.chewuyou.mvp.model.message;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.message.MessageCenterContract;

import javax.inject.Inject;

/**
 * Model of the message-center page. MessageCenterContract.Model declares no request; the list is
 * loaded by MessageCenterItemModel.
 */
@FragmentScope
public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps the repository manager passed in by Dagger.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after super.onDestroy means the model no longer holds
        // the Application once the fragment scope ends.
        this.mGson = null;
        this.mApplication = null;
    }
}
