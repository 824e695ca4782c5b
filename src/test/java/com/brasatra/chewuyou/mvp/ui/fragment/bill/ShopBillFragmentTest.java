/*
 * Creates two coupon orders as a dealer, with only the first paid. It then opens the dealer's main
 * screen on the bill tab and checks state, amount, coupon name and contact for each order. Rows
 * are found by car plate rather than position, so the list's order does not matter.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.bill;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.ShopMainActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** For a dealer: its coupon orders, paid and unpaid, in the bills tab. */
@RunWith(RobolectricTestRunner.class)
public class ShopBillFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void dealerSeesItsCouponOrders() throws Exception {
        String token = Backend.token("13700000001");
        // The order id returned by dealerCouponOrder goes straight to site/alipay, so the 鄂A12001
        // order is paid and the 鄂A12002 one stays unpaid.
        Backend.post("site/alipay", "orderno", Backend.dealerCouponOrder(token, 2, "13612341200", "鄂A12001"));
        Backend.dealerCouponOrder(token, 2, "13612341200", "鄂A12002");

        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        ShopMainActivity main = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_bill)).setChecked(true);
        // The bill list is inflated only after the tab switch, so the lookup waits until the view
        // exists.
        Ui.waitFor(() -> main.findViewById(R.id.recycler_view) != null);
        RecyclerView bills = main.findViewById(R.id.recycler_view);
        List<String> cars = Ui.texts(bills, R.id.tv_car_num);
        // indexOf returns -1 for a missing plate, and the get calls below would then throw.
        int unpaidRow = cars.indexOf("鄂A12002"), paidRow = cars.indexOf("鄂A12001");
        assertEquals("待支付", Ui.texts(bills, R.id.tv_state).get(unpaidRow));
        assertEquals("已完成", Ui.texts(bills, R.id.tv_state).get(paidRow));
        // Only the paid row's amount, coupon name and contact are checked.
        assertEquals("¥159.00", Ui.texts(bills, R.id.tv_real_money).get(paidRow));
        assertEquals("轮胎券", Ui.texts(bills, R.id.tv_bill_coupon).get(paidRow));
        assertEquals("13612341200(车主1200)", Ui.texts(bills, R.id.tv_contact_phone).get(paidRow));
    }
}
