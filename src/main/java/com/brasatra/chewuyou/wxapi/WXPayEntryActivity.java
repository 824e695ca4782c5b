/*
 * Receives the WeChat payment result and sends a successful payment to the pay-success page,
 * carrying the order details stored earlier. Those details arrive at mhandler as a message's data;
 * the handler swaps them into the static ORDER bundle on the main thread. onResp reads that bundle
 * when WeChat returns, and every response ends the activity.
 */
package com.brasatra.chewuyou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasatra.chewuyou.mvp.utils.XToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**********************************************************************************
 * 描述: 微信支付结果回调界面
 *********************************************************************************/
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 支付页在发起微信支付前发来订单信息：billno、time、position，账单支付另有 success "1"
     */
    private static Bundle ORDER = new Bundle();
    /**
     * Bound to the main looper, so the swap runs on the same thread as onResp. msg.getData()
     * yields an empty bundle when none was set, so missing details become null extras.
     */
    public static Handler mhandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            ORDER = msg.getData();
        }
    };
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when a later result is delivered to the running
        // instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type skip straight to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK counts as paid; a cancel or error shows the failure toast instead.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Each extra comes from the last bundle posted. type carries the "success" value,
                // which is null when the sender left it out.
                ARouter.getInstance().build("/activity/pay_success")
                        .withString("orderNo", ORDER.getString("billno"))
                        .withString("createTime", ORDER.getString("time"))
                        .withString("position", ORDER.getString("position"))
                        .withString("type", ORDER.getString("success"))
                        .navigation();
            } else {
                XToastUtils.showShortToast("支付失败");
            }
        }
        // Runs for every response, so the screen closes whether or not the payment went through.
        finish();
    }
}
