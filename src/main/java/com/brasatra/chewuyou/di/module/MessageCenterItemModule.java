package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.message.MessageCenterItemContract;
import com.brasatra.chewuyou.mvp.model.message.MessageCenterItemModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageCenterItemModule {

    /**
     * Requests for MessageCenterItemContract.Model get MessageCenterItemModel, which must itself be
     * injectable.
     */
    @Binds
    abstract MessageCenterItemContract.Model bindMessageCenterItemModel(MessageCenterItemModel model);
}
