package com.brasatra.chewuyou;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.util.List;

import backend.StubServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The backend stand-in in this JVM, on the port that the build reserved (system property chewuyou.domain). */
public final class Backend {
    private Backend() {
    }

    public static String url() {
        return StubServer.start(URI.create(System.getProperty("chewuyou.domain")).getPort());
    }

    /** A form POST as the stand-in's other clients (a test playing the payment provider, say) send it. */
    public static JsonObject post(String path, String... keyValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) form.add(keyValues[i], keyValues[i + 1]);
        Request request = new Request.Builder().url(url() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The SMS code that the stand-in logged for this phone last. */
    public static String smsCode(String phone) {
        List<String> log = StubServer.log();
        for (int i = log.size() - 1; i >= 0; i--) {
            String[] parts = log.get(i).split(" ");
            if (parts.length == 3 && parts[0].equals("SMS") && parts[1].equals(phone)) return parts[2];
        }
        throw new AssertionError("no SMS code logged for " + phone);
    }

    /** Logs in over the stand-in's own API, as the login screen does, and returns the token. */
    public static String token(String phone) throws IOException {
        post("api/getcode", "mobile", phone);
        JsonObject login = post("api/login", "mobile", phone, "code", smsCode(phone), "label", "2", "deviceid", "");
        return login.getAsJsonObject("data").get("token").getAsString();
    }
    /** A driver (logged in by phone) who bought and paid the seed's 350 maintenance coupon: {token, carid, couponid}. */
    public static String[] paidCoupon(String phone) throws IOException {
        String token = token(phone);
        String product = post("user/homeinfo", "token", "").getAsJsonObject("data").getAsJsonArray("couponlist")
                .get(1).getAsJsonObject().get("id").getAsString();
        String billno = post("user/couponpay", "token", token, "id", product, "mobile", phone, "carnumber", "鄂A" + phone.substring(6),
                "carmileage", "12000", "carimage", "", "drivinglicense", "", "comment", "", "paytype", "2")
                .getAsJsonObject("data").get("billno").getAsString();
        post("site/alipay", "orderno", billno);
        JsonObject coupon = post("user/getmyallcoupon", "token", token).getAsJsonObject("data").getAsJsonArray("canusedlists")
                .get(0).getAsJsonObject();
        return new String[]{token, coupon.get("carid").getAsString(), coupon.get("id").getAsString()};
    }

    /** A repair shop's unpaid order on such a coupon, made over the API; returns its id. */
    public static String repairOrder(String shopToken, String[] coupon, String paymoney) throws IOException {
        return post("repairshop/createordernew", "token", shopToken, "carid", coupon[1], "couponid", coupon[2], "nowmileage", "12500",
                "nextmileage", "17500", "carimage", "", "paymoney", paymoney, "costlist", "[]", "comment", "")
                .getAsJsonObject("data").get("orderid").getAsString();
    }

    /** The driver pays that order, the test playing the payment provider. */
    public static void payRepairOrder(String driverToken, String orderId) throws IOException {
        String billno = post("user/repairpaynew", "token", driverToken, "id", orderId, "paytype", "2")
                .getAsJsonObject("data").get("billno").getAsString();
        post("site/alipay", "orderno", billno);
    }

    /** A dealer's order of the home list's coupon number index, placed as the purchase screen places it; returns the bill number to pay. */
    public static String dealerCouponOrder(String token, int index, String mobile, String carNumber) throws IOException {
        String id = post("cardealer/homeinfo", "token", token).getAsJsonObject("data").getAsJsonArray("couponlist")
                .get(index).getAsJsonObject().get("id").getAsString();
        return post("cardealer/couponpay", "token", token, "id", id, "mobile", mobile, "carnumber", carNumber, "carmileage", "1000",
                "comment", "", "paytype", "2").getAsJsonObject("data").get("billno").getAsString();
    }
}
