/*
 * Covers the splash screen's outcomes: the first-run privacy dialog, routing a stored token to the
 * main screen for its role, and ending the process when the agreement is declined. startWithToken
 * marks the agreement as accepted and stores a token before building the splash. It then runs
 * three seconds of looper time so the delayed routing fires, and returns the class name of the
 * activity that was started. The rejected-token test also points Constant.APP_DOMAIN at an address
 * nothing answers on, and restores it afterwards.
 */
package com.brasatra.chewuyou.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.app.constant.Constant;
import com.brasatra.chewuyou.app.utils.MyPreferences;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start, from the privacy agreement to the main screen of the stored user's role. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunAgreementThenGuestOpensDriverMain() {
        Backend.url();
        // No agreement flag is set first, so the privacy dialog must show; the assertion below
        // relies on the flag being unset at the start.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(MyPreferences.getInstance(app).hasFirstAgreePrivacyAgreement());

        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(MyPreferences.getInstance(app).hasFirstAgreePrivacyAgreement());
        assertFalse(dialog.isShowing());
        // Three seconds of simulated time let the splash's delayed start run before the next
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        // the stand-in's customer service number, which the info pages call, is stored at the start
        assertEquals("400-820-1234", SharedPreferencesHelper.getInstance(app, true).getStringValue("KEY_PHONE"));

        // the driver main screen itself comes up with its home tab
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab passes if it is either selected or checked.
        assertTrue(main.findViewById(R.id.rb_home).isSelected() || ((android.widget.RadioButton) main.findViewById(R.id.rb_home)).isChecked());
    }

    @Test
    public void storedTokenRoutesByTheBackendsPosition() throws Exception {
        // Each call builds a new splash over the same preferences, and the phone decides the
        // target, e.g. 13900000001 gives RepairMainActivity.
        assertEquals(ShopMainActivity.class.getName(), startWithToken(Backend.token("13700000001")));
        assertEquals(RepairMainActivity.class.getName(), startWithToken(Backend.token("13900000001")));
        assertEquals(MainActivity.class.getName(), startWithToken(Backend.token("13612340000")));
    }

    @Test
    public void rejectedTokenIsClearedAndGuestOpensDriverMain() {
        Backend.url();
        assertEquals(MainActivity.class.getName(), startWithToken("no-such-token"));
        // A rejected token is stored back as an empty string rather than removed.
        assertEquals("", SharedPreferencesHelper.getInstance(app, true).getStringValue("USER_TOKEN"));

        // with no backend answering at all, the start goes on the same way
        String domain = Constant.APP_DOMAIN;
        // With this domain the token check fails on the network instead of being answered by the
        // backend.
        Constant.APP_DOMAIN = "http://127.0.0.1:1/";
        try {
            assertEquals(MainActivity.class.getName(), startWithToken("some-token"));
        } finally {
            Constant.APP_DOMAIN = domain;
        }
    }

    @Test
    public void declineEndsTheApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A temporary security manager turns System.exit into a SecurityException, so the JVM
        // running the tests survives the decline.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
            // This line is reached only if the click returned without trying to exit.
            fail("the app went on");
        } catch (SecurityException expected) {
            // The decline must exit with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    private String startWithToken(String token) {
        // With the flag set, the splash skips the agreement dialog and goes straight to routing.
        MyPreferences.getInstance(app).setFirstAgreePrivacyAgreement(true);
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return Ui.nextStarted().getComponent().getClassName();
    }
}
