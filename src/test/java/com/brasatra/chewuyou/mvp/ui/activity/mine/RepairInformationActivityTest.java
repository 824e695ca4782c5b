/*
 * Edits the seeded repair-shop profile, opened from RepairMainActivity's mine tab, and checks the
 * result on the server. The test plays the camera by hand: it writes a JPEG to the file named by
 * the output Uri and returns results for both the camera and crop intents. It then uploads a
 * second avatar from the gallery with crop, renames the shop and saves. The logo URL must serve
 * the gallery bytes, which shows the last upload replaced the first. The finally block writes back
 * the name and logo read at the start, and the main looper is idled between clicks and after the
 * test.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Photos;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.RepairMainActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The repair shop edits its profile from the mine tab, a new avatar and name. */
@RunWith(RobolectricTestRunner.class)
public class RepairInformationActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void idle() {
        // Draining the main looper after the test lets the click debouncer take the first click of
        // the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newAvatarAndNameAreSaved() throws Exception {
        String token = Backend.token("13900000001");
        // Snapshot of the shared shop's name and logo, used only to restore them in the finally
        // block.
        JsonObject before = Backend.post("repairshop/getuser", "token", token).getAsJsonObject("data");
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        try {
            RepairMainActivity main = Robolectric.buildActivity(RepairMainActivity.class).setup().get();
            main.findViewById(R.id.rb_mine).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The mine page shows the shop name only after loading, so the personal-center click
            // waits for it.
            Ui.waitFor(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().length() > 0);
            main.findViewById(R.id.tv_personal_center).performClick();
            RepairInformationActivity profile = Robolectric.buildActivity(RepairInformationActivity.class, Ui.nextStarted()).setup().get();
            EditText name = profile.findViewById(R.id.tv_name);
            // The profile's own load is asynchronous; the name must match the seed before it is
            // edited.
            Ui.waitFor(() -> name.getText().toString().equals("顺达汽修"));
            assertEquals("13900000001", ((TextView) profile.findViewById(R.id.tv_phone)).getText().toString());

            // avatar: camera, then crop, then upload
            Photos.forgetFolders();
            profile.findViewById(R.id.iv_head_portrait).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
            Intent camera = Ui.nextStarted();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // The app decides where the photo goes; the test writes its 8x8 JPEG into the external
            // cache under the Uri's last path segment, the file the form reads back.
            Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            Files.write(new File(profile.getExternalCacheDir(), out.getLastPathSegment()).toPath(), jpeg.toByteArray());
            // RESULT_OK with an empty intent works because the image is already on disk; the form
            // then starts a crop.
            shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, new Intent());
            Intent crop = Ui.nextStarted();
            assertEquals("com.android.camera.action.CROP", crop.getAction());
            shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent());
            Form.uploaded();
            // then one from the gallery, cropped into the app's own file (Photos.crop checks where)
            byte[] picked = "gallery avatar".getBytes(StandardCharsets.UTF_8);
            // Idling before the second tap lets the debouncer accept it.
            shadowOf(Looper.getMainLooper()).idle();
            profile.findViewById(R.id.iv_head_portrait).performClick();
            Photos.choose(R.id.tv_photo);
            Photos.gallery(profile, picked);
            Photos.crop(profile);
            Form.uploaded();

            name.setText("顺达汽修二店");
            // The looper is idled after setText so the save click is not dropped by the debouncer.
            shadowOf(Looper.getMainLooper()).idle();
            profile.findViewById(R.id.bt_user_save).performClick();
            Ui.waitFor(profile::isFinishing);
            assertEquals("信息提交成功！", ShadowToast.getTextOfLatestToast());
            JsonObject after = Backend.post("repairshop/getuser", "token", token).getAsJsonObject("data");
            assertEquals("顺达汽修二店", after.get("username").getAsString());
            // The logo URL is fetched directly. Its bytes must equal the gallery payload, not the
            // camera JPEG, so the second avatar is the one saved.
            try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(
                    new okhttp3.Request.Builder().url(after.get("logo").getAsString()).build()).execute()) {
                assertArrayEquals(picked, r.body().bytes());
            }
        } finally {
            // the seed shop is shared with other tests
            Backend.post("repairshop/setuserinfo", "token", token, "logo", before.get("logo").getAsString(),
                    "username", before.get("username").getAsString());
        }
    }
}
