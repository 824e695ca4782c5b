/*
 * Creates two repair bills for a fresh driver, pays one and leaves the other unpaid. It then walks
 * the three pages of the bill tab's pager, checking which bills each page lists, their state,
 * amount and colour, and which screen a tap opens. repairBill reads the driver's first usable
 * coupon and creates a bill as the repair shop. The page helper switches the pager, idles the
 * looper and polls until the expected rows are bound, and text reads one TextView of a row.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.bill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.bill.BillPayActivity;
import com.brasatra.chewuyou.mvp.ui.activity.bill.BillSuccessActivity;
import com.brasatra.chewuyou.mvp.ui.activity.home.CouponPayActivityTest;
import com.brasatra.chewuyou.mvp.ui.adapter.BillListAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The driver main screen's bill tab, with its three filters. */
@RunWith(RobolectricTestRunner.class)
public class BillItemFragmentTest {

    /**
     * A repair bill that the repair shop 13900000001 makes, over the API as its create-bill screen does, for the
     * driver's next usable coupon; returns the bill id.
     */
    public static String repairBill(String driverToken, String paymoney) throws Exception {
        // Takes index 0 of canusedlists, so this throws if the driver has no usable coupon; both
        // the car id and the coupon id come from that one entry.
        JsonObject coupon = Backend.post("user/getmyallcoupon", "token", driverToken).getAsJsonObject("data")
                .getAsJsonArray("canusedlists").get(0).getAsJsonObject();
        String shop = Backend.token("13900000001");
        String carid = coupon.get("carid").getAsString(), couponid = coupon.get("id").getAsString();
        // Loads the car with the coupon before createordernew, in the same order as the shop's
        // create-bill screen.
        Backend.post("repairshop/getsinglecarnew", "token", shop, "carid", carid, "couponid", couponid);
        // The single cost line is priced at paymoney, so for "100" the cost list holds one 机油 line
        // of 100 and the total matches it.
        return Backend.post("repairshop/createordernew", "token", shop, "carid", carid, "couponid", couponid,
                "paymoney", paymoney, "costlist", "[{\"name\":\"机油\",\"price\":\"" + paymoney + "\"}]",
                "nowmileage", "8000", "nextmileage", "13000", "carimage", "", "comment", "")
                .getAsJsonObject("data").get("orderid").getAsString();
    }

    @Test
    public void filtersListTheirBillsAndOpenThem() throws Exception {
        String phone = "13612341201";
        String token = Backend.token(phone);
        // Gives the driver a paid coupon on this plate, so repairBill has an entry in canusedlists
        // to use.
        CouponPayActivityTest.buyPaid(token, phone, "鄂A12012");
        String unpaid = repairBill(token, "100");
        String paid = repairBill(token, "200");
        // Pays the second bill with paytype "2" and couponid "0". The billno from the answer is
        // then posted to site/alipay, after which that bill lists as 已完成.
        String billno = Backend.post("user/repairpaynew", "token", token, "id", paid, "paytype", "2", "couponid", "0")
                .getAsJsonObject("data").get("billno").getAsString();
        Backend.post("site/alipay", "orderno", billno);

        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication(), true).putStringValue("USER_TOKEN", token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_bill)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.viewPager_bill);

        // Page 0 holds both bills; the bill created second, the paid one, is row 0.
        RecyclerView all = page(pager, 0, 2);
        assertEquals(paid, text(all.getChildAt(0), R.id.tv_order_no));
        assertEquals(unpaid, text(all.getChildAt(1), R.id.tv_order_no));
        // the unpaid bill's red row, bound again to the paid bill as recycling does, turns plain
        BaseViewHolder row = (BaseViewHolder) all.getChildViewHolder(all.getChildAt(1));
        // Row 1 is the unpaid bill, with its state in 0xFFFF3633. Binding that holder to position
        // 0, the paid bill, must reset the colour to 0xFF333333, or a recycled row would keep the
        // unpaid colour.
        assertEquals(0xFFFF3633, ((TextView) row.getView(R.id.tv_state)).getCurrentTextColor());
        ((BillListAdapter) all.getAdapter()).onBindViewHolder(row, 0);
        assertEquals(0xFF333333, ((TextView) row.getView(R.id.tv_state)).getCurrentTextColor());
        // Page 1 lists only the unpaid bill. Its shown amount, ¥60.00, is not the paymoney of 100
        // it was created with.
        RecyclerView unpay = page(pager, 1, 1);
        assertEquals(unpaid, text(unpay.getChildAt(0), R.id.tv_order_no));
        assertEquals("待支付", text(unpay.getChildAt(0), R.id.tv_state));
        assertEquals("¥60.00", text(unpay.getChildAt(0), R.id.tv_real_money));
        RecyclerView pay = page(pager, 2, 1);
        assertEquals(paid, text(pay.getChildAt(0), R.id.tv_order_no));
        assertEquals("已完成", text(pay.getChildAt(0), R.id.tv_state));

        // A paid row opens BillSuccessActivity; an unpaid row opens BillPayActivity.
        pay.getChildAt(0).performClick();
        assertEquals(BillSuccessActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        unpay.getChildAt(0).performClick();
        assertEquals(BillPayActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    /**
     * Sets the page and idles so the pager attaches it, then reads recycler_view from the fragment
     * the adapter returns for that index. The rows argument is the exact child count waited for.
     */
    private static RecyclerView page(ViewPager pager, int index, int rows) {
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // Requires both the exact row count and a tv_order_no in the first child, so a list that
        // has not yet bound real bill rows keeps the wait going.
        Ui.waitFor(() -> list.getChildCount() == rows && list.getChildAt(0).findViewById(R.id.tv_order_no) != null);
        return list;
    }

    /**
     * Throws if the id is missing from the row or is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
