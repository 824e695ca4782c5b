/*
 * Broadcast receiver that, for any intent it receives, creates a WeChat Open SDK API object and
 * registers the app under the REQUEST_WX_APPID constant.
 */
package com.brasatra.chewuyou.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
  private static final String REQUEST_WX_APPID = "YOUR_WX_APP_ID";

  @Override
  public void onReceive(Context context, Intent intent) {
    // The third argument turns on the SDK's signature check, and the same id is passed again to
    // registerApp.
    final IWXAPI wxApi = WXAPIFactory.createWXAPI(context, REQUEST_WX_APPID, true);
    wxApi.registerApp(REQUEST_WX_APPID);
  }
}
