/*
 * Builds Retrofit instances for the app's base domain, with Gson conversion and RxJava2 call
 * adapters. Each one runs on an OkHttp client that applies the header and token interceptors from
 * InterceptorUtils. The second factory also adds a caller-supplied UploadInterceptor after those
 * two; otherwise both produce the same setup.
 */
package com.brasatra.chewuyou.mvp.utils;

import com.brasatra.chewuyou.app.constant.Constant;
import com.jkt.tnetprogress.UploadInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitService {

    /**
     * Overwritten by each factory call; every call builds a fresh client and Retrofit instead of
     * reusing this one.
     */
    private static Retrofit mRetrofit;

    public static Retrofit createRetrofit() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(InterceptorUtils.newInstance().headInterceptor);
        client.addInterceptor(InterceptorUtils.newInstance().tokenInterceptor);
        // 15 s to connect and 60 s for each read or write; both factories use the same limits.
        client.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constant.APP_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .build();
        return mRetrofit;
    }


    public static Retrofit createRetrofit(UploadInterceptor uploadInterceptor) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(InterceptorUtils.newInstance().headInterceptor);
        client.addInterceptor(InterceptorUtils.newInstance().tokenInterceptor);
        // Added last, so it runs after the header and token interceptors in OkHttp's application
        // interceptor chain.
        client.addInterceptor(uploadInterceptor);
        client.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constant.APP_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .build();
        return mRetrofit;
    }


}
