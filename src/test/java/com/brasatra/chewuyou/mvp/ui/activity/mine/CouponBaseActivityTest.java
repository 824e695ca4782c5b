/*
 * Covers the driver's My coupons screen: a coupon is bought and paid for one car, the screen is
 * opened from the mine tab, and its usable list, empty used tab and a coupon's detail with a QR
 * image are checked. openFromMine is public and static; MyCarActivityTest uses it to open its own
 * menu entry. It stores the token, switches the main screen to the mine tab, taps the entry and
 * returns the started intent. hasText walks the view tree and matches only visible TextViews.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.home.CouponPayActivityTest;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My coupons from the driver's mine page, its tabs, and a coupon's QR. */
@RunWith(RobolectricTestRunner.class)
public class CouponBaseActivityTest {

    /** The driver main screen's mine tab, then one of its menu entries. */
    public static android.content.Intent openFromMine(String token, int menuId) {
        // The token must be stored before MainActivity is built so the mine page loads as this
        // user.
        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication(), true).putStringValue("USER_TOKEN", token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(menuId).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        return Ui.nextStarted();
    }

    @Test
    public void paidCouponsListedWithTheirQr() throws Exception {
        String phone = "13612341001";
        String token = Backend.token(phone);
        CouponPayActivityTest.buyPaid(token, phone, "鄂A10010");
        // The backend's own coupon lists give the expected row count and the first coupon's carid,
        // so the test does not hard-code them.
        JsonObject coupons = Backend.post("user/getmyallcoupon", "token", token).getAsJsonObject("data");

        CouponBaseActivity mine = Robolectric.buildActivity(CouponBaseActivity.class, openFromMine(token, R.id.tv_my_coupon)).setup().get();
        RecyclerView usable = mine.findViewById(R.id.rle_coupon);
        // The condition holds when the usable list has one child per entry in canusedlists.
        Ui.waitFor(() -> usable.getChildCount() == coupons.getAsJsonArray("canusedlists").size());
        // A coupon's condition line names the car it was bought for, as "仅限" followed by the
        // plate.
        assertEquals("仅限鄂A10010", ((TextView) usable.getChildAt(0).findViewById(R.id.tv_condition)).getText().toString());

        // the 已使用 tab has none yet
        ((ViewPager) mine.findViewById(R.id.vp_coupon)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        Ui.waitFor(() -> hasText(mine.getWindow().getDecorView(), "您还没有任何优惠券哦~"));

        usable.getChildAt(0).performClick();
        CouponDetailsActivity details = Robolectric.buildActivity(CouponDetailsActivity.class, Ui.nextStarted()).setup().get();
        JsonObject first = coupons.getAsJsonArray("canusedlists").get(0).getAsJsonObject();
        TextView number = details.findViewById(R.id.tv_fromid);
        Ui.waitFor(() -> number.getText().length() > 0);
        assertEquals("编号：" + first.get("carid").getAsString(), number.getText().toString());
        ImageView qr = details.findViewById(R.id.im_qr_url);
        // The QR counts as loaded once the ImageView holds a BitmapDrawable.
        Ui.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Depth-first search of the view tree for a shown TextView with exactly this text; isShown
     * keeps matches on hidden pager pages from counting.
     */
    private static boolean hasText(android.view.View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
