/*
 * Logs a dealer in with an SMS code on the login screen, checks that the app starts the dealer
 * main screen, and then switches its tabs. The SMS request is detected by growth of StubServer's
 * request log, after which Backend.smsCode supplies the code for the same phone. The main screen
 * is built from the intent the login started. After each tab change, shown finds the fragment
 * currently visible in its container.
 */
package com.brasatra.chewuyou.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.login.LoginActivity;
import com.brasatra.chewuyou.mvp.ui.fragment.bill.ShopBillFragment;
import com.brasatra.chewuyou.mvp.ui.fragment.home.ShopHomeFragment;
import com.brasatra.chewuyou.mvp.ui.fragment.mine.ShopMineFragment;

import androidx.fragment.app.Fragment;

import backend.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dealer main screen: a dealer account logs in and lands on it, with its home, bills and mine tabs. */
@RunWith(RobolectricTestRunner.class)
public class ShopMainActivityTest {

    @Test
    public void dealerLogsInToItsMainScreen() {
        // Backend.url() is called before the login screen is built; its return value is not used
        // here.
        Backend.url();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_userName)).setText("13700000001");
        // Counts the requests made before the tap, so the wait below only passes on a new one.
        int logged = StubServer.log().size();
        // This tap asks for the code; the test waits only for the request to arrive, not for its
        // answer.
        login.findViewById(R.id.tv_login_type).performClick();
        Ui.waitFor(() -> StubServer.log().size() > logged);
        ((EditText) login.findViewById(R.id.et_password)).setText(Backend.smsCode("13700000001"));
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = Ui.nextStarted();
        // The account 13700000001 is routed to the dealer screen, as SplashActivityTest also
        // expects for a stored token.
        assertEquals(ShopMainActivity.class.getName(), next.getComponent().getClassName());

        ShopMainActivity main = Robolectric.buildActivity(ShopMainActivity.class, next).setup().get();
        assertTrue(shown(main) instanceof ShopHomeFragment);
        ((RadioButton) main.findViewById(R.id.rb_bill)).setChecked(true);
        assertTrue(shown(main) instanceof ShopBillFragment);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        assertTrue(shown(main) instanceof ShopMineFragment);
    }

    private static Fragment shown(ShopMainActivity main) {
        // Runs the fragment transactions posted by the tab change before the fragment list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Among the fragments in fl_container the visible tab is the one not hidden; if none
            // matches, null is returned and the assertTrue fails.
            if (f.getId() == R.id.fl_container && !f.isHidden()) return f;
        }
        return null;
    }
}
