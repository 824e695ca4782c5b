/*
 * Supplies the framework's ConfigModule with the base address for network requests and the
 * listener that handles failed responses; each call to responseErrorListener builds a new
 * listener.
 */
package com.brasatra.chewuyou.app;

import com.brasatra.chewuyou.app.constant.Constant;
import com.jess.arms.integration.ConfigModule;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * 全局配置: named in AndroidManifest.xml by
 * {@code <meta-data android:name="com.brasatra.chewuyou.app.GlobalConfiguration" android:value="ConfigModule"/>}.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public String baseUrl() {
        return Constant.APP_DOMAIN;
    }

    @Override
    public ResponseErrorListener responseErrorListener() {
        return new ResponseErrorListenerImpl();
    }
}
