/*
 * Drives the camera screen, reached through the app's router with a logged-in driver token, and
 * then feeds it either a captured photo or a refused permission. open stores the token for phone
 * 13655505001 in preferences, navigates to the route and builds the activity from the intent the
 * router started. The success test waits for the screen to finish on its own. It then checks that
 * the URL in the result, fetched back through Photos, returns exactly the bytes that were taken.
 */
package com.brasatra.chewuyou.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.Photos;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.app.constant.CouponConstant;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Take a photo with the camera and upload it; its URL goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class CameraXActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void photoIsUploadedAndItsUrlHandedBack() throws Exception {
        byte[] photo = "camera shot".getBytes(StandardCharsets.UTF_8);
        CameraXActivity camera = open();
        // Only the success test grants the camera; the refusal test leaves it ungranted and
        // answers the request through Photos.deny.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Photos.forgetFolders();
        camera.findViewById(R.id.bt_take_photo).performClick();
        Photos.camera(camera, photo);

        // The upload is asynchronous, so the test waits for the activity to finish before it reads
        // the result code and intent.
        Ui.waitFor(camera::isFinishing);
        assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The check compares bytes rather than the URL, so any URL the backend picks passes as
        // long as it serves the same content.
        assertArrayEquals(photo, Photos.fetch(shadowOf(camera).getResultIntent().getStringExtra(CouponConstant.IMAGE_URL)));
    }

    @Test
    public void refusedCameraTakesNoPhoto() throws Exception {
        CameraXActivity camera = open();
        camera.findViewById(R.id.bt_take_photo).performClick();
        Photos.deny(camera);
        assertEquals("您还未开启摄像头权限", ShadowToast.getTextOfLatestToast());
    }

    private CameraXActivity open() throws Exception {
        // The token must be stored before the route is opened, because the screen is built
        // afterwards with it already in preferences.
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13655505001"));
        ARouter.getInstance().build("/activity/camerax").navigation();
        return Robolectric.buildActivity(CameraXActivity.class, Ui.nextStarted()).setup().get();
    }
}
