/*
 * Drives the repair-shop application form from end to end against the backend inside Robolectric,
 * then reads the saved record back from the server. The first test stores a token, opens the form
 * through the role screen, types the fields, picks two photos, chooses business hours and submits.
 * The second test checks the validation chain: it fills one field at a time and expects each
 * refusal to name the next missing item in a fixed order. RxJava's IO scheduler is global state,
 * so the first test swaps it for a TestScheduler and the @After hook restores it.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static com.brasatra.chewuyou.mvp.ui.activity.mine.Form.click;
import static com.brasatra.chewuyou.mvp.ui.activity.mine.Form.refused;
import static com.brasatra.chewuyou.mvp.ui.activity.mine.Form.type;
import static com.brasatra.chewuyou.mvp.ui.activity.mine.Form.uploaded;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.Photos;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.login.SelectActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A driver applies as a repair shop, with a licence and a shop-front photo. */
@RunWith(RobolectricTestRunner.class)
public class PerfectRepairInfoActivityTest {

    /**
     * The two payloads differ, so the final byte checks tell which upload reached which server
     * field; if the licence and front photos were swapped, one assertArrayEquals would fail.
     */
    private static final byte[] LICENCE = "licence photo".getBytes(StandardCharsets.UTF_8);
    private static final byte[] FRONT = "shop front photo".getBytes(StandardCharsets.UTF_8);
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void network() {
        // If a failed run left the TestScheduler installed, every later IO task would wait on it
        // and the next test's uploads would never run.
        RxJavaPlugins.reset(); // also after a test that failed while holding uploads
    }

    @Test
    public void applicationWithTwoPhotosGoesUnderReview() throws Exception {
        // The token is stored under USER_TOKEN, which is what makes the form treat the user as
        // logged in; the guest in the second test has none and is refused at once.
        String token = Backend.token("13655502001");
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        select.findViewById(R.id.rl_repair).performClick();
        // The form is built from the intent the role screen started, so the test covers the real
        // launch path rather than opening the activity directly.
        PerfectRepairInfoActivity form = Robolectric.buildActivity(PerfectRepairInfoActivity.class, Ui.nextStarted()).setup().get();
        type(form, R.id.tv_name, "王师傅");
        type(form, R.id.tv_phone, "13655502001");
        type(form, R.id.tv_shop_name, "王记汽修");
        type(form, R.id.tv_address, "长安街1号");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With IO routed to this scheduler, the licence upload stays queued while the front photo
        // is picked. triggerActions then runs both uploads, and the end assertions prove neither
        // upload overwrote the other.
        TestScheduler network = new TestScheduler(); // the licence is still uploading when the front photo is picked
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        click(form, R.id.im_shop);
        Photos.choose(R.id.tv_take_photo);
        // The licence comes from the camera with no crop; the front photo comes from the gallery
        // and goes through crop.
        Photos.camera(form, LICENCE);
        click(form, R.id.iv_shop_head);
        Photos.choose(R.id.tv_photo);
        Photos.gallery(form, FRONT);
        Photos.crop(form);
        network.triggerActions();
        // The real scheduler is back before later steps, so anything uploaded afterwards runs
        // normally.
        RxJavaPlugins.reset();
        uploaded();
        // Hours are zero-padded and seconds are appended: 8 and 30 shows as 08:30:00, and 18 and 5
        // is saved as 18:05:00.
        pickTime(form, R.id.rl_time_start, 8, 30);
        pickTime(form, R.id.rl_time_end, 18, 5);
        assertEquals("08:30:00", ((TextView) form.findViewById(R.id.et_start_time)).getText().toString());
        type(form, R.id.et_main, "保养 钣金");
        click(form, R.id.bt_commit);

        Ui.waitFor(form::isFinishing);
        assertEquals("信息提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        JsonObject user = Backend.post("user/getuser", "token", token).getAsJsonObject("data");
        // An applystatus of 1 is what the server holds after a successful application.
        assertEquals("1", user.get("applystatus").getAsString());
        assertEquals("王记汽修", user.get("title").getAsString());
        assertEquals("18:05:00", user.get("endtime").getAsString());
        assertArrayEquals(LICENCE, Photos.fetch(user.get("businesslicense").getAsString()));
        assertArrayEquals(FRONT, Photos.fetch(user.get("doorstepphoto").getAsString()));
    }

    @Test
    public void eachMissingFieldIsNamedInTurn() throws Exception {
        // This form has no token, so the login refusal comes before any field check.
        PerfectRepairInfoActivity guest = Robolectric.buildActivity(PerfectRepairInfoActivity.class).setup().get();
        refused(guest, "请先登录");

        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13655502002"));
        PerfectRepairInfoActivity form = Robolectric.buildActivity(PerfectRepairInfoActivity.class).setup().get();
        // Each refused call submits and expects exactly this message, so the order of the checks
        // is part of what the test pins.
        refused(form, "请输入联系人");
        type(form, R.id.tv_name, "李");
        refused(form, "请输入联系电话");
        type(form, R.id.tv_phone, "13655502002");
        refused(form, "请输入门店名称");
        type(form, R.id.tv_shop_name, "李记");
        refused(form, "请输入地址");
        type(form, R.id.tv_address, "西街");
        refused(form, "请上传营业执照，如已上传，请等待上传完成");

        // without the camera and storage permissions the settings prompt opens instead of the photo choice
        click(form, R.id.im_shop);
        // With permissions refused, a dialog with a tv_content text appears instead of the photo
        // chooser.
        Photos.deny(form);
        assertEquals("您还未开启摄像头和读取权限",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(form, R.id.im_shop);
        Photos.choose(R.id.tv_photo);
        Photos.gallery(form, LICENCE);
        uploaded();
        // The licence is uploaded by now, so the check moves on to the front photo.
        refused(form, "请上传门头照片，如已上传，请等待上传完成");
        click(form, R.id.iv_shop_head);
        Photos.choose(R.id.tv_take_photo);
        Photos.camera(form, FRONT);
        Photos.crop(form);
        uploaded();
        refused(form, "请填写营业开始时间");
        pickTime(form, R.id.rl_time_start, 9, 0);
        refused(form, "请填写营业结束时间");
        pickTime(form, R.id.rl_time_end, 17, 0);
        refused(form, "请填写主营业务描述");
    }

    /**
     * Clicks the row and casts the newest dialog, which fails if a TimePickerDialog is not what
     * opened. It sets the time and presses the positive button, because the picker only passes the
     * time to its listener on that button.
     */
    private static void pickTime(Activity form, int row, int hour, int minute) {
        click(form, row);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
