/*
 * Drives the driver main screen's messages tab through Robolectric against the server reached by
 * Backend. The first test builds server state in a fixed order: a user name, a coupon bought and
 * confirmed as paid, then a repair-shop bill using that coupon. The list should then hold exactly
 * these two messages, and each row's click is checked. The second test starts as a guest, checks
 * the single redirect to login, and checks that the list reloads on resume once a token exists.
 * Both tests give the app its session only through the USER_TOKEN preference, written before
 * MainActivity is built.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.login.LoginActivity;
import com.brasatra.chewuyou.mvp.ui.activity.mine.CouponBaseActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The messages tab of the driver main screen. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterItemFragmentTest {

    /**
     * The Robolectric application is used by the preference helper and by shadowOf(app). The
     * assertions read shadowOf(app)'s queue of started activities one at a time, in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsTheDriversMessagesAndOpensWhatTheyAreAbout() throws Exception {
        String phone = "13612348001";
        String token = Backend.token(phone);
        // The other tests treat a filled-in user name as having chosen the driver role, so the
        // main screen opens normally instead of asking for a role.
        Backend.post("user/setuserinfo", "token", token, "logo", "", "username", "周");
        // a coupon bought and paid (label "1"), then a repair shop bills the car with it (label "2")
        String product = Backend.post("user/homeinfo", "token", token).getAsJsonObject("data")
                .getAsJsonArray("couponlist").get(0).getAsJsonObject().get("id").getAsString();
        // The returned bill number goes to site/alipay as the payment notice. The coupon is read
        // from canusedlists only after that call.
        String billno = Backend.post("user/couponpay", "token", token, "id", product, "mobile", phone,
                "carnumber", "鄂A12345", "paytype", "2").getAsJsonObject("data").get("billno").getAsString();
        Backend.post("site/alipay", "orderno", billno);
        JsonObject coupon = Backend.post("user/getmyallcoupon", "token", token).getAsJsonObject("data")
                .getAsJsonArray("canusedlists").get(0).getAsJsonObject();
        // A second account, 13900000001, bills this driver's car with the coupon.
        // RepairMineFragmentTest logs in with that account as the shop 顺达汽修. The bill produces the
        // second message.
        Backend.post("repairshop/createordernew", "token", Backend.token("13900000001"), "carid", coupon.get("carid").getAsString(),
                "couponid", coupon.get("id").getAsString(), "paymoney", "100", "costlist", "");

        // The token is stored before the activity is built, so MainActivity starts with this
        // driver's session.
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_message)).setChecked(true);
        // The tab's views exist only after the radio switch has taken effect, so the recycler view
        // is looked up once it is there.
        Ui.waitFor(() -> main.findViewById(R.id.recycler_view) != null);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Waiting for the view holder at position 1 as well as the count means both rows are laid
        // out before findViewHolderForAdapterPosition is used below.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);

        // Position 0 holds the later event, the bill, and position 1 holds the purchase: the list
        // shows the newest first.
        View bill = list.findViewHolderForAdapterPosition(0).itemView;
        View bought = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("新的维修账单", ((TextView) bill.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("优惠券购买成功", ((TextView) bought.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("洗车券 ×3 已发放到车辆 鄂A12345，请在我的优惠券中查看",
                ((TextView) bought.findViewById(R.id.tv_content)).getText().toString());

        // Clicking a purchase message starts the coupon list as a new activity.
        bought.performClick();
        assertEquals(CouponBaseActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        // Clicking a bill message switches the main screen to its bill tab without starting an
        // activity, which the null check after the wait confirms.
        bill.performClick();
        Ui.waitFor(() -> ((RadioButton) main.findViewById(R.id.rb_bill)).isChecked());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void guestIsSentToLoginOnceThenListedOnReturn() throws Exception {
        Backend.url();
        // An empty token is the guest case; the server answers each request with 请先登录.
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", "");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((RadioButton) main.findViewById(R.id.rb_message)).setChecked(true);
        // the request of initData and the one of onResume both fail, each with the server's message
        Ui.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Two failed requests but one login screen: the assertNull on the next line proves the
        // redirect is not repeated.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());

        // logged in there, back on the main screen the list comes with the new token
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13612348002"));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The adapter held before resuming is kept. The refreshed list is recognised by the
        // fragment installing a different adapter instance, not by an item count.
        RecyclerView.Adapter<?> empty = list.getAdapter();
        // Pausing then resuming replays the return from the login screen, which makes the onResume
        // request with the token just stored.
        controller.pause().resume();
        Ui.waitFor(() -> list.getAdapter() != empty);
        // The count is still two: the request after login succeeds, so no further toast appears.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
