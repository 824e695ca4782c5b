/*
 * Pays a 150 bill directly through the backend and confirms it with the Alipay callback, then
 * opens it from the driver's bill tab and checks the completed-bill screen. The bill is created
 * and paid before any screen exists, so the bill tab is expected to hold exactly this one row.
 * BillSuccessActivity is built from the intent that the row tap starts and is read once its price
 * has loaded. Its location button must then ask the map app for the same shop navigation as in
 * BillPayActivityTest.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.home.CouponPayActivityTest;
import com.brasatra.chewuyou.mvp.ui.fragment.bill.BillItemFragmentTest;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A completed bill, opened from the driver's bill tab. */
@RunWith(RobolectricTestRunner.class)
public class BillSuccessActivityTest {

    @Test
    public void completedBillShowsWhatWasPaid() throws Exception {
        String phone = "13612341601";
        String token = Backend.token(phone);
        CouponPayActivityTest.buyPaid(token, phone, "鄂A16016");
        String bill = BillItemFragmentTest.repairBill(token, "150");
        // repairpaynew returns the billno that the payment callback below takes as orderno.
        String billno = Backend.post("user/repairpaynew", "token", token, "id", bill, "paytype", "2", "couponid", "0")
                .getAsJsonObject("data").get("billno").getAsString();
        Backend.post("site/alipay", "orderno", billno);

        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication(), true).putStringValue("USER_TOKEN", token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_bill)).setChecked(true);
        // Runs the fragment change posted by the tab switch so the bill list can load.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView all = main.findViewById(R.id.recycler_view);
        // Waits for exactly one row that has an order number; a single row without tv_order_no is
        // the empty view shown until the list arrives.
        Ui.waitFor(() -> all.getChildCount() == 1 && all.getChildAt(0).findViewById(R.id.tv_order_no) != null);
        all.getChildAt(0).performClick();

        BillSuccessActivity done = Robolectric.buildActivity(BillSuccessActivity.class, Ui.nextStarted()).setup().get();
        TextView paid = done.findViewById(R.id.tv_already_pay_price);
        Ui.waitFor(() -> paid.getText().length() > 0);
        // 150 less the coupon's 40 gives 110.
        assertEquals("¥110.00", paid.getText().toString());
        assertEquals("40.00", ((TextView) done.findViewById(R.id.tv_bill_coupon)).getText().toString());
        // The bill number shown must be the id that repairBill returned.
        assertEquals(bill, ((TextView) done.findViewById(R.id.tv_bill_num)).getText().toString());
        assertEquals("顺达汽修（光谷店）", ((TextView) done.findViewById(R.id.tv_title_bill)).getText().toString());
        assertEquals(BillPayActivityTest.SHOP_NAVIGATION, Ui.mapOpenedBy(done.findViewById(R.id.iv_location)));
    }
}
