/*
 * Tests the car dealer's mine tab in ShopMainActivity. The first test checks where each menu entry
 * leads and that log out clears USER_TOKEN and opens login. The second deletes an account and
 * confirms the server refuses its old token. The third checks that an unknown token sends the user
 * to login. mineTab stores the given token, builds the activity, checks the mine radio button and
 * waits for the tab's views. Between clicks the main looper is idled so the click debouncer
 * accepts the next click.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.ShopMainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.login.LoginActivity;
import com.brasatra.chewuyou.mvp.ui.activity.mine.ShopInformationActivity;
import com.brasatra.chewuyou.mvp.ui.activity.webview.MyWebViewActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** For a dealer: the mine tab, its menu, log out and delete account. */
@RunWith(RobolectricTestRunner.class)
public class ShopMineFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void menuOpensProfileAndDownloadPageAndLogOutEndsTheSession() throws Exception {
        ShopMainActivity main = mineTab(Backend.token("13700000001"));
        // The personal center entry and the message row both lead to the shop information page.
        main.findViewById(R.id.tv_personal_center).performClick();
        assertEquals(ShopInformationActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rl_message).performClick();
        assertEquals(ShopInformationActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take the next click
        // In this tab the view with id tv_my_car opens the app download web page titled APP下载.
        main.findViewById(R.id.tv_my_car).performClick();
        Intent web = Ui.nextStarted();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("APP下载", web.getStringExtra("mTitle"));
        assertEquals("/site/download", web.getStringExtra("webPath"));

        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.bt_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The token is cleared before login opens, so the login screen starts with no session.
        assertEquals("", SharedPreferencesHelper.getInstance(app, true).getStringValue("USER_TOKEN"));
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncer is static: leave it open for the next test
    }

    @Test
    public void deletedAccountLosesItsToken() throws Exception {
        String token = Backend.token("13700000002");
        ShopMainActivity main = mineTab(token);
        TextView name = main.findViewById(R.id.tv_name);
        // The name is filled in from the server, so the test waits for any text before comparing
        // it with the seeded 顺风车行.
        Ui.waitFor(() -> name.getText().length() > 0);
        assertEquals("顺风车行", name.getText().toString());

        main.findViewById(R.id.tv_log_off).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The dialog closes once the deletion request has been answered; only after that are the
        // toast and the login intent checked.
        Ui.waitFor(() -> !dialog.isShowing());
        assertEquals("注销账号成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        // The old token now gets 401 from the dealer's user call, which proves the account was
        // ended on the server.
        assertEquals(401, Backend.post("cardealer/getuser", "token", token).get("code").getAsInt());
    }

    @Test
    public void rejectedTokenGoesToLogin() {
        Backend.url();
        // A token the server does not know makes the tab's request fail, and the app moves to
        // login and finishes itself.
        ShopMainActivity main = mineTab("no-such-token");
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    private ShopMainActivity mineTab(String token) {
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        ShopMainActivity main = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        // The log-off view is waited for as the sign that the mine fragment has been inflated.
        Ui.waitFor(() -> main.findViewById(R.id.tv_log_off) != null);
        return main;
    }
}
