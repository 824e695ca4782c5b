/*
 * Tests the repair shop's billing flow. RepairMainActivity's create-order tile starts a scanner;
 * the scanned QR, a JSON object with carid and couponid, opens CreateBillActivity. That screen
 * loads the car, takes cost lines, mileage and a photo, and creates an order that
 * RepairPayBillActivity then shows. The tests reach the activity's fields directly (tv_car_id,
 * rvPayMoney and others) and edit cost rows through their view holders. Each test starts from
 * Backend.paidCoupon, whose array supplies the car id at index 1 and the coupon id at index 2, and
 * the @After hook idles the main looper between tests.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

import androidx.recyclerview.widget.RecyclerView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Photos;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.RepairMainActivity;
import com.brasatra.chewuyou.mvp.ui.activity.bill.RepairPayBillActivity;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The repair shop scans a driver's paid coupon QR on its home screen and bills two cost lines with a photo. */
@RunWith(RobolectricTestRunner.class)
public class CreateBillActivityTest {

    /**
     * Application whose preferences get the shop token and whose permissions are granted before
     * scanning.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void scanCouponThenCreateBillOpensItsUnpaidOrder() throws Exception {
        // A paid coupon for a driver's phone; its car id and coupon id are written into the QR
        // below.
        String[] coupon = Backend.paidCoupon("13611110001");
        String shop = login("13900000001");
        CreateBillActivity bill = scan("{\"carid\":\"" + coupon[1] + "\",\"couponid\":\"" + coupon[2] + "\"}");
        // The car details arrive after the scanned coupon loads, so the test waits for the plate
        // before reading the fields.
        Ui.waitFor(() -> bill.tv_car_id.getText().length() > 0);
        assertEquals("鄂A10001", bill.tv_car_id.getText().toString());
        assertEquals("13611110001", bill.tv_phone_num.getText().toString());
        // Phone and mileage come from the driver's paid coupon, not from anything entered on this
        // screen.
        assertEquals("12000", bill.tv_kilometer.getText().toString());

        // two cost lines: the add icon of the first row opens the second
        row(bill, 0, R.id.tv_discount_price).setText("换机油");
        row(bill, 0, R.id.tv_money).setText("200");
        // The add icon on row 0 appends row 1; its holder exists only after layout, hence the wait
        // below.
        bill.rvPayMoney.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_pay).performClick();
        Ui.waitFor(() -> bill.rvPayMoney.findViewHolderForAdapterPosition(1) != null);
        row(bill, 1, R.id.tv_discount_price).setText("刹车片");
        row(bill, 1, R.id.tv_money).setText("380.5");
        // The total sums the amount fields as typed: 200 + 380.5 = 580.5.
        assertEquals("￥580.5", bill.tv_money.getText().toString());

        // The photo is uploaded before creating the bill, and its bytes are kept to compare with
        // what the server stored.
        byte[] photo = takePhoto(bill);
        bill.tv_now_mileage_num.setText("12500");
        // tv_suggest holds the next service mileage, which the order reports back as nextmileage
        // 17500.
        bill.tv_suggest.setText("17500");
        bill.et_content.setText("常规保养");
        bill.findViewById(R.id.bt_create).performClick();

        Intent next = Ui.nextStarted();
        assertEquals(RepairPayBillActivity.class.getName(), next.getComponent().getClassName());
        // Creating the bill both opens the pay screen and finishes the create screen.
        assertTrue(bill.isFinishing());
        RepairPayBillActivity pay = Robolectric.buildActivity(RepairPayBillActivity.class, next).setup().get();
        TextView real = pay.findViewById(R.id.tv_already_pay_price);
        Ui.waitFor(() -> real.getText().length() > 0);
        assertEquals("￥230.50", real.getText().toString());   // 580.5 less the 350 coupon
        // The pay screen lists both cost lines that were entered.
        assertEquals(2, ((RecyclerView) pay.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        JsonObject order = Backend.post("repairshop/getsinglerepairorder", "token", shop, "id", next.getStringExtra("billID"))
                .getAsJsonObject("data");
        // The server keeps two decimals: 580.5 is stored as "580.50" and 380.5 as "380.50".
        assertEquals("580.50", order.get("paymoney").getAsString());
        JsonArray costs = order.getAsJsonArray("costlist");
        assertEquals("刹车片", costs.get(1).getAsJsonObject().get("name").getAsString());
        assertEquals("380.50", costs.get(1).getAsJsonObject().get("price").getAsString());
        assertEquals("17500", order.get("nextmileage").getAsString());
        // Only the lengths are compared: the image fetched from the order's carimage URL must have
        // as many bytes as the JPEG that was written.
        assertEquals(photo.length, get(order.get("carimage").getAsString()).length);
    }

    @Test
    public void deletedRowLeavesTheTotalAndCreateNeedsMileageAndAPhoto() throws Exception {
        String[] coupon = Backend.paidCoupon("13611110002");
        login("13900000001");
        CreateBillActivity bill = scan("{\"carid\":\"" + coupon[1] + "\",\"couponid\":\"" + coupon[2] + "\"}");
        Ui.waitFor(() -> bill.tv_car_id.getText().length() > 0);
        // Two rows of 100 and 50 give a total of 150; a whole sum is shown with one decimal, as
        // "￥150.0".
        row(bill, 0, R.id.tv_money).setText("100");
        bill.rvPayMoney.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_pay).performClick();
        Ui.waitFor(() -> bill.rvPayMoney.findViewHolderForAdapterPosition(1) != null);
        row(bill, 1, R.id.tv_money).setText("50");
        assertEquals("￥150.0", bill.tv_money.getText().toString());
        bill.rvPayMoney.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete_pay).performClick();
        assertEquals("￥100.0", bill.tv_money.getText().toString());   // a deleted row leaves the total
        // Lets the list settle after the deletion and the click debouncer reopen before the add
        // icon is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        bill.rvPayMoney.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_pay).performClick();
        Ui.waitFor(() -> bill.rvPayMoney.findViewHolderForAdapterPosition(1) != null);
        assertEquals("", row(bill, 1, R.id.tv_money).getText().toString());   // a new row shows no amount
        // An emptied amount counts as zero, so with row 1 also blank the total falls to 0.0.
        row(bill, 0, R.id.tv_money).setText("");
        assertEquals("￥0.0", bill.tv_money.getText().toString());   // nor does an emptied one count

        bill.findViewById(R.id.bt_create).performClick();
        // The missing current mileage is reported before the missing photo.
        assertEquals("请输入本次里程", ShadowToast.getTextOfLatestToast());
        bill.tv_now_mileage_num.setText("12500");
        shadowOf(Looper.getMainLooper()).idle();   // the button takes one click per main-loop turn
        bill.findViewById(R.id.bt_create).performClick();
        assertEquals("请上传车辆照片，如已上传，请等待上传完成", ShadowToast.getTextOfLatestToast());
        assertFalse(bill.isFinishing());
    }

    @Test
    public void aCouponAlreadyBilledIsRefusedOnScan() throws Exception {
        String[] coupon = Backend.paidCoupon("13611110003");
        // Backend.repairOrder creates an order for this coupon with an amount of "100", so a
        // second scan of the same coupon is refused.
        Backend.repairOrder(login("13900000001"), coupon, "100");
        CreateBillActivity bill = scan("{\"carid\":\"" + coupon[1] + "\",\"couponid\":\"" + coupon[2] + "\"}");
        Ui.waitFor(() -> "优惠券已有待支付的订单".equals(ShadowToast.getTextOfLatestToast()));
        // The plate stays empty: the refused coupon loads no car details.
        assertEquals("", bill.tv_car_id.getText().toString());
    }

    /** Lets ButterKnife's click debouncer re-enable clicks before the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Stores the shop's token where the app reads it and returns it for backend calls made as the
     * shop.
     */
    private String login(String phone) throws Exception {
        String token = Backend.token(phone);
        SharedPreferencesHelper.getInstance(app, true).putStringValue("USER_TOKEN", token);
        return token;
    }

    /** From the repair main screen's 开单 tile through the scanner to the create bill screen. */
    private CreateBillActivity scan(String qr) {
        // Camera and storage permissions are granted before the tile is tapped, so the tap starts
        // the scanner directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        RepairMainActivity main = Robolectric.buildActivity(RepairMainActivity.class).setup().get();
        main.findViewById(R.id.ll_create_order).performClick();
        Intent scanner = Ui.nextStarted();
        // The scan result is delivered with the QR text under the result_string extra, as the main
        // screen reads it.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result_string", qr));
        Intent next = Ui.nextStarted();
        assertEquals(CreateBillActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CreateBillActivity.class, next).setup().get();
    }

    /**
     * Only rows that are laid out have a holder; an unbound position gives null here and a
     * NullPointerException.
     */
    private static EditText row(CreateBillActivity bill, int position, int id) {
        return bill.rvPayMoney.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps the car photo, plays the camera app writing a JPEG to the given output, and waits for the upload. */
    private byte[] takePhoto(CreateBillActivity bill) throws Exception {
        Photos.forgetFolders();
        bill.im_car1.performClick();
        Intent camera = Ui.nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent names its output Uri, and the test writes the JPEG to a file of the
        // same last path segment in the external cache directory.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        // An 8x8 bitmap compressed as JPEG at quality 90 gives a small real image to upload.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        Files.write(new File(bill.getExternalCacheDir(), out.getLastPathSegment()).toPath(), bytes.toByteArray());
        // RESULT_OK with an empty intent, since the picture itself has already been written to the
        // output location.
        shadowOf(bill).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The success toast marks the end of the upload, so the create click later finds the photo
        // in place.
        Ui.waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        return bytes.toByteArray();
    }

    private static byte[] get(String url) throws Exception {
        // try-with-resources closes the OkHttp response and its body once the bytes have been
        // read.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return r.body().bytes();
        }
    }
}
