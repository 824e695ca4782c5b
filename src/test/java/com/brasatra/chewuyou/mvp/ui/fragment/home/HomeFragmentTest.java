/*
 * Exercises the driver home fragment inside MainActivity: the coupon grid, the repair-shop list
 * under its sort tabs, pull-to-refresh location, and coupon taps as guest and as logged-in driver,
 * plus the scan button's camera request. Geocoder is shadowed by AddressBook, whose static list
 * locateAt fills after granting location permissions and planting a GPS last-known position. shops
 * reads titles from the pager's current list page and returns an empty list while the pager or
 * page is not ready, so Ui.waitFor can poll it. Clicks are followed by idling the main looper so
 * the next click is accepted.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.Photos;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.home.CouponBuyActivity;
import com.brasatra.chewuyou.mvp.ui.activity.login.LoginActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The driver home, with its banner, coupon grid and repair-shop list from the stand-in, sorted and located. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeFragmentTest.AddressBook.class)
public class HomeFragmentTest {

    /** The host's geocoder, which knows the addresses a test gives it. */
    @Implements(Geocoder.class)
    public static class AddressBook {
        /**
         * Static and shared by every lookup: it holds whatever locateAt last set, and starts as an
         * empty list, which means no address for any position.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults; every call returns the same list.
            return addresses;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void guestSeesCouponsAndShopsSortsByClicksAndDistanceAndIsSentToLogin() throws Exception {
        Backend.url();
        HomeFragment home = openHome();
        RecyclerView coupons = home.getView().findViewById(R.id.rl_coupon);
        // The grid fills asynchronously, so the wait for three titles comes before any assertion.
        Ui.waitFor(() -> Ui.rows(coupons, R.id.tv_coupon_title).size() == 3);
        assertEquals(Arrays.asList("洗车券", "保养券", "轮胎券"), Ui.rows(coupons, R.id.tv_coupon_title));
        assertEquals(Arrays.asList("99", "299", "199"), Ui.rows(coupons, R.id.tv_money));

        Ui.waitFor(() -> shops(home).size() == 3);
        // This is the order shown before any sort tab is tapped.
        assertEquals(Arrays.asList("顺达汽修（光谷店）", "恒通汽车维修中心", "安驰汽车服务"), shops(home));

        // click sort: the seed's clicks are 12, 30 and 5
        home.getView().findViewById(R.id.tv_sort3).performClick();
        // Waits on the first title as well as the count, since the list already had three rows
        // before the tap.
        Ui.waitFor(() -> shops(home).size() == 3 && shops(home).get(0).equals("恒通汽车维修中心"));
        assertEquals(Arrays.asList("恒通汽车维修中心", "顺达汽修（光谷店）", "安驰汽车服务"), shops(home));

        // pull to refresh takes a fix at 恒通's door and shows its address; the distance sort then puts 安驰 (about 6 km
        // off) before 顺达 (about 17 km)
        locateAt(30.6190, 114.2790, "武汉市江汉区建设大道568号");
        ((SmartRefreshLayout) home.getView().findViewById(R.id.sm_home)).autoRefresh();
        TextView address = home.getView().findViewById(R.id.tv_location_address);
        // The address view stays empty until the refresh's location step finishes.
        Ui.waitFor(() -> address.getText().length() > 0);
        assertEquals("武汉市江汉区建设大道568号", address.getText().toString());
        // Stored as the string "30.619": the trailing zero of 30.6190 is not kept.
        assertEquals("30.619", SharedPreferencesHelper.getInstance(app, true).getStringValue("USER_LAT"));
        Ui.waitFor(() -> shops(home).size() == 3); // the refreshed list, before a second request races it
        home.getView().findViewById(R.id.tv_sort2).performClick();
        // Position 1 is polled because 恒通, at the planted position itself, stays first in both
        // orders.
        Ui.waitFor(() -> shops(home).size() == 3 && shops(home).get(1).equals("安驰汽车服务"));
        assertEquals(Arrays.asList("恒通汽车维修中心", "安驰汽车服务", "顺达汽修（光谷店）"), shops(home));

        // a coupon without a token leads to login; once logged in, the same coupon opens its purchase
        coupons.getChildAt(0).performClick();
        // With no USER_TOKEN stored, the coupon tap starts LoginActivity instead of the purchase.
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13612340001"));
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        // The same row is tapped without rebuilding the screen, so the token saved just before is
        // what decides this tap.
        coupons.getChildAt(0).performClick();
        assertEquals(CouponBuyActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSortTabReplacesTheListPage() throws Exception {
        Backend.url();
        HomeFragment home = openHome();
        Ui.waitFor(() -> shops(home).size() == 3);
        List<String> byClicks = new ArrayList<>();
        // Asks the API directly for the click order with an empty token and zero coordinates. That
        // order is what the screen must match, with no titles written into the test.
        for (JsonElement shop : Backend.post("user/getrepairshoplist", "token", "", "longitude", "0", "latitude", "0",
                "sorttype", "click").getAsJsonObject("data").getAsJsonArray("repairshoplist")) {
            byClicks.add(shop.getAsJsonObject().get("title").getAsString());
        }
        home.getView().findViewById(R.id.tv_sort3).performClick();
        Ui.waitFor(() -> shops(home).equals(byClicks));
        // Sorting leaves the pager with one page rather than adding a page per tab.
        assertEquals(1, ((ViewPager) home.getView().findViewById(R.id.vp_home)).getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncer is static: leave it open for the next test
    }

    @Test
    public void driverCouponOpensItsPurchaseAndAFailedFixIsReported() throws Exception {
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13612340001"));
        // The second entry of couponlist gives the id that the purchase intent must carry as
        // couponID after row 1 is tapped.
        String secondId = Backend.post("user/homeinfo", "token", "", "longitude", "0", "latitude", "0")
                .getAsJsonObject("data").getAsJsonArray("couponlist").get(1).getAsJsonObject().get("id").getAsString();
        HomeFragment home = openHome();
        RecyclerView coupons = home.getView().findViewById(R.id.rl_coupon);
        Ui.waitFor(() -> Ui.rows(coupons, R.id.tv_coupon_title).size() == 3);
        coupons.getChildAt(1).performClick();
        Intent buy = Ui.nextStarted();
        assertEquals(CouponBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(secondId, buy.getStringExtra("couponID"));

        // location allowed but the host has no position
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        ((SmartRefreshLayout) home.getView().findViewById(R.id.sm_home)).autoRefresh();
        // This test planted no position, so the refresh gets none: the address shows the failure
        // text and a toast asks the user to grant permission.
        TextView address = home.getView().findViewById(R.id.tv_location_address);
        Ui.waitFor(() -> address.getText().length() > 0);
        assertEquals("获取位置信息失败", address.getText().toString());
        assertEquals("设备未授权定位权限或没有网络，请授权后重新进入应用", ShadowToast.getTextOfLatestToast());
        SmartRefreshLayout refresh = home.getView().findViewById(R.id.sm_home);
        // The refresh layout must return to None after the failed lookup, or the pull indicator
        // would stay up.
        Ui.waitFor(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void scanAsksForTheCameraThenOpensTheScannerOrSaysItIsOff() {
        Backend.url();
        // The scan icon is found on the activity itself, and the activity also receives the
        // permission result below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_index_scan).performClick();
        ShadowActivity.PermissionsRequest asked = cameraAsked(main);
        // Answering the recorded request with one PERMISSION_GRANTED starts the ZXing
        // CaptureActivity.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(CaptureActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());

        main.findViewById(R.id.iv_index_scan).performClick();
        cameraAsked(main);
        // The second tap asks again; Photos.deny answers it with a denial, and the activity shows
        // the camera-off toast.
        Photos.deny(main);
        assertEquals("您未开启相机权限！", ShadowToast.getTextOfLatestToast());
    }

    /** Android's camera question, which the activity was asked. */
    private static ShadowActivity.PermissionsRequest cameraAsked(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The request must name the camera alone; a request for more permissions fails here.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        return asked;
    }

    private HomeFragment openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment 0 of the support fragment manager is taken as the home; the cast fails if
        // another fragment is listed first.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private void locateAt(double lat, double lon, String address) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        // Enabling GPS and setting its last known location is what the shadow LocationManager then
        // reports to the app.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address line = new Address(Locale.CHINA);
        line.setAddressLine(0, address);
        // Replaces the static list, so every later geocoder lookup returns this one address until
        // it is set again.
        AddressBook.addresses = Collections.singletonList(line);
    }

    /** The shop titles on the list page that the pager shows. */
    private static List<String> shops(HomeFragment home) {
        ViewPager pager = home.getView().findViewById(R.id.vp_home);
        // No adapter yet means no page to read; the empty list keeps a waitFor polling instead of
        // throwing.
        if (pager.getAdapter() == null) return new ArrayList<>();
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        // The page's view is null until its fragment has been created.
        return page == null ? new ArrayList<>() : Ui.rows(page.findViewById(R.id.rle_comprehensive), R.id.tv_title);
    }
}
