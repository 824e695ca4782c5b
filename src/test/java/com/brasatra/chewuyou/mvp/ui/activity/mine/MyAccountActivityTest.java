/*
 * Follows a shop's money: a driver pays a repair order partly with a coupon, the shop's account
 * shows the balance, the whole balance is cashed out, and the cash-out appears in the account's
 * record list and on the records screen. A second test checks that cashing out a zero balance is
 * refused and the withdrawal screen stays open. All steps sign in as the third seeded shop, and
 * the account screen is always reached through the repair main screen's withdrawal button. After
 * each test the main looper is idled so no pending work carries into the next.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.RepairMainActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The shop's balance after a paid bill, cashing it all out, and the cash-out record. Shop 3 of the seed is this class's alone. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void idle() {
        // Runs whatever the test left pending on the main looper, so taps in the next test are
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paidBillIsCreditedThenCashedOutAndRecorded() throws Exception {
        String shop = login();
        String[] coupon = Backend.paidCoupon("13655550001");
        // The order total is 420: the coupon made by paidCoupon covers part of it and the driver
        // pays the rest.
        String order = Backend.repairOrder(shop, coupon, "420");
        Backend.payRepairOrder(coupon[0], order);

        ActivityController<MyAccountActivity> account = openAccount();
        TextView balance = account.get().findViewById(R.id.tv_money);
        Ui.waitFor(() -> balance.getText().toString().equals("420.00"));   // 70 paid by the driver + the 350 coupon

        // Expected figures for a 420.00 balance fit a 5% fee: 420.00 × 0.05 = 21.00, and 420.00 −
        // 21.00 = 399.00 actually received.
        View page = withdrawal(account.get());
        assertEquals("420.00", ((TextView) page.findViewById(R.id.tv_with_money)).getText().toString());
        assertEquals("平台服务费：21.00", ((TextView) page.findViewById(R.id.tv_service)).getText().toString());
        assertEquals("实际到账金额：399.00", ((TextView) page.findViewById(R.id.tv_receive)).getText().toString());
        page.findViewById(R.id.bt_success).performClick();
        Ui.waitFor(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));

        // Pausing and resuming the account activity has it load again, so the balance should now
        // read 0.00.
        account.pause().resume();   // back on my account
        Ui.waitFor(() -> balance.getText().toString().equals("0.00"));
        RecyclerView records = account.get().findViewById(R.id.order_list);
        // The condition waits for a bound first record that has a tv_withdrawal view, rather than
        // any first row, before reading it.
        Ui.waitFor(() -> records.findViewHolderForAdapterPosition(0) != null
                && records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_withdrawal) != null);
        View record = records.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("420.00", ((TextView) record.findViewById(R.id.tv_money)).getText().toString());
        // A fresh cash-out record shows the full 420.00 with its status "审核中".
        assertEquals("审核中", ((TextView) record.findViewById(R.id.tv_withdrawal)).getText().toString());

        // the records screen, from the withdrawal screen
        AccountActivity withdrawal = (AccountActivity) withdrawal(account.get()).getContext();
        withdrawal.findViewById(R.id.tv_withdrawal_message).performClick();
        Intent next = Ui.nextStarted();
        AccountMessageActivity messages = Robolectric.buildActivity(AccountMessageActivity.class, next).setup().get();
        RecyclerView list = messages.findViewById(R.id.rle_coupon);
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money) != null);
        assertEquals("420.00", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money))
                .getText().toString());
    }

    @Test
    public void nothingToCashOutIsRefused() throws Exception {
        // This shop has no paid bill in this test, so the balance should read 0.00 and the
        // cash-out should be refused.
        login();
        ActivityController<MyAccountActivity> account = openAccount();
        TextView balance = account.get().findViewById(R.id.tv_money);
        Ui.waitFor(() -> balance.getText().toString().equals("0.00"));
        View page = withdrawal(account.get());
        page.findViewById(R.id.bt_success).performClick();
        Ui.waitFor(() -> "暂无可提现金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((AccountActivity) page.getContext()).isFinishing());
    }

    private String login() throws Exception {
        // Shop 3's phone number gives its token, which is stored under USER_TOKEN so the screens
        // load as this shop.
        String token = Backend.token("13900000003");
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        return token;
    }

    /** From the home screen's 提现 button. */
    private ActivityController<MyAccountActivity> openAccount() {
        RepairMainActivity main = Robolectric.buildActivity(RepairMainActivity.class).setup().get();
        main.findViewById(R.id.bt_withdrawal).performClick();
        return Robolectric.buildActivity(MyAccountActivity.class, Ui.nextStarted()).setup();
    }

    /** Taps 提现 on my account and returns the withdrawal screen's first page. */
    private View withdrawal(MyAccountActivity account) {
        // Pending main-loop work is run first, since taps in these tests need a main-loop turn
        // between them to be taken.
        shadowOf(Looper.getMainLooper()).idle();
        account.findViewById(R.id.tv_withdrawal).performClick();
        AccountActivity withdrawal = Robolectric.buildActivity(AccountActivity.class, Ui.nextStarted()).setup().get();
        // The first fragment of the withdrawal activity holds the amount, fee, received amount and
        // confirm button.
        return withdrawal.getSupportFragmentManager().getFragments().get(0).getView();
    }
}
