// Stand-in for MVPArms' ConfigModule (com.jess.arms is not served): the app's settings that the framework needs.
package com.jess.arms.integration;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Implemented once by the app and named on its {@code <application>} in AndroidManifest.xml by
 * {@code <meta-data android:name="<implementing class>" android:value="ConfigModule"/>}; BaseApplication
 * creates it with its no-argument constructor.
 */
public interface ConfigModule {

    /**
     * Base URL of the Retrofit behind {@link IRepositoryManager}.
     */
    String baseUrl();

    /**
     * Receives every error that reaches an ErrorHandleSubscriber.
     */
    ResponseErrorListener responseErrorListener();
}
