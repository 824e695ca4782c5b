package com.brasatra.chewuyou.di.module;

import com.brasatra.chewuyou.mvp.contract.CameraXContract;
import com.brasatra.chewuyou.mvp.model.CameraXModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CameraXModule {

    /**
     * Requests for CameraXContract.Model get CameraXModel, which must itself be injectable.
     */
    @Binds
    abstract CameraXContract.Model bindCameraXModel(CameraXModel model);
}
