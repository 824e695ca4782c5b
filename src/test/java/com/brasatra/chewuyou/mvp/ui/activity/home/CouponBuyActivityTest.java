/*
 * Tests the driver's coupon purchase from MainActivity's home list into CouponBuyActivity and on
 * to CouponPayActivity. openFirstCoupon stores the token, builds the main screen, waits for the
 * coupon list and taps its first row; CouponPayActivityTest reuses it. The checks compare what the
 * screens show and pass on against the backend's own coupon record, fetched with the same token.
 * The remaining cases are an unknown buyer, a shop whose information is under review, and a coupon
 * id the backend rejects.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.login.LoginActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A driver picks a coupon on the home screen, sees it and goes on to pay for it. */
@RunWith(RobolectricTestRunner.class)
public class CouponBuyActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Logs the phone in as the app stores it, opens the driver main screen and taps the home tab's first coupon. */
    static CouponBuyActivity openFirstCoupon(String token) {
        // The token is stored before MainActivity is built, so the screens built afterwards can
        // read it.
        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication(), true).putStringValue("USER_TOKEN", token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView coupons = main.findViewById(R.id.rl_coupon);
        // The list fills only after the coupons load; tapping getChildAt(0) before any child
        // exists would throw a NullPointerException.
        Ui.waitFor(() -> coupons.getChildCount() > 0);
        coupons.getChildAt(0).performClick();
        return Robolectric.buildActivity(CouponBuyActivity.class, Ui.nextStarted()).setup().get();
    }

    @Test
    public void driverSeesCouponAndGoesToPay() throws Exception {
        String token = Backend.token("13612340801");
        CouponBuyActivity buy = openFirstCoupon(token);
        // The id is read back from the buy screen's intent, so the backend lookup below asks for
        // exactly the coupon that was tapped.
        String id = buy.getIntent().getStringExtra("couponID");
        JsonObject coupon = Backend.post("user/getsinglecoupon", "token", token, "id", id).getAsJsonObject("data");
        TextView price = buy.findViewById(R.id.tv_count_tag);
        Ui.waitFor(() -> price.getText().length() > 0);
        // The screen shows the backend's customerprice field as it stands, with no currency sign
        // added.
        assertEquals(coupon.get("customerprice").getAsString(), price.getText().toString());
        assertEquals(coupon.get("title").getAsString(), ((TextView) buy.findViewById(R.id.tv_coupon)).getText().toString());

        buy.findViewById(R.id.bt_buy_coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        Intent pay = Ui.nextStarted();
        assertEquals(CouponPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getStringExtra("couponID"));
        assertEquals(coupon.get("title").getAsString(), pay.getStringExtra("couponTitle"));
        assertEquals(coupon.get("customerprice").getAsString(), pay.getStringExtra("couponPrice"));
        // openFirstCoupon tapped row 0, and "0" is the position the pay screen receives.
        assertEquals("0", pay.getStringExtra("position"));
        assertTrue(buy.isFinishing());
    }

    @Test
    public void buyDoesNothingWhileTheBuyerIsUnknown() {
        // "expired" was never issued by the backend, so loading the buyer's information fails.
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", "expired");
        CouponBuyActivity buy = Robolectric.buildActivity(CouponBuyActivity.class,
                new Intent(app, CouponBuyActivity.class).putExtra("couponID", "any")).setup().get();
        // The click waits for the failure toast, so it happens after the screen has learned that
        // the buyer is unknown.
        Ui.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        buy.findViewById(R.id.bt_buy_coupon).performClick();
        assertFalse(buy.isFinishing());
        // A null here means that the click started no activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncer is static: leave it open for the next test
    }

    @Test
    public void underReviewIsBlockedAndFailedTokenGoesToLogin() throws Exception {
        String token = Backend.token("13612340802");
        // Storing shop information for this phone is what leads to the under-review dialog
        // asserted below.
        Backend.post("repairshop/setstoreinfo", "token", token, "contactuser", "王", "contactmobile", "13612340802",
                "title", "新店", "address", "光谷大道1号");
        CouponBuyActivity buy = openFirstCoupon(token);
        // Waiting for the price makes sure the coupon has loaded, so the dialog comes from the
        // review check and not from missing data.
        Ui.waitFor(() -> ((TextView) buy.findViewById(R.id.tv_count_tag)).getText().length() > 0);
        buy.findViewById(R.id.bt_buy_coupon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("信息审核中，无法购买优惠券", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(buy.isFinishing());

        // a coupon the backend doesn't give out: its message, then the login screen
        CouponBuyActivity missing = Robolectric.buildActivity(CouponBuyActivity.class,
                new Intent(app, CouponBuyActivity.class).putExtra("couponID", "no-such-coupon")).setup().get();
        // The screen finishes only after the failed load, and the toast and the login start come
        // with it, so this single wait covers all three checks.
        Ui.waitFor(missing::isFinishing);
        assertEquals("优惠券不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }
}
