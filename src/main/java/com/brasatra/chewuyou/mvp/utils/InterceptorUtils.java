/*
 * Holds two OkHttp interceptors to be added to an HTTP client. headInterceptor reads the stored
 * token type and token from shared preferences on every request, so a newly saved login applies
 * from the next call. It adds an Accept header, Content-Type headers and an Authorization header.
 * tokenInterceptor passes each request on and returns a rebuilt copy of the response with nothing
 * changed.
 */
package com.brasatra.chewuyou.mvp.utils;

import com.brasatra.chewuyou.app.application.MyApplication;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ================================================
 *  头部拦截器
 *
 * ================================================
 */

public class InterceptorUtils {

    private InterceptorUtils() {
    }

    public static InterceptorUtils newInstance() {
        return new InterceptorUtils();
    }

    // 统一设置公共请求头
    public Interceptor headInterceptor = chain -> {
        Request request = chain.request();
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(MyApplication.getContext(), true);
        String token = sharedPreferencesHelper.getStringValue("USER_TOKEN");
        String tokentype = sharedPreferencesHelper.getStringValue("TOKEN_TYPE");

        // addHeader appends rather than replaces, so each call adds its own header line even when
        // the name repeats. Authorization is the token type, a space, then the token; a type of
        // "Bearer" and a token of "abc" give "Bearer abc". The method and body are copied from the
        // original request.
        Request.Builder builder = request.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Content-Type", "application/form-data")
                .addHeader("Authorization", tokentype + " " + token)
                .method(request.method(), request.body());
        // proceed hands the request to the next interceptor or to the network and returns the
        // response that comes back.
        return chain.proceed(builder.build());
    };

    // 统一获取请求后的公共请求头
    public Interceptor tokenInterceptor = chain -> {
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse
                .newBuilder()
                .build();
    };
}
