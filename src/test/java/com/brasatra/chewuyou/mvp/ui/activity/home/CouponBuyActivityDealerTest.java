/*
 * Drives the dealer's purchase from ShopMainActivity's coupon list through CouponBuyActivity and
 * CouponPayActivity to PaySuccessActivity. It then checks over the backend API that the bought
 * coupon appears in the dealer's own coupon list. Each test stores the login token under
 * USER_TOKEN in SharedPreferencesHelper before any activity is built, so the screens built
 * afterwards can read it. The first test runs with ShadowPaidPayTask configured for payment. The
 * second opens CouponBuyActivity directly with an id the backend does not know and expects the
 * login screen.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.ShopMainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.login.LoginActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.shadows.ShadowPaidPayTask;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * For a dealer: the coupon tapped on the dealer home shows its member price, goes on to payment without the review
 * check and is bought through the dealer's endpoints.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponBuyActivityDealerTest {

    /**
     * Application whose shared preferences carry the token into every activity built in these
     * tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    @Config(shadows = ShadowPaidPayTask.class)
    public void dealerSeesTheMemberPriceAndBuysTheCoupon() throws Exception {
        String token = Backend.token("13700000001");
        // This has to happen before ShopMainActivity is built, or the main screen would start
        // without the dealer's token.
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        ShopMainActivity main = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        RecyclerView coupons = main.findViewById(R.id.rl_coupon);
        Ui.texts(coupons, R.id.tv_money);
        // The second row (index 1) is tapped; the price, title and illustration asserted below
        // belong to that coupon.
        coupons.getChildAt(1).performClick();
        Intent detail = Ui.nextStarted();
        assertEquals(CouponBuyActivity.class.getName(), detail.getComponent().getClassName());

        CouponBuyActivity buy = Robolectric.buildActivity(CouponBuyActivity.class, detail).setup().get();
        TextView price = buy.findViewById(R.id.tv_count_tag);
        // The price is filled in after the coupon loads, so the test waits for non-empty text
        // before comparing.
        Ui.waitFor(() -> price.getText().length() > 0);
        // The dealer sees 239 for this coupon, while the illustration below promises 350 off
        // regular maintenance.
        assertEquals("239", price.getText().toString());
        assertEquals("保养券", ((TextView) buy.findViewById(R.id.tv_coupon)).getText().toString());
        assertTrue(((TextView) buy.findViewById(R.id.tv_illustrate)).getText().toString().contains("可抵扣常规保养费用350元"));

        buy.findViewById(R.id.bt_buy_coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncer is static: leave it open for the next test
        // For a dealer, no review dialog stands in the way: the click finishes the buy screen
        // straight away.
        assertTrue(buy.isFinishing());

        // The pay screen is built from the intent the buy click started, so it carries the
        // coupon's id and price.
        CouponPayActivity pay = Robolectric.buildActivity(CouponPayActivity.class, Ui.nextStarted()).setup().get();
        assertEquals("¥239", ((TextView) pay.findViewById(R.id.tv_coupon_price)).getText().toString());
        ((EditText) pay.findViewById(R.id.et_phone)).setText("13700000001");
        ((EditText) pay.findViewById(R.id.et_car_number)).setText("鄂A 70001");
        ((EditText) pay.findViewById(R.id.et_car_mileage)).setText("3000");
        // With ShadowPaidPayTask configured, the payment reports success and the success page is
        // started.
        pay.findViewById(R.id.bt_pay).performClick();
        Intent success = Ui.nextStarted();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        // the provider tells the backend that the order is paid: the dealer's own coupon list then holds it
        Backend.post("site/alipay", "orderno", success.getStringExtra("orderNo"));
        // The plate comes back without the space typed on the pay screen: "鄂A 70001" is stored as
        // "鄂A70001".
        JsonObject coupon = Backend.post("cardealer/getmycoupon", "token", token).getAsJsonObject("data")
                .getAsJsonArray("canusedlists").get(0).getAsJsonObject();
        assertEquals("鄂A70001", coupon.get("carnumber").getAsString());
        assertEquals("保养券", coupon.get("title").getAsString());
    }

    @Test
    public void unknownCouponSendsTheDealerToLogin() throws Exception {
        // A valid dealer token, so the redirect asserted below follows from the unknown coupon id
        // and not from a missing login.
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13700000001"));
        CouponBuyActivity buy = Robolectric.buildActivity(CouponBuyActivity.class,
                new Intent(app, CouponBuyActivity.class).putExtra("couponID", "no-such-coupon")).setup().get();
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        // The buy screen both starts LoginActivity and finishes itself, so back does not return to
        // the broken coupon.
        assertTrue(buy.isFinishing());
    }
}
