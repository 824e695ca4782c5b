/*
 * Covers CouponPayActivity: entering phone, plate and mileage, picking a car photo through
 * PictureSelector, paying by Alipay or WeChat, then the success page and its button. openPay
 * reuses CouponBuyActivityTest.openFirstCoupon, so each test here starts at the driver home
 * screen. After payment, the test itself posts the order number to the backend's site/alipay or
 * site/wxpay endpoint, and only then checks the car and coupon the backend recorded. buyPaid and
 * download are public static helpers: one buys a paid coupon over the API with no UI, the other
 * saves a served file as a local photo.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasatra.chewuyou.Backend;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.Ui;
import com.brasatra.chewuyou.mvp.ui.activity.bill.BillPayActivityTest;
import com.brasatra.chewuyou.mvp.ui.activity.mine.CouponBaseActivity;
import com.brasatra.chewuyou.shadows.ShadowPaidPayTask;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The driver fills in the car, uploads its photo and pays for the coupon, then the pay-success page. */
@RunWith(RobolectricTestRunner.class)
public class CouponPayActivityTest {

    /** From the driver main screen: the home tab's first coupon, its buy button, the pay screen. */
    static CouponPayActivity openPay(String token) {
        CouponBuyActivity buy = CouponBuyActivityTest.openFirstCoupon(token);
        // A filled price shows that the coupon has loaded; the buy click needs those details to
        // pass on title and price.
        Ui.waitFor(() -> ((TextView) buy.findViewById(R.id.tv_count_tag)).getText().length() > 0);
        buy.findViewById(R.id.bt_buy_coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        // Built from the intent the buy click started, so the pay screen has the coupon id, title
        // and price in its extras.
        return Robolectric.buildActivity(CouponPayActivity.class, Ui.nextStarted()).setup().get();
    }

    /**
     * Sets the three fields that bt_pay checks; an empty string leaves a field blank for the
     * validation cases.
     */
    private static void fill(Activity pay, String phone, String carNumber, String mileage) {
        ((EditText) pay.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) pay.findViewById(R.id.et_car_number)).setText(carNumber);
        ((EditText) pay.findViewById(R.id.et_car_mileage)).setText(mileage);
    }

    @Test
    @Config(shadows = ShadowPaidPayTask.class)
    public void paidCouponShowsPaySuccessAndRegistersTheCar() throws Exception {
        String phone = "13612340901";
        String token = Backend.token(phone);
        CouponPayActivity pay = openPay(token);
        // The price label is the intent's couponPrice with a yuan sign in front, so "239" shows as
        // "¥239".
        assertEquals("¥" + pay.getIntent().getStringExtra("couponPrice"),
                ((TextView) pay.findViewById(R.id.tv_coupon_price)).getText().toString());
        fill(pay, phone, "鄂A 12345", "15000");

        // the car photo, picked in the gallery and uploaded
        ImageView carImage = pay.findViewById(R.id.iv_carimage);
        // Tapping the image opens the gallery picker; its intent is kept so that the picked result
        // can be delivered back against it.
        carImage.performClick();
        Intent gallery = Ui.nextStarted();
        LocalMedia photo = new LocalMedia();
        // The path points to a real PNG downloaded from the backend, so the upload sends actual
        // image bytes.
        photo.setPath(download("img/coupon1.png").getPath());
        // The photo list is wrapped with PictureSelector's own result helper, in the shape the
        // picker returns.
        shadowOf(pay).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo))));
        // The view holding a BitmapDrawable marks that the photo has been loaded into it.
        Ui.waitFor(() -> carImage.getDrawable() instanceof BitmapDrawable);

        pay.findViewById(R.id.bt_pay).performClick();
        Intent success = Ui.nextStarted();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success page gets the order number, and the backend notification below needs that
        // same number.
        String orderNo = success.getStringExtra("orderNo");
        // the provider tells the backend that the order is paid
        Backend.post("site/alipay", "orderno", orderNo);

        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        assertEquals(orderNo, ((TextView) done.findViewById(R.id.tv_order_no)).getText().toString());
        done.findViewById(R.id.bt_success).performClick();
        // Runs the pending main-loop work so the button's navigation has happened before the next
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CouponBaseActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());

        // The car saved from the paid order; its plate lost the space that was typed, and the
        // mileage is kept as typed.
        JsonObject car = Backend.post("user/getmycarnew", "token", token).getAsJsonObject("data").getAsJsonArray("lists").get(0).getAsJsonObject();
        assertEquals("鄂A12345", car.get("carnumber").getAsString());
        assertEquals("15000", car.get("carmileage").getAsString());
        // Removing everything after the last slash leaves only the directory, so a value ending in
        // files/x.png is compared as ending in files/.
        assertEquals(Backend.url() + "files/", car.get("carimage").getAsString().replaceAll("[^/]+$", ""));
    }

    @Test
    public void weChatPaidCouponShowsPaySuccess() throws Exception {
        String phone = "13612340903";
        String token = Backend.token(phone);
        CouponPayActivity pay = openPay(token);
        fill(pay, phone, "鄂A 90903", "900");
        // Ticking the WeChat box moves payment off Alipay; no pay-task shadow is configured for
        // this test.
        pay.findViewById(R.id.cb_wx_agree).performClick();
        pay.findViewById(R.id.bt_pay).performClick();
        // the SDK logs the request it could not hand to WeChat
        Ui.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("sendReq")));

        // The success intent is obtained through BillPayActivityTest.weChatAnswers, called with 0.
        Intent success = BillPayActivityTest.weChatAnswers(0);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        // This payment path puts no type extra on the success intent.
        assertNull(success.getStringExtra("type"));
        // WeChat orders are confirmed through site/wxpay, where Alipay orders use site/alipay.
        Backend.post("site/wxpay", "orderno", success.getStringExtra("orderNo"));
        assertEquals("鄂A90903", Backend.post("user/getmycarnew", "token", token).getAsJsonObject("data")
                .getAsJsonArray("lists").get(0).getAsJsonObject().get("carnumber").getAsString());
    }

    @Test
    public void checksBeforeOrderingAndUnpaidStaysUnpaid() throws Exception {
        String phone = "13612340902";
        String token = Backend.token(phone);
        CouponPayActivity pay = openPay(token);

        // The checks run in order: the phone field comes first, so a blank phone is reported even
        // though the plate is filled.
        fill(pay, "", "鄂A 54321", "100");
        pay.findViewById(R.id.bt_pay).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A single space counts as no plate number.
        fill(pay, phone, " ", "100");
        pay.findViewById(R.id.bt_pay).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        // A well-formed but unregistered phone gets past the local checks and is then refused by
        // the backend.
        fill(pay, "13612349999", "鄂A 54321", "100");
        pay.findViewById(R.id.bt_pay).performClick();
        Ui.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        // Alipay answers unpaid: the page stays and the backend gives out no coupon
        fill(pay, phone, "鄂A 54321", "100");
        // No pay-task shadow is configured here, so the payment does not succeed and the failure
        // toast is awaited.
        pay.findViewById(R.id.bt_pay).performClick();
        Ui.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay.getApplication()).getNextStartedActivity());
        // Both lists are empty: an order that was never confirmed paid issues no coupon and
        // registers no car.
        assertEquals(0, Backend.post("user/getmyallcoupon", "token", token).getAsJsonObject("data").getAsJsonArray("canusedlists").size());
        assertEquals(0, Backend.post("user/getmycarnew", "token", token).getAsJsonObject("data").getAsJsonArray("lists").size());
    }

    /** A driver's paid coupon of the home screen's first kind, bought over the API with the test as the provider. */
    public static void buyPaid(String token, String phone, String carNumber) throws Exception {
        // Takes the id of the first entry in user/homeinfo's couponlist.
        String id = Backend.post("user/homeinfo", "token", token).getAsJsonObject("data").getAsJsonArray("couponlist")
                .get(0).getAsJsonObject().get("id").getAsString();
        // Orders through user/couponpay with a fixed mileage of 8000 and empty photo, licence and
        // comment fields.
        JsonObject order = Backend.post("user/couponpay", "token", token, "id", id, "mobile", phone, "carnumber", carNumber,
                "carmileage", "8000", "carimage", "", "drivinglicense", "", "comment", "", "paytype", "2").getAsJsonObject("data");
        // Posting the order's billno to site/alipay confirms the order as paid, as the UI tests do
        // after payment.
        Backend.post("site/alipay", "orderno", order.get("billno").getAsString());
    }

    /** A file the stand-in serves, saved locally as a picked photo would be. */
    public static File download(String path) throws Exception {
        // Each call creates a new temporary file with a .png suffix.
        File file = File.createTempFile("photo", ".png");
        try (InputStream in = new URL(Backend.url() + path).openStream()) {
            // createTempFile has already made the file, so without REPLACE_EXISTING the copy would
            // fail with FileAlreadyExistsException.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
