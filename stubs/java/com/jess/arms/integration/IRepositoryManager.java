// Stand-in for MVPArms' IRepositoryManager (com.jess.arms is not served): only what this app calls.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {

    /**
     * Returns the Retrofit implementation of the given API interface.
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
