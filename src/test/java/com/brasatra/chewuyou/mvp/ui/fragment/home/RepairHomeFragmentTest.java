/*
 * Tests the repair shop's main screen: counts of today's orders, the balance, opening orders by
 * status, the record tiles, and the scan-to-create-bill entry under denied and granted camera
 * permission. login stores a shop token before each RepairMainActivity is built, so the screen
 * loads as that shop. The @After method drains the main looper after every test so work posted by
 * one test does not run in the next.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.Photos;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.RepairMainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.bill.RepairPayBillActivity;
import com.brasatra.chewuyou.mvp.ui.activity.bill.RepairSuccessBillActivity;
import com.brasatra.chewuyou.mvp.ui.activity.webview.MyWebActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The repair shop's home dashboard (today's orders) and its tiles. */
@RunWith(RobolectricTestRunner.class)
public class RepairHomeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void todaysCountsBalanceAndOrdersOpenByStatus() throws Exception {
        // this shop (second of the seed) is billed by this test alone
        String shop = login("13900000002");
        // Each order uses a coupon bought for a different driver, so paying one order leaves the
        // other untouched.
        String[] unpaidCoupon = Backend.paidCoupon("13622220001");
        String unpaid = Backend.repairOrder(shop, unpaidCoupon, "500");
        String[] paidCoupon = Backend.paidCoupon("13622220002");
        String paid = Backend.repairOrder(shop, paidCoupon, "420");
        // Only the 420 order is paid; the 500 order stays unpaid.
        Backend.payRepairOrder(paidCoupon[0], paid);

        RepairMainActivity main = Robolectric.buildActivity(RepairMainActivity.class).setup().get();
        TextView all = main.findViewById(R.id.tv_repair_all);
        // The counts arrive asynchronously. One unpaid and one paid order give 全部(2), with 1 under
        // each status.
        Ui.waitFor(() -> all.getText().toString().equals("全部(2)"));
        assertEquals("已付款(1)", ((TextView) main.findViewById(R.id.tv_repair_already)).getText().toString());
        assertEquals("待付款(1)", ((TextView) main.findViewById(R.id.tv_later)).getText().toString());
        // 账户余额 is the shop's balance, the figure of My account: the paid 420, then nothing after a cash-out
        TextView balance = main.findViewById(R.id.tv_all_money);
        // The balance is the paid 420 alone; the unpaid 500 adds nothing. The API figure is
        // checked too, so screen and getallbalance agree.
        assertEquals("420.00", balance.getText().toString());
        assertEquals("420.00", Backend.post("repairshop/getallbalance", "token", shop).getAsJsonObject("data")
                .getAsJsonObject("balance").get("paymoney").getAsString());

        RecyclerView list = main.findViewById(R.id.rl_home);
        // Waiting for position 1 makes sure both rows are bound before either is tapped.
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();   // newest first: the paid one
        Intent open = Ui.nextStarted();
        assertEquals(RepairSuccessBillActivity.class.getName(), open.getComponent().getClassName());
        // The order id travels under the extra billID for both screens.
        assertEquals(paid, open.getStringExtra("billID"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        open = Ui.nextStarted();
        assertEquals(RepairPayBillActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(unpaid, open.getStringExtra("billID"));

        // After the cash-out, the refreshed balance must read 0.00 while the order count stays 2.
        Backend.post("repairshop/createcashoutorder", "token", shop);
        ((SmartRefreshLayout) main.findViewById(R.id.sm_home)).autoRefresh();
        Ui.waitFor(() -> balance.getText().toString().equals("0.00"));
        assertEquals("全部(2)", all.getText().toString());
    }

    @Test
    public void recordTilesOpenTheWebPagesWithTheServicePhone() throws Exception {
        login("13900000001");
        RepairMainActivity main = Robolectric.buildActivity(RepairMainActivity.class).setup().get();
        // tiles and paths are parallel arrays: tile i must open MyWebActivity with webPath
        // paths[i].
        int[] tiles = {R.id.ll_sell_car, R.id.ll_car_examine, R.id.ll_insurance};
        String[] paths = {"/api/yichanglicheng", "/api/repairlist", "/api/chuxianjilu"};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            Intent web = Ui.nextStarted();
            assertEquals(MyWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(paths[i], web.getStringExtra("webPath"));
            assertEquals("400-820-1234", web.getStringExtra("phone"));
            // Idling inside the loop lets the next tile's click be accepted.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void scanWithoutCameraPermissionOffersTheSettings() throws Exception {
        login("13900000001");
        // The camera is denied before the activity exists, so the create-order tap has to ask for
        // it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        RepairMainActivity main = Robolectric.buildActivity(RepairMainActivity.class).setup().get();
        main.findViewById(R.id.ll_create_order).performClick();
        // After the denial a dialog shows; its confirm button starts the app-details settings
        // screen.
        Photos.deny(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Ui.nextStarted().getAction());
    }

    @Test
    public void aScanThatIsNoCarCodeOpensNoBill() throws Exception {
        login("13900000001");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        RepairMainActivity main = Robolectric.buildActivity(RepairMainActivity.class).setup().get();
        main.findViewById(R.id.ll_create_order).performClick();
        Intent scanner = Ui.nextStarted();
        // Hands back, under result_string, a scan that is a product barcode rather than a car
        // code.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result_string", "6901234567892"));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing new may have been started for that scan.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private String login(String phone) throws Exception {
        // Returns the token as well, so a test can call shop APIs as the same shop.
        String token = Backend.token(phone);
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        return token;
    }
}
