/*
 * Model for the repair-main contract that only carries the Dagger-injected Gson and Application
 * and clears both when destroyed, after the base class cleanup runs.
 */
package com.brasatra.chewuyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.brasatra.chewuyou.mvp.contract.RepairMainContract;

import javax.inject.Inject;

@ActivityScope
public class RepairMainModel extends BaseModel
        implements RepairMainContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RepairMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this both fields read null, so nothing may rely on them once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
