/*
 * Runs the same application flow for a car dealer, checked against the server record. Here the
 * licence comes from the gallery and the front photo from the camera with no crop, and commit
 * follows right after the photos with no hours or description typed. The second test walks the
 * refusals, then returns a gallery result whose content Uri no provider in the test serves, and
 * shows the licence is still counted as missing. Only a later camera upload clears it. Both tests
 * share global RxJava state, which the @After hook resets.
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
import android.content.Intent;
import android.net.Uri;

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
import org.robolectric.shadows.ShadowToast;

/** A driver applies as a car dealer, with a licence and a shop-front photo. */
@RunWith(RobolectricTestRunner.class)
public class PerfectShopInfoActivityTest {

    /**
     * The two payloads differ, so the end checks catch the licence and front photo being stored in
     * each other's fields.
     */
    private static final byte[] LICENCE = "dealer licence".getBytes(StandardCharsets.UTF_8);
    private static final byte[] FRONT = "dealer front".getBytes(StandardCharsets.UTF_8);
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void network() {
        // This hook runs even when a test fails, so a TestScheduler left mid-upload cannot stall
        // the next test's IO.
        RxJavaPlugins.reset(); // also after a test that failed while holding uploads
    }

    @Test
    public void applicationWithTwoPhotosGoesUnderReview() throws Exception {
        String token = Backend.token("13655503001");
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        // The rl_shop row on the role screen starts the dealer form, which the next line builds
        // from that intent.
        select.findViewById(R.id.rl_shop).performClick();
        PerfectShopInfoActivity form = Robolectric.buildActivity(PerfectShopInfoActivity.class, Ui.nextStarted()).setup().get();
        type(form, R.id.tv_name, "赵经理");
        type(form, R.id.tv_phone, "13655503001");
        type(form, R.id.tv_shop_name, "赵氏车行");
        type(form, R.id.tv_address, "南路8号");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The licence upload is held until triggerActions, so two uploads are in flight together,
        // as in the repair-shop test.
        TestScheduler network = new TestScheduler(); // the licence is still uploading when the front photo is picked
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        click(form, R.id.iv_shop);
        Photos.choose(R.id.tv_photo);
        Photos.gallery(form, LICENCE);
        click(form, R.id.iv_shop_head);
        Photos.choose(R.id.tv_take_photo);
        // The front photo goes straight from the camera with no crop step in this form.
        Photos.camera(form, FRONT);
        network.triggerActions();
        RxJavaPlugins.reset();
        uploaded();
        // Commit follows the photos directly; the success below shows that this form asks for no
        // business hours or description.
        click(form, R.id.bt_commit);

        Ui.waitFor(form::isFinishing);
        assertEquals("信息提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        JsonObject user = Backend.post("user/getuser", "token", token).getAsJsonObject("data");
        // Status 1 marks the application as submitted for review.
        assertEquals("1", user.get("applystatus").getAsString());
        assertEquals("赵氏车行", user.get("title").getAsString());
        assertArrayEquals(LICENCE, Photos.fetch(user.get("businesslicense").getAsString()));
        assertArrayEquals(FRONT, Photos.fetch(user.get("doorstepphoto").getAsString()));
    }

    @Test
    public void eachMissingFieldIsNamedInTurn() throws Exception {
        // This form is built before any token is stored, so the login refusal comes first.
        PerfectShopInfoActivity guest = Robolectric.buildActivity(PerfectShopInfoActivity.class).setup().get();
        refused(guest, "请先登录");

        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", Backend.token("13655503002"));
        PerfectShopInfoActivity form = Robolectric.buildActivity(PerfectShopInfoActivity.class).setup().get();
        refused(form, "请输入联系人");
        type(form, R.id.tv_name, "钱");
        refused(form, "请输入联系电话");
        type(form, R.id.tv_phone, "13655503002");
        refused(form, "请输入门店名称");
        type(form, R.id.tv_shop_name, "钱记");
        refused(form, "请输入地址");
        type(form, R.id.tv_address, "北街");
        // a photo app that gives no cursor for its picture uploads nothing, and the form stays
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(form, R.id.iv_shop);
        Photos.choose(R.id.tv_photo);
        // The chooser's own intent is answered with a content Uri that nothing registered in the
        // test serves, so no file can be read from it.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://photos/1")));
        // The refusal is unchanged after that pick, which proves nothing was uploaded from the
        // empty result.
        refused(form, "请上传营业执照，如已上传，请等待上传完成");
        click(form, R.id.iv_shop);
        Photos.choose(R.id.tv_take_photo);
        // The retry uses the camera with real bytes; uploaded() then waits for it.
        Photos.camera(form, LICENCE);
        uploaded();
        // With the licence done, the check moves on to the missing front photo.
        refused(form, "请上传门头照片，如已上传，请等待上传完成");
    }
}
