/*
 * Exercises the driver main screen's mine tab: the profile header, the role prompt, each menu
 * entry's target page, the lock during review, log out, account deletion and a rejected token.
 * Every test goes through openMine, which stores the token in USER_TOKEN, builds MainActivity and
 * switches to the tab. The two-argument form first sets a user name on the server, so the account
 * counts as a driver. Clicks that must each register go through click, which idles the main looper
 * between them. confirmThenLogin holds the steps shared by the two confirm dialogs that end the
 * session.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.login.LoginActivity;
import com.brasatra.chewuyou.mvp.ui.activity.login.SelectActivity;
import com.brasatra.chewuyou.mvp.ui.activity.mine.CouponBaseActivity;
import com.brasatra.chewuyou.mvp.ui.activity.mine.MyCarActivity;
import com.brasatra.chewuyou.mvp.ui.activity.mine.OurPhoneActivity;
import com.brasatra.chewuyou.mvp.ui.activity.webview.MyWebViewActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab of the driver main screen. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheDriversProfile() throws Exception {
        String token = Backend.token("13612347001");
        MainActivity main = openMine(token, "张师傅");
        TextView name = main.findViewById(R.id.tv_name);
        // The name arrives from the server after the tab loads, so the test waits for the text
        // rather than reading it once.
        Ui.waitFor(() -> "张师傅".equals(name.getText().toString()));
        // No dialog at all: a driver with a name is not asked to choose a role.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void driverWithoutRoleIsAskedToChooseOne() throws Exception {
        // The single-argument openMine sets no name, and that is the case that brings up the role
        // dialog.
        MainActivity main = openMine(Backend.token("13612347002"));
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还未选择角色，请选择角色", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirming starts role selection, moves the main screen back to its home tab, and leaves
        // the dialog closed.
        assertEquals(SelectActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        Ui.waitFor(() -> ((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void menuOpensItsPages() throws Exception {
        String token = Backend.token("13612347003");
        MainActivity main = openMine(token, "赵");

        // Each entry is opened through click, so the debounced buttons accept the next click in
        // turn.
        assertEquals(CouponBaseActivity.class.getName(), open(main, R.id.tv_my_coupon).getComponent().getClassName());
        assertEquals(MyCarActivity.class.getName(), open(main, R.id.tv_my_car).getComponent().getClassName());
        assertEquals(OurPhoneActivity.class.getName(), open(main, R.id.tv_phone).getComponent().getClassName());
        Intent about = open(main, R.id.tv_about);
        assertEquals(MyWebViewActivity.class.getName(), about.getComponent().getClassName());
        // The about page is a web view; the intent carries its server path as webPath.
        assertEquals("/api/getcompanyinfo", about.getStringExtra("webPath"));

        TextView privacy = main.findViewById(R.id.tv_privacy);
        Spanned text = (Spanned) privacy.getText();
        // The privacy link is a ClickableSpan inside the text, not a clickable view, so the test
        // calls the first span's onClick directly.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(privacy);
        assertEquals("/api/getprivacyprotocol", Ui.nextStarted().getStringExtra("webPath"));
    }

    @Test
    public void profileIsLockedWhileAnApplicationIsReviewed() throws Exception {
        String token = Backend.token("13612347004");
        // Filing store information as a repair shop leaves an application under review for this
        // account, and that review locks the driver profile.
        Backend.post("repairshop/setstoreinfo", "token", token, "contactuser", "刘", "contactmobile", "13612347004",
                "title", "刘记汽修", "address", "武汉市");
        MainActivity main = openMine(token);
        TextView name = main.findViewById(R.id.tv_name);
        // Waiting for any name ensures the user data has loaded, so the click below sees the
        // review state.
        Ui.waitFor(() -> name.getText().length() > 0);
        click(main, R.id.tv_personal_center);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("信息审核中，无法修改个人信息", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The dialog takes the place of navigation: no personal center page is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        String token = Backend.token("13612347005");
        MainActivity main = openMine(token, "王");
        confirmThenLogin(main, R.id.bt_exit, "是否确定退出登录");
        // Beyond clearing the session, logging out also finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void deletingTheAccountInvalidatesItsToken() throws Exception {
        String token = Backend.token("13612347006");
        MainActivity main = openMine(token, "李");
        Dialog dialog = confirmThenLogin(main, R.id.tv_log_off, "是否确定注销账号");
        assertEquals("注销账号成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The server rejecting the old token shows that the deletion happened on the server, not
        // only in the local preference.
        assertEquals("登录已失效，请重新登录", Backend.post("user/getuser", "token", token).get("msg").getAsString());
    }

    @Test
    public void failedTokenOpensLogin() {
        Backend.url();
        // An unknown token makes the first request fail. The app then opens login and finishes the
        // main screen.
        MainActivity main = openMine("no-such-token");
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** A driver who has filled in a name (so has chosen the driver role) on the mine tab. */
    private MainActivity openMine(String token, String name) throws Exception {
        Backend.post("user/setuserinfo", "token", token, "logo", "", "username", name);
        return openMine(token);
    }

    private MainActivity openMine(String token) {
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        // The mine fragment's views may not exist right after the switch, so the test waits for
        // the name view.
        Ui.waitFor(() -> main.findViewById(R.id.tv_name) != null);
        return main;
    }

    /** Confirms the dialog that the button opens; the session must then be gone and login open. */
    private Dialog confirmThenLogin(MainActivity main, int button, String question) {
        click(main, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Both exits must leave USER_TOKEN as an empty string, the same value a guest has.
        assertEquals(LoginActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertEquals("", SharedPreferencesHelper.getInstance(app, true).getStringValue("USER_TOKEN"));
        return dialog;
    }

    /** Clicks and lets the main thread run, which re-enables ButterKnife's debounced clicks for the next one. */
    private void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent open(MainActivity main, int id) {
        click(main, id);
        return Ui.nextStarted();
    }
}
