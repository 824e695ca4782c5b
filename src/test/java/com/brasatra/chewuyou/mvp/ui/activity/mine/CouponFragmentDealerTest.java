/*
 * Checks a dealer's coupons: a coupon order is created for a car and marked paid, then the
 * dealer's My coupons screen lists its coupons and one coupon's detail is opened. Row lookups go
 * by the condition text of the car's plate, so rows from other orders do not affect which row is
 * read.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** For a dealer: the coupons of a paid order show in My coupons (cardealer/getmycoupon), each with its detail. */
@RunWith(RobolectricTestRunner.class)
public class CouponFragmentDealerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void paidOrderShowsItsCoupons() throws Exception {
        String token = Backend.token("13700000001");
        // Creates the dealer's coupon order for the driver's phone and plate; its bill number is
        // then posted to site/alipay to mark it paid.
        String billno = Backend.dealerCouponOrder(token, 0, "13612341000", "鄂A10001");
        Backend.post("site/alipay", "orderno", billno);

        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        // The coupon screen is built directly after the token is stored; it reads the dealer's
        // coupons when created.
        CouponBaseActivity mine = Robolectric.buildActivity(CouponBaseActivity.class).setup().get();
        RecyclerView usable = mine.findViewById(R.id.rle_coupon);
        List<String> cars = Ui.texts(usable, R.id.tv_condition);
        // The paid order gives three coupons for the plate; the first of them is the row checked
        // for amount and title.
        assertEquals(3, Collections.frequency(cars, "仅限鄂A10001"));
        int row = cars.indexOf("仅限鄂A10001");
        assertEquals("40.00", Ui.texts(usable, R.id.tv_coupon_num).get(row));
        assertEquals("洗车券", Ui.texts(usable, R.id.tv_title).get(row));

        // its detail with the QR comes through cardealer/getmysinglecoupon
        usable.getChildAt(row).performClick();
        Intent next = Ui.nextStarted();
        // A dealer's coupon row passes "10" as the position extra to the detail screen.
        assertEquals("10", next.getStringExtra("position"));
        CouponDetailsActivity detail = Robolectric.buildActivity(CouponDetailsActivity.class, next).setup().get();
        TextView time = detail.findViewById(R.id.tv_coupon_time);
        Ui.waitFor(() -> time.getText().length() > 0);
        assertEquals("洗车券", ((TextView) detail.findViewById(R.id.tv_coupon_title)).getText().toString());
        // The validity text starts with today's date as yyyy.MM.dd followed by "-", so a coupon
        // created now is valid from today.
        assertTrue(time.getText().toString().startsWith(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + "-"));
    }
}
