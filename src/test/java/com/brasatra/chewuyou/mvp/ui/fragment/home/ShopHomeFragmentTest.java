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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.ShopMainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.home.SearchActivity;
import com.brasatra.chewuyou.mvp.ui.activity.webview.CarWebActivity;
import com.brasatra.chewuyou.mvp.ui.activity.webview.MyWebActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J6 for a dealer: member-price coupons, the repair-shop list in its three orders, the tiles and search (J24). */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ShopMainActivity main;

    @Before
    public void dealerOnTheMainScreen() throws Exception {
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13700000001"));
        main = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
    }

    @Test
    public void memberPricesAndShopsByDefaultClicksAndDistance() {
        assertEquals(Arrays.asList("79", "239", "159"), Ui.texts(main.findViewById(R.id.rl_coupon), R.id.tv_money));
        assertEquals(Arrays.asList("顺达汽修（光谷店）", "恒通汽车维修中心", "安驰汽车服务"), shopsAfter(null));

        RecyclerView.Adapter<?> shown = list().getAdapter();
        main.findViewById(R.id.tv_sort3).performClick();
        assertEquals(Arrays.asList("恒通汽车维修中心", "顺达汽修（光谷店）", "安驰汽车服务"), shopsAfter(shown));

        // the dealer stands at 安驰; a pull to refresh takes the fix, then the distance tab sorts by it
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5440);
        here.setLongitude(114.3160);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ((SmartRefreshLayout) main.findViewById(R.id.sm_home)).autoRefresh();
        Ui.waitFor(() -> "30.544".equals(SharedPreferencesHelper.getInstance(app, true).getStringValue("USER_LAT")));
        shown = list().getAdapter();
        main.findViewById(R.id.tv_sort2).performClick();
        assertEquals(Arrays.asList("安驰汽车服务", "恒通汽车维修中心", "顺达汽修（光谷店）"), shopsAfter(shown));
        assertEquals("0m", Ui.texts(list(), R.id.tv_shop_distance).get(0));
    }

    @Test
    public void tileOpensItsWebPageWithTheCustomerPhone() {
        main.findViewById(R.id.ll_etc).performClick();
        Intent web = Ui.nextStarted();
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
        Intent next = Ui.nextStarted();
        shadowOf(Looper.getMainLooper()).idle();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.et_input_content)).setText("保养");
        search.findViewById(R.id.tv_scan).performClick();
        assertEquals(Arrays.asList("顺达汽修（光谷店）", "安驰汽车服务"), Ui.texts(search.findViewById(R.id.recycle_view), R.id.tv_title));
    }

    @Test
    public void noFixShowsLocationFailure() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        ((SmartRefreshLayout) main.findViewById(R.id.sm_home)).autoRefresh();
        TextView location = main.findViewById(R.id.tv_location_address);
        Ui.waitFor(() -> "获取位置信息失败".equals(location.getText().toString()));
        assertEquals("设备未授权定位权限或没有网络，请授权后重新进入应用", ShadowToast.getTextOfLatestToast());
    }

    private RecyclerView list() {
        return main.findViewById(R.id.rle_comprehensive);
    }

    /** The shop titles once the list shows an answer other than the one shown before. */
    private List<String> shopsAfter(RecyclerView.Adapter<?> before) {
        Ui.waitFor(() -> list() != null && list().getAdapter() != null && list().getAdapter() != before);
        return Ui.texts(list(), R.id.tv_title);
    }
}
