/*
 * Turns a failed request's throwable into a short user-facing toast. The exception type picks the
 * message, HTTP status codes are mapped separately by convertStatusCode, and the raw message is
 * always logged first under the "Catch-Error" tag.
 */
package com.brasatra.chewuyou.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;
import com.brasatra.chewuyou.mvp.utils.XNetworkUtils;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

  @Override
  public void handleResponseError(Context context, Throwable t) {
    Timber.tag("Catch-Error").w(t.getMessage());
    // 这里不光只能打印错误, 还可以根据不同的错误做出不同的逻辑处理
    String msg = "";
    // The offline hint is set first, so any matching exception type below overwrites it. An
    // unmatched throwable while offline still shows the hint.
    if (!XNetworkUtils.isConnected()){
      msg = "请检查网络连接";
    }
    if (t instanceof UnknownHostException) {
      msg = "网络不可用";
    } else if (t instanceof SocketTimeoutException) {
      msg = "请求网络超时";
    } else if (t instanceof HttpException) {
      HttpException httpException = (HttpException) t;
      // For example, a 404 response becomes the "address does not exist" text.
      msg = convertStatusCode(httpException);
    } else if (t instanceof JsonParseException ||
      t instanceof ParseException || t instanceof JSONException
      || t instanceof JsonIOException) {
      msg = "数据解析错误";
    }
    // An empty message means the device is online and the throwable matched no branch. That case
    // is logged only, with no toast.
    if (!XEmptyUtils.isEmpty(msg))
      XToastUtils.showToast(msg);
  }

  /**
   * Handles only 500, 404, 403 and 307 explicitly. Any other code falls back to the response's own
   * HTTP message, so for a 401 the user sees whatever reason text came back.
   */
  private String convertStatusCode(HttpException httpException) {
    String msg;
    if (httpException.code() == 500) {
      msg = "服务器发生错误";
    } else if (httpException.code() == 404) {
      msg = "请求地址不存在";
    } else if (httpException.code() == 403) {
      msg = "请求被服务器拒绝";
    } else if (httpException.code() == 307) {
      msg = "请求被重定向到其他页面";
    } else {
      msg = httpException.message();
    }
    return msg;
  }

}
