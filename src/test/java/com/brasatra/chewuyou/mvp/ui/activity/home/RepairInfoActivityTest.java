/*
 * Drives a repair shop's detail page end to end: each of the two tests loads the shop list from
 * the backend, builds the driver main screen, and taps the second row of the home list. The first
 * test stores a location first, checks every detail field against the shop data, then follows the
 * call button to a dial intent and the location button to a toast. The second test uses no stored
 * location and checks that the location buttons on the list row and on the detail page both
 * produce the same navigation URI. Taps on the detail page's buttons need a main-loop turn between
 * them, so the tests idle the main looper around them.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A repair shop's details, opened from the home list, with its call and navigation buttons. */
@RunWith(RobolectricTestRunner.class)
public class RepairInfoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeRowOpensTheShopWhichCanBeCalled() throws Exception {
        // a fix was saved earlier, so the rows carry a distance
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_LAT", "30.6190");
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_LON", "114.2790");
        // Row index 1 of the backend list is the same shop as the second row tapped below; its
        // "gap" is kept so the detail page's distance can be compared to it.
        JsonObject second = Backend.post("user/getrepairshoplist", "token", "", "longitude", "114.2790", "latitude", "30.6190",
                "sorttype", "common").getAsJsonObject("data").getAsJsonArray("repairshoplist").get(1).getAsJsonObject();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is the first fragment of the main activity; its pager's first page
        // holds the comprehensive-sort list.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        ViewPager pager = home.getView().findViewById(R.id.vp_home);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rle_comprehensive);
        // The condition holds once the list shows three rows that have a tv_title, meaning the
        // whole seeded list has been bound.
        Ui.waitFor(() -> Ui.rows(list, R.id.tv_title).size() == 3);
        list.getChildAt(1).performClick();
        Intent opened = Ui.nextStarted();
        assertEquals(RepairInfoActivity.class.getName(), opened.getComponent().getClassName());

        // The detail activity is started from the very intent the row click produced, so it
        // carries whatever id and distance the row put in.
        RepairInfoActivity info = Robolectric.buildActivity(RepairInfoActivity.class, opened).setup().get();
        TextView name = info.findViewById(R.id.tv_repair_name);
        Ui.waitFor(() -> name.getText().length() > 0);
        assertEquals("恒通汽车维修中心", name.getText().toString());
        // The distance shown is the list's own "gap" string, not one the detail page recomputes.
        assertEquals(second.get("gap").getAsString(), text(info, R.id.tv_shop_distance));
        assertEquals("营业时间：09:00:00-19:00:00", text(info, R.id.tv_available_time));
        assertEquals("李经理", text(info, R.id.tv_name));
        assertEquals("武汉市江汉区建设大道568号", text(info, R.id.tv_shop_address));
        // The service tags come from the rlv_condition list, in the order the rows are bound.
        assertEquals(Arrays.asList("钣金喷漆", "维修"), Ui.rows(info.findViewById(R.id.rlv_condition), R.id.tv_condition));

        // Both permissions are granted before the tap, so no permission prompt comes between the
        // tap and the dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE);
        info.findViewById(R.id.iv_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView number = dialog.findViewById(R.id.tv_call_phone);
        // The dialog shows the number grouped 3-4-4, while the dial intent below uses the bare
        // digits: "139 0000 0002" becomes "tel:13900000002".
        assertEquals("139 0000 0002", number.getText().toString());
        number.performClick();
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000002", call.getDataString());

        // no map app on this host (the buttons take one tap per main-loop turn)
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.iv_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请安装高德地图客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationOpensTheInstalledMapAppWithoutAskingForStorage() throws Exception {
        // Coordinates of 0 are sent only to read the shop row; its latitude, longitude and id are
        // what the test uses.
        JsonObject shop = Backend.post("user/getrepairshoplist", "token", "", "longitude", "0", "latitude", "0",
                "sorttype", "common").getAsJsonObject("data").getAsJsonArray("repairshoplist").get(1).getAsJsonObject();
        // The expected URI puts the shop's latitude and longitude between fixed parameters; for
        // example latitude 30.6 and longitude 114.2 give "...&lat=30.6&lon=114.2&dev=1&style=0".
        String navi = "androidamap://navi?sourceApplication=amap&lat=" + shop.get("latitude").getAsString() + "&lon="
                + shop.get("longitude").getAsString() + "&dev=1&style=0";

        // from the home list's row
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.vp_home);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rle_comprehensive);
        Ui.waitFor(() -> Ui.rows(list, R.id.tv_title).size() == 3);
        // The list row's ll_location view is the first of two entry points expected to give the
        // same URI.
        assertEquals(navi, Ui.mapOpenedBy(list.getChildAt(1).findViewById(R.id.ll_location)));

        // and from the shop's page
        RepairInfoActivity info = Robolectric.buildActivity(RepairInfoActivity.class, new Intent(app, RepairInfoActivity.class)
                .putExtra("repairID", shop.get("id").getAsString()).putExtra("repairDistance", "")).setup().get();
        TextView name = info.findViewById(R.id.tv_repair_name);
        Ui.waitFor(() -> name.getText().length() > 0);
        assertEquals(navi, Ui.mapOpenedBy(info.findViewById(R.id.iv_location)));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncer is static: leave it open for the next test
    }

    /**
     * Reads a TextView's text from the detail activity; it throws ClassCastException if the id is
     * not a TextView.
     */
    private static String text(RepairInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
