/*
 * Edits the seeded dealer profile, opened through the mine tab's rl_message row, and checks the
 * server copy. The first test checks the loaded shop name, address and phone, then plays the
 * camera and crop by hand. It waits for the upload toast, saves a name with spaces, and expects
 * the server to hold the trimmed name and a logo under the backend's files path whose bytes equal
 * the JPEG written. The second test refuses the permissions and follows the dialog's confirm
 * button to the system settings page for this package. Both tests use the same dealer account.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.Photos;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.ShopMainActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The dealer's profile, opened from the mine tab; a new avatar from the camera and a new name are saved. */
@RunWith(RobolectricTestRunner.class)
public class ShopInformationActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void newAvatarAndNameAreSaved() throws Exception {
        String token = Backend.token("13700000001");
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        ShopMainActivity main = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Ui.waitFor(() -> main.findViewById(R.id.rl_message) != null);
        main.findViewById(R.id.rl_message).performClick();
        ShopInformationActivity profile = Robolectric.buildActivity(ShopInformationActivity.class, Ui.nextStarted()).setup().get();
        TextView shop = profile.findViewById(R.id.tv_shop_name);
        Ui.waitFor(() -> shop.getText().length() > 0);
        // These values come from the seeded dealer record, loaded asynchronously, so the wait
        // above must come first.
        assertEquals("诚信二手车行", shop.getText().toString());
        assertEquals("武汉市 汉阳区 武汉市汉阳区龙阳大道20号", ((TextView) profile.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("13700000001", ((TextView) profile.findViewById(R.id.tv_phone)).getText().toString());

        // the test plays the camera (it writes the photo where it was asked to) and the crop screen
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        profile.findViewById(R.id.iv_head_portrait).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        byte[] photo = jpeg();
        // The camera intent carries the target Uri; its last segment names the cache file the form
        // expects.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // the app's FileProvider maps it into the external cache
        Files.write(new File(app.getExternalCacheDir(), output.getLastPathSegment()).toPath(), photo);
        // A null data intent is enough, since the photo is passed by file rather than through the
        // result.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // This test waits on the upload toast directly instead of the shared Form.uploaded helper.
        Ui.waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) profile.findViewById(R.id.tv_name)).setText(" 诚信车行汉阳店 ");
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take the next click
        profile.findViewById(R.id.bt_user_save).performClick();
        Ui.waitFor(profile::isFinishing);
        assertEquals("信息提交成功！", ShadowToast.getTextOfLatestToast());

        JsonObject user = Backend.post("cardealer/getuser", "token", token).getAsJsonObject("data");
        assertEquals("诚信车行汉阳店", user.get("username").getAsString());
        String logo = user.get("logo").getAsString();
        // The URL goes in as the failure message, so a mismatch shows what the server actually
        // stored.
        assertTrue(logo, logo.startsWith(Backend.url() + "files/"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(logo).build()).execute()) {
            // The same byte array written as the camera file is compared here, so the check covers
            // the exact bytes uploaded.
            assertArrayEquals(photo, response.body().bytes());
        }
    }

    @Test
    public void deniedCameraPointsToTheAppSettings() throws Exception {
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13700000001"));
        // No permissions are granted in this test, so the avatar tap goes to the permission
        // request that Photos.deny refuses.
        ShopInformationActivity profile = Robolectric.buildActivity(ShopInformationActivity.class).setup().get();
        profile.findViewById(R.id.iv_head_portrait).performClick();
        Photos.deny(profile);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("您还未开启摄像头和读取权限", ((TextView) tips.findViewById(R.id.tv_content)).getText().toString());
        tips.findViewById(R.id.tv_confirm).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent must target this app's own package details page.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debouncer is static: leave it open for the next test
    }

    /**
     * Encodes an 8x8 blue bitmap as a JPEG at quality 90, giving real image bytes for the camera
     * file and for the comparison with the server.
     */
    private static byte[] jpeg() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        return bytes.toByteArray();
    }
}
