/*
 * Opens the repair shop's unpaid-order screen for a new order and tries to cancel it, once while
 * the order is unpaid and once after the driver has paid. login stores a token for shop
 * 13900000001 as USER_TOKEN and returns it for the backend calls. Backend.paidCoupon gives a
 * driver's coupon array, and Backend.repairOrder makes a 360 order on it. open builds
 * RepairPayBillActivity directly from a billID extra, without going through another screen.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shop's unpaid order, and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class RepairPayBillActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void idle() {
        // Runs whatever each test left posted on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cancelClosesTheOrderAndFreesTheCoupon() throws Exception {
        String shop = login();
        // In the calls below, coupon[0] is used as the driver's token, coupon[1] as the car id and
        // coupon[2] as the coupon id.
        String[] coupon = Backend.paidCoupon("13644440001");
        String order = Backend.repairOrder(shop, coupon, "360");
        RepairPayBillActivity pay = open(order);
        TextView real = pay.findViewById(R.id.tv_already_pay_price);
        Ui.waitFor(() -> real.getText().length() > 0);
        // 360 less the coupon leaves 10, so the coupon is worth 350 here; in AllBillActivityTest,
        // 420 leaves 70 the same way.
        assertEquals("￥10.00", real.getText().toString());

        // tv_modify cancels the order, and the screen closes once the backend accepts.
        pay.findViewById(R.id.tv_modify).performClick();
        Ui.waitFor(pay::isFinishing);
        assertEquals("订单取消成功！", ShadowToast.getTextOfLatestToast());
        // The shop token reads the order's status straight from the backend.
        assertEquals("已撤销", Backend.post("repairshop/getsinglerepairorder", "token", shop, "id", order)
                .getAsJsonObject("data").get("statusname").getAsString());
        // the coupon can be billed again
        assertEquals(200, Backend.post("repairshop/getsinglecarnew", "token", shop, "carid", coupon[1], "couponid", coupon[2])
                .get("code").getAsInt());
    }

    @Test
    public void aPaidOrderCannotBeCancelled() throws Exception {
        String shop = login();
        String[] coupon = Backend.paidCoupon("13644440002");
        String order = Backend.repairOrder(shop, coupon, "360");
        RepairPayBillActivity pay = open(order);
        Backend.payRepairOrder(coupon[0], order);   // the driver pays while the page is open

        pay.findViewById(R.id.tv_modify).performClick();
        // The refusal arrives only after a request, so the test waits on the toast text itself;
        // the screen must stay open afterwards.
        Ui.waitFor(() -> "只能撤销待支付的订单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    private String login() throws Exception {
        String token = Backend.token("13900000001");
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        return token;
    }

    private static RepairPayBillActivity open(String order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairPayBillActivity.class).putExtra("billID", order);
        RepairPayBillActivity pay = Robolectric.buildActivity(RepairPayBillActivity.class, intent).setup().get();
        return pay;
    }
}
