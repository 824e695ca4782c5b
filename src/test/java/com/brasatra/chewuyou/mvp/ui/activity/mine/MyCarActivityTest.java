/*
 * Buys a paid coupon for a driver's car and checks that My cars, opened from the mine tab, lists
 * exactly that car with its plate, mileage and QR image. It reuses the purchase helper of the
 * coupon payment test and the mine-tab opener of the coupon list test.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.home.CouponPayActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cars the driver registered by buying coupons, from the mine page. */
@RunWith(RobolectricTestRunner.class)
public class MyCarActivityTest {

    @Test
    public void boughtCouponsCarsAreListed() throws Exception {
        String phone = "13612341101";
        String token = Backend.token(phone);
        // The plate is given as "鄂a 11011", in lower case and with a space, and the list is
        // expected to show it as "鄂A11011", upper case with the space gone.
        CouponPayActivityTest.buyPaid(token, phone, "鄂a 11011");

        MyCarActivity cars = Robolectric.buildActivity(MyCarActivity.class,
                CouponBaseActivityTest.openFromMine(token, R.id.tv_my_car)).setup().get();
        RecyclerView list = cars.findViewById(R.id.rle_coupon);
        // The driver bought for one car only, so the condition wants exactly one row.
        Ui.waitFor(() -> list.getChildCount() == 1);
        View car = list.getChildAt(0);
        assertEquals("鄂A11011", ((TextView) car.findViewById(R.id.tv_carnumber)).getText().toString());
        assertEquals("8000", ((TextView) car.findViewById(R.id.tv_carmileage)).getText().toString());
        // The car's QR counts as loaded once its ImageView holds a BitmapDrawable.
        Ui.waitFor(() -> ((ImageView) car.findViewById(R.id.iv_qrurl)).getDrawable() instanceof BitmapDrawable);
    }
}
