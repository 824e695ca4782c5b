package com.brasatra.chewuyou.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.ShopMainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.login.LoginActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J8 for a dealer: the coupon tapped on the dealer home shows its member price and goes on to payment without the review check. */
@RunWith(RobolectricTestRunner.class)
public class CouponBuyActivityDealerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void dealerSeesTheMemberPriceAndGoesOnToPay() throws Exception {
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13700000001"));
        ShopMainActivity main = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        RecyclerView coupons = main.findViewById(R.id.rl_coupon);
        Ui.texts(coupons, R.id.tv_money);
        coupons.getChildAt(1).performClick();
        Intent detail = Ui.nextStarted();
        assertEquals(CouponBuyActivity.class.getName(), detail.getComponent().getClassName());

        CouponBuyActivity buy = Robolectric.buildActivity(CouponBuyActivity.class, detail).setup().get();
        TextView price = buy.findViewById(R.id.tv_count_tag);
        Ui.waitFor(() -> price.getText().length() > 0);
        assertEquals("239", price.getText().toString());
        assertEquals("保养券", ((TextView) buy.findViewById(R.id.tv_coupon)).getText().toString());
        assertTrue(((TextView) buy.findViewById(R.id.tv_illustrate)).getText().toString().contains("可抵扣常规保养费用350元"));

        buy.findViewById(R.id.bt_buy_coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncer is static: leave it open for the next test
        assertTrue(buy.isFinishing());
    }

    @Test
    public void unknownCouponSendsTheDealerToLogin() throws Exception {
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13700000001"));
        CouponBuyActivity buy = Robolectric.buildActivity(CouponBuyActivity.class,
                new Intent(app, CouponBuyActivity.class).putExtra("couponID", "no-such-coupon")).setup().get();
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertTrue(buy.isFinishing());
    }
}
