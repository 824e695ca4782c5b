/*
 * Tests the driver profile screen against the server. The first test enters through the role
 * screen (the open helper), waits for the profile to load, takes a camera avatar, saves a name
 * with spaces around it, and checks that the server holds the trimmed name, the avatar bytes, and
 * that MainActivity is started. The second test enters from MainActivity's mine tab, where a
 * refused permission gives a toast rather than a dialog. A gallery pick follows, and saving starts
 * no new activity. Neither test touches RxJavaPlugins, so no @After reset is needed here.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import static com.brasatra.chewuyou.mvp.ui.activity.mine.Form.click;
import static com.brasatra.chewuyou.mvp.ui.activity.mine.Form.type;
import static com.brasatra.chewuyou.mvp.ui.activity.mine.Form.uploaded;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.Photos;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.login.SelectActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A driver sees and edits the name and avatar of the driver profile. */
@RunWith(RobolectricTestRunner.class)
public class PersonInformationActivityTest {

    private static final byte[] FACE = "driver face".getBytes(StandardCharsets.UTF_8);
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void driverTakesAnAvatarAndRenamesHimself() throws Exception {
        String token = Backend.token("13655504001");
        PersonInformationActivity profile = open(token);
        // The profile fills after a server round trip; reading the name field before the phone
        // shows up could see it empty.
        Ui.waitFor(() -> ((TextView) profile.findViewById(R.id.tv_phone)).getText().toString().equals("13655504001"));
        assertEquals("车主4001", ((EditText) profile.findViewById(R.id.tv_name)).getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile, R.id.iv_head_portrait);
        Photos.choose(R.id.tv_take_photo);
        Photos.camera(profile, FACE);
        uploaded();
        // The spaces around the name are deliberate; the server must end up with the trimmed name.
        type(profile, R.id.tv_name, " 张三 ");
        click(profile, R.id.bt_user_save);

        Ui.waitFor(profile::isFinishing);
        assertEquals("信息提交成功！", ShadowToast.getTextOfLatestToast());
        // Entering from the role screen, saving starts MainActivity; the second test shows the
        // mine-tab path does not.
        assertEquals(MainActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        JsonObject user = Backend.post("user/getuser", "token", token).getAsJsonObject("data");
        assertEquals("张三", user.get("username").getAsString());
        assertArrayEquals(FACE, Photos.fetch(user.get("logo").getAsString()));
    }

    @Test
    public void fromTheMinePageRefusedPermissionsThenAGalleryPick() throws Exception {
        String token = Backend.token("13655504002");
        // Resets the avatar and name on the server first, so each run starts from the same profile
        // whatever an earlier run saved.
        Backend.post("user/setuserinfo", "token", token, "logo", "", "username", "车主4002");
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_mine);
        click(main, R.id.tv_personal_center);
        PersonInformationActivity profile = Robolectric.buildActivity(PersonInformationActivity.class, Ui.nextStarted()).setup().get();
        click(profile, R.id.iv_head_portrait);
        Photos.deny(profile);
        // On this screen a refused permission shows a toast, not the settings dialog of the
        // application forms.
        assertEquals("您还未开启摄像头和读取权限", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile, R.id.iv_head_portrait);
        Photos.choose(R.id.tv_photo);
        Photos.gallery(profile, FACE);
        uploaded();
        // Emptying the started-activity queue means the null check below only sees what the save
        // starts.
        shadowOf(app).clearNextStartedActivities();
        click(profile, R.id.bt_user_save);
        Ui.waitFor(profile::isFinishing);
        // Null means saving just finished the screen, returning to the mine page, instead of
        // starting MainActivity.
        assertNull(shadowOf(app).getNextStartedActivity()); // back to the Mine page
        JsonObject user = Backend.post("user/getuser", "token", token).getAsJsonObject("data");
        assertArrayEquals(FACE, Photos.fetch(user.get("logo").getAsString()));
    }

    /** The driver's way in after login: role choice, then the driver card. */
    private PersonInformationActivity open(String token) {
        // The same stored token lets the role screen and the profile load this account.
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        click(select, R.id.rl_user);
        return Robolectric.buildActivity(PersonInformationActivity.class, Ui.nextStarted()).setup().get();
    }
}
