package com.brasatra.chewuyou.app.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * ================================================
 *  网络请求线程切换
 * ================================================
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread. showLoading
     * runs on the subscribing thread as the request starts; hideLoading runs once it ends, on
     * success, error or dispose.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }
}
