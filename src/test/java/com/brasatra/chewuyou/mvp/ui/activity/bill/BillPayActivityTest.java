/*
 * Pays a repair bill as a driver, starting from a scan on the home screen, by Alipay, by WeChat,
 * and with unpaid or cancelled answers. billFor gets a token for a phone, has
 * CouponPayActivityTest.buyPaid give that driver a paid coupon for the car, stores the token, and
 * asks BillItemFragmentTest.repairBill for a 300 bill. scan opens MainActivity, taps its scan
 * button, answers the scanner with the bill id, and builds BillPayActivity from what it starts.
 * status reads the bill's status name from the backend with the stored token, and weChatAnswers
 * replays a WeChat pay response into WXPayEntryActivity.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.home.CouponPayActivityTest;
import com.brasatra.chewuyou.mvp.ui.activity.home.PaySuccessActivity;
import com.brasatra.chewuyou.mvp.ui.fragment.bill.BillItemFragmentTest;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.shadows.ShadowPaidPayTask;
import com.brasatra.chewuyou.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The driver pays a repair bill, reached by scanning the shop's order QR on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class BillPayActivityTest {

    /** Navigation to the repair shop 13900000001 that makes the bills, at its seed coordinates. */
    public static final String SHOP_NAVIGATION = "androidamap://navi?sourceApplication=amap&lat=30.4786&lon=114.4102&dev=1&style=0";

    /** A driver with a bill of 300 from the repair shop, less the coupon's 40; returns the bill id. */
    private static String billFor(String phone, String carNumber) throws Exception {
        String token = Backend.token(phone);
        // The coupon is bought before the bill is made, so the bill can take it into account.
        CouponPayActivityTest.buyPaid(token, phone, carNumber);
        // The token is stored so that the screens built later act as this driver, and status reads
        // it back from the same place.
        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication(), true).putStringValue("USER_TOKEN", token);
        return BillItemFragmentTest.repairBill(token, "300");
    }

    /** The home screen's scan button, the scanner reading the bill's QR, the bill-pay screen showing it. */
    private static BillPayActivity scan(String billId) {
        // The camera is granted first so that the scan tap can go on to start the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_index_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        Intent scanner = Ui.nextStarted();
        // receiveResult gives MainActivity the scanner's answer in result_string, as if the QR
        // code held the bill id.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result_string", billId));
        BillPayActivity pay = Robolectric.buildActivity(BillPayActivity.class, Ui.nextStarted()).setup().get();
        TextView total = pay.findViewById(R.id.tv_already_pay_price);
        // The bill loads asynchronously, and waiting on both the shown total and Position keeps
        // later taps from running before it has loaded.
        Ui.waitFor(() -> total.getText().length() > 0 && pay.Position != null);
        return pay;
    }

    private static String status(String billId) throws Exception {
        String token = SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication(), true).getStringValue("USER_TOKEN");
        // The status name sits under data.orderinfo.statusname in the backend's answer.
        return Backend.post("user/getsinglerepairordernew", "token", token, "id", billId).getAsJsonObject("data")
                .getAsJsonObject("orderinfo").get("statusname").getAsString();
    }

    @Test
    @Config(shadows = ShadowPaidPayTask.class)
    public void scannedBillPaidByAlipayIsCompleted() throws Exception {
        String bill = billFor("13612341501", "鄂A15015");
        BillPayActivity pay = scan(bill);
        // 300 less the coupon's 40 gives 260, shown with a yen sign and two decimals.
        assertEquals("¥260.00", ((TextView) pay.findViewById(R.id.tv_already_pay_price)).getText().toString());
        assertEquals(SHOP_NAVIGATION, Ui.mapOpenedBy(pay.findViewById(R.id.iv_location)));

        pay.findViewById(R.id.bt_bill_pay).performClick();
        Intent success = Ui.nextStarted();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("1", success.getStringExtra("type"));
        // the provider tells the backend that the bill is paid
        Backend.post("site/alipay", "orderno", success.getStringExtra("orderNo"));
        // The status becomes completed through the callback posted above, not through anything the
        // app screen does.
        assertEquals("已完成", status(bill));

        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        done.findViewById(R.id.bt_success).performClick();
        // The idle lets the work posted by the tap run before the next started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    @Test
    public void billPaidByWeChatIsCompleted() throws Exception {
        String bill = billFor("13612341502", "鄂A15025");
        BillPayActivity pay = scan(bill);
        // Ticking cb_wx_agree makes the same pay button go through WeChat.
        pay.findViewById(R.id.cb_wx_agree).performClick();
        pay.findViewById(R.id.bt_bill_pay).performClick();
        // The request reaches WeChat only after a round trip to the backend, so the test waits for
        // the screen's log instead of checking at once.
        Ui.waitFor(BillPayActivityTest::wxSent);

        // errCode 0 is the success answer, which makes the entry screen start PaySuccessActivity.
        Intent success = weChatAnswers(0);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("1", success.getStringExtra("type"));
        Backend.post("site/wxpay", "orderno", success.getStringExtra("orderNo"));
        assertEquals("已完成", status(bill));
    }

    @Test
    public void unpaidBillStaysUnpaid() throws Exception {
        String bill = billFor("13612341503", "鄂A15035");
        BillPayActivity pay = scan(bill);
        pay.findViewById(R.id.bt_bill_pay).performClick(); // Alipay answers unpaid
        Ui.waitFor(() -> !ShadowLog.getLogsForTag("CouponActivity").isEmpty()); // its log of an unpaid answer
        // The screen stays open after an unpaid answer, so the second attempt below can use it.
        assertFalse(pay.isFinishing());

        pay.findViewById(R.id.cb_wx_agree).performClick();
        pay.findViewById(R.id.bt_bill_pay).performClick();
        Ui.waitFor(BillPayActivityTest::wxSent);
        // An error answer starts no further activity, so weChatAnswers returns null.
        assertNull(weChatAnswers(-2)); // cancelled in WeChat
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Neither attempt changed the bill, which is still unpaid on the backend.
        assertEquals("待支付", status(bill));
    }

    /** The pay request went to WeChat (the screen logs it after sendReq). */
    private static boolean wxSent() {
        // Any entry under this tag counts, so once the first one is logged this stays true for the
        // rest of the test.
        return !ShadowLog.getLogsForTag("CouponPayActivity").isEmpty();
    }

    /** WeChat hands its answer to the app's pay-result screen through the SDK's own intent; returns what that screen starts. */
    public static Intent weChatAnswers(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        // send starts the entry activity through the application, which Robolectric records
        // instead of launching; the test then builds that activity itself from the recorded
        // intent.
        MMessageActV2.send(app, args);
        Intent delivered = shadowOf(app).getNextStartedActivity();
        delivered.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, delivered).setup().get();
        // The entry screen must finish as soon as it has handled the response.
        assertTrue(entry.isFinishing());
        // Returns null when the entry screen started nothing, as with errCode -2 in
        // unpaidBillStaysUnpaid.
        return shadowOf(app).getNextStartedActivity();
    }
}
