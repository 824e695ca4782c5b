/*
 * Checks the home-page tiles that open web pages with a call button. The ETC tile starts
 * MyWebActivity on the backend's getetc page, and the insurance tile starts CarWebActivity on
 * getcarinsurance. Each page offers a call dialog that dials the service number with a tel:
 * intent, and each closes when its JavaScript bridge's know method runs. The title and know
 * helpers are static and package-visible, so other tests in this package can reuse them.
 */
package com.brasatra.chewuyou.mvp.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home tiles fetch the service number, then open their web page with a call button. */
@RunWith(RobolectricTestRunner.class)
public class MyWebActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeTilesOpenTheirPagesWhichCallAndClose() throws Exception {
        // A trailing slash is stripped so that appending /api/... yields one slash, not two.
        String domain = Backend.url().replaceAll("/$", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home page is taken as the first fragment the activity holds.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);

        home.getView().findViewById(R.id.ll_etc).performClick();
        Intent etc = Ui.nextStarted();
        assertEquals(MyWebActivity.class.getName(), etc.getComponent().getClassName());
        MyWebActivity web = Robolectric.buildActivity(MyWebActivity.class, etc).setup().get();
        assertEquals("ETC", title(web));
        assertEquals(domain + "/api/getetc", shadowOf((WebView) web.findViewById(R.id.wv_service)).getLastLoadedUrl());

        // CALL_PHONE is granted before the tap so the call dialog appears; the grant also covers
        // the insurance page later in this test.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        web.findViewById(R.id.bt_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-820-1234", ((TextView) dialog.findViewById(R.id.tv_call_phone)).getText().toString());
        dialog.findViewById(R.id.tv_call_phone).performClick();
        // Tapping the number starts a dial intent whose data is the tel: form of the number shown.
        assertEquals("tel:400-820-1234", shadowOf(web).getNextStartedActivity().getDataString());
        know(web);

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap only after this
        home.getView().findViewById(R.id.ll_insurance).performClick();
        Intent insurance = Ui.nextStarted();
        assertEquals(CarWebActivity.class.getName(), insurance.getComponent().getClassName());
        CarWebActivity car = Robolectric.buildActivity(CarWebActivity.class, insurance).setup().get();
        assertEquals("车险报价", title(car));
        assertEquals(domain + "/api/getcarinsurance", shadowOf((WebView) car.findViewById(R.id.wv_service)).getLastLoadedUrl());
        car.findViewById(R.id.rl_phone).performClick();
        // The main looper is idled before the newest dialog is read for the insurance page's call
        // button.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_call_phone).performClick();
        assertEquals("tel:400-820-1234", shadowOf(car).getNextStartedActivity().getDataString());
        know(car);
    }

    static String title(Activity page) {
        // The title text sits inside the my_title header, so the lookup goes through that view
        // first.
        return ((TextView) page.findViewById(R.id.my_title).findViewById(R.id.tv_title)).getText().toString();
    }

    /** The page's own script calls window.android.know(), which closes the screen. */
    static void know(Activity page) throws Exception {
        // The bridge is fetched as a plain Object under the name android and called by reflection,
        // as the page's script would call it.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.wv_service)).getJavascriptInterface("android");
        bridge.getClass().getMethod("know").invoke(bridge);
        assertTrue(page.isFinishing());
    }
}
