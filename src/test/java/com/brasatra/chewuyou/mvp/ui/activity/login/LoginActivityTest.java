/*
 * Checks the phone-and-SMS login screen over four tests: a new number logs in and is sent to role
 * selection, bad input is refused with toasts, existing accounts of each role reach their own main
 * screen, and the three agreement links open web pages. Login state is read back from shared
 * preferences under USER_TOKEN, and the backend is queried to confirm what the login created.
 * Every tap in these tests goes through the click helper, which idles the main looper after the
 * tap so posted work and toasts are done before the next assertion.
 */
package com.brasatra.chewuyou.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.RepairMainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.ShopMainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.webview.MyWebViewActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and SMS code, then go on by the account's role. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newPhoneLogsInWithTheSentCodeAndChoosesARole() throws Exception {
        Backend.url();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_userName);
        // The number is appended one digit at a time, as typing would, and the field ends up
        // grouped 3-4-4 as "136 5550 1234" with the login button enabled.
        for (char digit : "13655501234".toCharArray()) {
            phone.append(String.valueOf(digit));
        }
        assertEquals("136 5550 1234", phone.getText().toString());
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());

        // Tapping the send-code button starts a countdown; its label ending in "s重新发送" is taken as
        // proof that the code request went through.
        click(login, R.id.tv_login_type);
        Ui.waitFor(() -> ((Button) login.findViewById(R.id.tv_login_type)).getText().toString().endsWith("s重新发送"));
        ((EditText) login.findViewById(R.id.et_password)).setText(Backend.smsCode("13655501234"));
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.btn_login);

        // A number with no chosen role is sent to SelectActivity; the token saved by the login is
        // then used to confirm on the backend that the user has this mobile and applystatus "0".
        assertEquals(SelectActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        String token = SharedPreferencesHelper.getInstance(app, true).getStringValue("USER_TOKEN");
        JsonObject user = Backend.post("user/getuser", "token", token).getAsJsonObject("data");
        assertEquals("13655501234", user.get("mobile").getAsString());
        assertEquals("0", user.get("applystatus").getAsString());
    }

    @Test
    public void badNumberMissingAgreementAndWrongCodeAreRefused() {
        Backend.url();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_userName);
        phone.setText("1365550");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        click(login, R.id.tv_login_type);
        assertEquals("手机号格式不符", ShadowToast.getTextOfLatestToast());

        phone.setText("13655505678");
        ((EditText) login.findViewById(R.id.et_password)).setText("000000");
        click(login, R.id.btn_login);
        assertEquals("请您同意用户条款", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.btn_login);
        Ui.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", SharedPreferencesHelper.getInstance(app, true).getStringValue("USER_TOKEN"));
    }

    @Test
    public void eachRoleReachesItsMainPage() throws Exception {
        assertEquals(RepairMainActivity.class.getName(), logIn("13900000001"));
        assertEquals(ShopMainActivity.class.getName(), logIn("13700000001"));
        // a driver who already chose the driver role goes to the driver main page
        String token = Backend.token("13655509999");
        Backend.post("user/setuserinfo", "token", token, "logo", "", "username", "老王");
        assertEquals(MainActivity.class.getName(), logIn("13655509999"));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView agreement = login.findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        // The paths and titles arrays line up with the agreement text's clickable spans by index,
        // in the order getSpans returns them.
        String[] paths = {"/api/getserviceprotocol", "/api/getprivacyprotocol", "/api/getdisclaimersprotocol"};
        String[] titles = {"《用户服务协议》", "《隐私政策》", "《免责声明》"};
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly three clickable spans are expected; a fourth, or one fewer, would break the
        // index pairing below.
        assertEquals(3, links.length);
        for (int i = 0; i < links.length; i++) {
            assertEquals(titles[i], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // Each span's onClick is called directly with the agreement view, as a tap on that
            // span would.
            links[i].onClick(agreement);
            Intent page = Ui.nextStarted();
            assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(paths[i], page.getStringExtra("webPath"));
        }
    }

    /** Logs in on the login screen with the code the stand-in sent; returns the page that opens. */
    private String logIn(String mobile) throws Exception {
        // A code is requested for the number first, so Backend.smsCode has one to return for it.
        Backend.post("api/getcode", "mobile", mobile);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_userName)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(Backend.smsCode(mobile));
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.btn_login);
        return Ui.nextStarted().getComponent().getClassName();
    }

    /**
     * Taps a view by id and then runs all pending main-looper work, so toasts and started
     * activities are visible to the next assertion.
     */
    private static void click(LoginActivity login, int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
