/*
 * Seeds the repair shop 13900000001 with one paid and one cancelled order, opens its bill list
 * from RepairMainActivity, and checks the cancel and pay pages of the pager before opening the
 * paid bill's details. Each page is a fragment whose arguments hold an "all" label; list finds the
 * fragment by that label, waits for its view and returns its recycler. rows waits for a real first
 * row and text reads a view from it, so callers select the page and call rows before text. The
 * @After idle runs any posted main-looper work before the test ends.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.RepairMainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.bill.RepairSuccessBillActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The repair shop's bills by filter, a completed or cancelled one opening its details. */
@RunWith(RobolectricTestRunner.class)
public class AllBillActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filtersListTheShopsBillsAndACompletedOneShowsWhatWasPaid() throws Exception {
        String shop = Backend.token("13900000001");
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", shop);
        String[] coupon = Backend.paidCoupon("13633330001");
        String paid = Backend.repairOrder(shop, coupon, "420");
        // The paid order is paid with coupon[0], the driver's token, so it shows as completed.
        Backend.payRepairOrder(coupon[0], paid);
        // A second driver's coupon gives the order that the shop then cancels through its own API.
        String cancelled = Backend.repairOrder(shop, Backend.paidCoupon("13633330002"), "99");
        Backend.post("repairshop/cancelorder", "token", shop, "id", cancelled);

        RepairMainActivity main = Robolectric.buildActivity(RepairMainActivity.class).setup().get();
        // ll_rescue opens AllBillActivity, whose intent is taken from the started activities.
        main.findViewById(R.id.ll_rescue).performClick();
        AllBillActivity bills = Robolectric.buildActivity(AllBillActivity.class, Ui.nextStarted()).setup().get();
        ViewPager pager = bills.findViewById(R.id.viewPager_bill);

        // Selecting the page lets the pager create its fragment, which list then finds by label.
        pager.setCurrentItem(3);
        RecyclerView cancel = list(bills, "cancel");
        rows(cancel);
        assertEquals(cancelled, text(cancel, R.id.tv_order_no));
        assertEquals("已撤销", text(cancel, R.id.tv_state));

        pager.setCurrentItem(2);
        RecyclerView pay = list(bills, "pay");
        rows(pay);
        assertEquals(paid, text(pay, R.id.tv_order_no));
        assertEquals("已完成", text(pay, R.id.tv_state));
        // The tap goes to the row at adapter position 0, the bill checked just above.
        pay.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = Ui.nextStarted();
        assertEquals(RepairSuccessBillActivity.class.getName(), open.getComponent().getClassName());
        RepairSuccessBillActivity details = Robolectric.buildActivity(RepairSuccessBillActivity.class, open).setup().get();
        TextView real = details.findViewById(R.id.tv_already_pay_price);
        Ui.waitFor(() -> real.getText().length() > 0);
        assertEquals("￥70.00", real.getText().toString());   // 420 less the 350 coupon
        assertEquals("鄂A30001", ((TextView) details.findViewById(R.id.tv_car_id)).getText().toString());
    }

    private static RecyclerView list(AllBillActivity bills, String label) {
        for (Fragment f : bills.getSupportFragmentManager().getFragments()) {
            // Pages are matched by their "all" argument, e.g. "cancel" or "pay".
            if (label.equals(f.getArguments().getString("all"))) {
                // The fragment can be present before its view is created, so the wait comes before
                // findViewById.
                Ui.waitFor(() -> f.getView() != null);
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        // Thrown when no fragment carries the label, for example when that page was never created.
        throw new AssertionError("no page " + label);
    }

    /** Waits for the first bill row (until the list arrives, the row is the empty view). */
    private static void rows(RecyclerView list) {
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_no) != null);
    }

    private static String text(RecyclerView list, int id) {
        // Reads without null checks, so rows must already have confirmed that the first row holds
        // bill views.
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }
}
