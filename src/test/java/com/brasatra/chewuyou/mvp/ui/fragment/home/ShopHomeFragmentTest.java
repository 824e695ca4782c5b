/*
 * Tests the dealer's main screen: coupon prices, the repair-shop list in default, click and
 * distance order, guest coupon taps, refresh without a location, the web tiles and keyword search.
 * The @Before method stores a dealer token and builds ShopMainActivity into main, which every test
 * uses unless it builds its own. shopsAfter waits until the list's adapter differs from the one
 * captured before a sort, then reads the titles. list looks the view up again on each call because
 * a sort replaces the page holding it.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.Photos;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.ShopMainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.home.CouponBuyActivity;
import com.brasatra.chewuyou.mvp.ui.activity.home.SearchActivity;
import com.brasatra.chewuyou.mvp.ui.activity.login.LoginActivity;
import com.brasatra.chewuyou.mvp.ui.activity.webview.CarWebActivity;
import com.brasatra.chewuyou.mvp.ui.activity.webview.MyWebActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** For a dealer: member-price coupons, the repair-shop list in its three orders, the tiles and search. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt before each test by dealerOnTheMainScreen, always with the dealer token stored.
     */
    private ShopMainActivity main;

    @Before
    public void dealerOnTheMainScreen() throws Exception {
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13700000001"));
        main = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
    }

    @Test
    public void memberPricesAndShopsByDefaultClicksAndDistance() {
        // The dealer sees 79, 239 and 159, lower than the 99, 299 and 199 the driver home test
        // expects.
        assertEquals(Arrays.asList("79", "239", "159"), Ui.texts(main.findViewById(R.id.rl_coupon), R.id.tv_money));
        // null matches no adapter, so any loaded list satisfies the first wait.
        assertEquals(Arrays.asList("顺达汽修（光谷店）", "恒通汽车维修中心", "安驰汽车服务"), shopsAfter(null));

        // Kept so the wait after the tap passes only for the list that the click sort brings.
        RecyclerView.Adapter<?> shown = list().getAdapter();
        main.findViewById(R.id.tv_sort3).performClick();
        assertEquals(Arrays.asList("恒通汽车维修中心", "顺达汽修（光谷店）", "安驰汽车服务"), shopsAfter(shown));

        // the dealer stands at 安驰; a pull to refresh takes the fix, then the distance tab sorts by it
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // These are the coordinates at which 安驰 later shows 0m.
        here.setLatitude(30.5440);
        here.setLongitude(114.3160);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ((SmartRefreshLayout) main.findViewById(R.id.sm_home)).autoRefresh();
        // The stored latitude "30.544" shows the position was taken; only then is the adapter
        // captured, so the wait after tv_sort2 is for the distance-sorted list.
        Ui.waitFor(() -> "30.544".equals(SharedPreferencesHelper.getInstance(app, true).getStringValue("USER_LAT")));
        shown = list().getAdapter();
        main.findViewById(R.id.tv_sort2).performClick();
        assertEquals(Arrays.asList("安驰汽车服务", "恒通汽车维修中心", "顺达汽修（光谷店）"), shopsAfter(shown));
        // The dealer stands on 安驰's own coordinates, so its distance is zero, shown as "0m".
        assertEquals("0m", Ui.texts(list(), R.id.tv_shop_distance).get(0));
    }

    @Test
    public void aSortTabReplacesTheListPage() throws Exception {
        ViewPager pager = main.findViewById(R.id.vp_home);
        shopsAfter(null);
        List<String> byClicks = new ArrayList<>();
        for (JsonElement shop : Backend.post("user/getrepairshoplist", "token", "", "longitude", "0", "latitude", "0",
                "sorttype", "click").getAsJsonObject("data").getAsJsonArray("repairshoplist")) {
            byClicks.add(shop.getAsJsonObject().get("title").getAsString());
        }
        main.findViewById(R.id.tv_sort3).performClick();
        Ui.waitFor(() -> {
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            // The current page's view is null until its fragment exists; polling goes on until its
            // titles equal the API's click order.
            return page != null && Ui.rows(page.findViewById(R.id.rle_comprehensive), R.id.tv_title).equals(byClicks);
        });
        // After a sort the pager holds a single page.
        assertEquals(1, pager.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncer is static: leave it open for the next test
    }

    @Test
    public void aCouponTappedAfterLoggingInOpensItsPurchase() throws Exception {
        String token = SharedPreferencesHelper.getInstance(app, true).getStringValue("USER_TOKEN");
        // The dealer token is kept aside, and an empty one makes the next activity load as a
        // guest.
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", "");
        // A separate activity is needed because main was built while the token was set.
        ShopMainActivity guest = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        RecyclerView coupons = guest.findViewById(R.id.rl_coupon);
        Ui.texts(coupons, R.id.tv_money);
        coupons.getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        // The token restored just before decides this second tap on the same row.
        coupons.getChildAt(0).performClick();
        assertEquals(CouponBuyActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    @Test
    public void refreshEndsWithoutALocation() {
        SmartRefreshLayout refresh = main.findViewById(R.id.sm_home);
        refresh.autoRefresh();
        // Waits until the refresh has asked for location; Photos.deny then answers that request
        // with a denial.
        Ui.waitFor(() -> shadowOf(main).getLastRequestedPermission() != null);
        Photos.deny(main);
        // Even after the denial, the refresh must return to None.
        Ui.waitFor(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void tileOpensItsWebPageWithTheCustomerPhone() {
        main.findViewById(R.id.ll_etc).performClick();
        Intent web = Ui.nextStarted();
        // The etc tile opens CarWebActivity; the insurance tile below opens MyWebActivity with a
        // title extra.
        assertEquals(CarWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("/api/getcarinsurance", web.getStringExtra("webPath"));
        assertEquals("400-820-1234", web.getStringExtra("phone"));

        main.findViewById(R.id.ll_insurance).performClick();
        web = Ui.nextStarted();
        assertEquals(MyWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("出险记录", web.getStringExtra("mTitle"));
        assertEquals("/api/chuxianjilu", web.getStringExtra("webPath"));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncer is static: leave it open for the next test
    }

    @Test
    public void searchFindsShopsByKeyword() {
        main.findViewById(R.id.et_input_content).performClick();
        // The search field starts SearchActivity rather than taking input here; the captured
        // intent builds it.
        Intent next = Ui.nextStarted();
        shadowOf(Looper.getMainLooper()).idle();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.et_input_content)).setText("保养");
        search.findViewById(R.id.tv_scan).performClick();
        // The keyword 保养 matches two of the three shops, listed in this order.
        assertEquals(Arrays.asList("顺达汽修（光谷店）", "安驰汽车服务"), Ui.texts(search.findViewById(R.id.recycle_view), R.id.tv_title));
    }

    @Test
    public void noFixShowsLocationFailure() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        ((SmartRefreshLayout) main.findViewById(R.id.sm_home)).autoRefresh();
        // With permission granted but no position planted, the address shows the failure text
        // along with the toast.
        TextView location = main.findViewById(R.id.tv_location_address);
        Ui.waitFor(() -> "获取位置信息失败".equals(location.getText().toString()));
        assertEquals("设备未授权定位权限或没有网络，请授权后重新进入应用", ShadowToast.getTextOfLatestToast());
        SmartRefreshLayout refresh = main.findViewById(R.id.sm_home);
        Ui.waitFor(() -> refresh.getState() == RefreshState.None);
    }

    private RecyclerView list() {
        // Looked up on each call, since a sort replaces the page that holds this list.
        return main.findViewById(R.id.rle_comprehensive);
    }

    /** The shop titles once the list shows an answer other than the one shown before. */
    private List<String> shopsAfter(RecyclerView.Adapter<?> before) {
        // Compares adapter references: a new adapter object counts as a new answer even when its
        // titles are the same.
        Ui.waitFor(() -> list() != null && list().getAdapter() != null && list().getAdapter() != before);
        return Ui.texts(list(), R.id.tv_title);
    }
}
