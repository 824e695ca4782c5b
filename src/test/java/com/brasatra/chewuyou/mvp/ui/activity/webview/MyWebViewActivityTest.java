/*
 * Drives the driver's main screen from the Mine tab to its about entry and checks that the tap
 * starts MyWebViewActivity. It then builds that activity from the captured intent and checks its
 * title and the URL its web view loaded. The stored USER_TOKEN makes MainActivity open as a
 * logged-in driver. The main looper is idled after each tap so queued work runs before the next
 * step.
 */
package com.brasatra.chewuyou.mvp.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The info pages, here 关于我们 from the driver's Mine page. */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mineAboutOpensTheCompanyPage() throws Exception {
        // Removes one trailing slash, so appending "/api/getcompanyinfo" yields a single slash
        // whether or not the base ends in one.
        String domain = Backend.url().replaceAll("/$", "");
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13612340003"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_about).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap only after this
        Intent about = Ui.nextStarted();
        assertEquals(MyWebViewActivity.class.getName(), about.getComponent().getClassName());

        // Building from the started intent hands the page exactly the extras the about entry put
        // into it, including what decides its title and URL.
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, about).setup().get();
        assertEquals("关于我们", MyWebActivityTest.title(page));
        assertEquals(domain + "/api/getcompanyinfo", shadowOf((WebView) page.findViewById(R.id.wv_service)).getLastLoadedUrl());
        MyWebActivityTest.know(page);
    }
}
