/*
 * Checks the repair shop's mine tab in RepairMainActivity: the shop name shown after loading, log
 * out, and account deletion, after which the server rejects the old token. mineTab fetches a token
 * for a given shop phone, stores it, builds the activity, clicks the mine button and idles the
 * main looper so the tab switch completes. The two tests use different shops, so deleting one
 * account leaves the other usable.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.RepairMainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.login.LoginActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The repair shop's mine tab: its header, logging out, and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class RepairMineFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void idle() {
        // Runs whatever is still queued on the main looper after each test, so pending work such
        // as the re-enabling of a debounced click does not spill into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() throws Exception {
        RepairMainActivity main = mineTab("13900000001");
        TextView name = main.findViewById(R.id.tv_name);
        // Phone 13900000001 loads as 顺达汽修; the same shop bills a driver in
        // MessageCenterItemFragmentTest.
        Ui.waitFor(() -> name.getText().toString().equals("顺达汽修"));

        main.findViewById(R.id.bt_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertEquals("", SharedPreferencesHelper.getInstance(app, true).getStringValue("USER_TOKEN"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void deleteAccountEndsItOnTheServer() throws Exception {
        // the seed's shop under review, which no other test uses
        RepairMainActivity main = mineTab("13900000009");
        // The token is read back from preferences before deleting, because ending the session
        // clears the stored value.
        String token = SharedPreferencesHelper.getInstance(app, true).getStringValue("USER_TOKEN");
        TextView name = main.findViewById(R.id.tv_name);
        Ui.waitFor(() -> name.getText().toString().equals("新开汽修"));

        main.findViewById(R.id.tv_log_off).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Ui.waitFor(() -> "注销账号成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        // The code 401 from repairshop/getuser shows the deleted account's token is refused.
        assertEquals(401, Backend.post("repairshop/getuser", "token", token).get("code").getAsInt());
    }

    private RepairMainActivity mineTab(String phone) throws Exception {
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token(phone));
        RepairMainActivity main = Robolectric.buildActivity(RepairMainActivity.class).setup().get();
        // The radio button is clicked rather than set checked. The idle that follows lets the
        // resulting switch finish before the caller looks up tab views.
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
