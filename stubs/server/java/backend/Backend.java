// Stand-in for the app's backend (no such server can be had here): in-memory state and the rules of every data endpoint.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 后台替身的数据与业务规则。StubServer 在同一把锁下调用 {@link #handle}，返回值即响应中的 data，
 * 业务错误抛出 {@link Fail}（code≠200，msg 由客户端 toast）。所有标量都以字符串返回。
 */
final class Backend {

    /** 业务错误 */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** 上传的文件（按字节保存） */
    static final class Upload {
        final String name;
        final String type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** 用户；position "10"/"20" 的用户同时是加盟商/维修厂门店 */
    static final class User {
        String id, mobile = "", position = "0", applystatus = "0", nickname = "", username = "", logo = "", createtime = "";
        String title = "", contactuser = "", contactmobile = "", address = "", city = "", town = "", latitude = "", longitude = "";
        String businesslicense = "", doorstepphoto = "", begintime = "", endtime = "", deviceid = "";
        List<String> keywords = new ArrayList<>();
        int clicks;
        boolean deleted;
        // 维修厂余额：现金部分与优惠券部分
        BigDecimal cash = BigDecimal.ZERO, coupon = BigDecimal.ZERO;
    }

    /** 优惠券商品 */
    static final class Product {
        String id, title = "", content = "", documentpath = "", customerprice = "0", memberprice = "0", sheetsnumber = "1", oneprice = "0";
    }

    /** 种子数据（data.json） */
    static final class Seed {
        String customerphone = "", servicerate = "0", alipayappid = "", wxappid = "", wxpartnerid = "", paykey = "";
        int couponvaliddays = 365;
        List<String> banners = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Product> coupons = new ArrayList<>();
        Map<String, List<String>> pages = new LinkedHashMap<>();
    }

    private static final class Car {
        String id, ownerId, carnumber = "", carmileage = "", carimage = "", drivinglicense = "";
    }

    /** 用户优惠券；state "0" 可用，"1" 已被待支付订单占用，"2" 已使用 */
    private static final class UserCoupon {
        String id, ownerId, buyerId, carId, title, state = "0";
        BigDecimal money;
        LocalDate start, expire;
    }

    private static final class CouponOrder {
        String id, billno, buyerId, productId, title, mobile, carnumber, carmileage, carimage, drivinglicense, comment, createtime, status = "0";
        BigDecimal price;
    }

    private static final class RepairOrder {
        String id, shopId, driverId, carId, couponId, couponTitle, carimage, comment, costlist, nowmileage, nextmileage, createtime, status = "0";
        List<Map<String, Object>> costs;
        LocalDate day;
        BigDecimal paymoney, couponmoney, realpaymoney;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter BILL = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final String[] STATUS_NAMES = {"待支付", "已完成", "已撤销"};
    private static final String[] CASH_OUT_NAMES = {"审核中", "已到账", "已驳回"};
    /** 可以不带 token（token=""）调用的接口 */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "user/homeinfo", "cardealer/homeinfo", "user/getrepairshoplist", "cardealer/getrepairshoplist",
            "user/getsearchrepairshop", "cardealer/getsearchrepairshop", "user/getsinglerepairshop", "cardealer/getsinglerepairshop"));

    final Seed seed;
    final Map<String, Upload> uploads = new HashMap<>();
    private final String base;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();   // token → 用户 id
    private final Map<String, String> codes = new HashMap<>();    // 手机号 → 短信验证码
    private final Map<String, Product> products = new LinkedHashMap<>();
    private final Map<String, Car> cars = new LinkedHashMap<>();
    private final Map<String, UserCoupon> coupons = new LinkedHashMap<>();
    private final Map<String, CouponOrder> couponOrders = new LinkedHashMap<>();
    private final Map<String, RepairOrder> repairOrders = new LinkedHashMap<>();
    private final Map<String, String[]> bills = new HashMap<>();  // 支付单号 → {"coupon"|"repair", 订单 id}
    private final List<Map<String, Object>> cashOuts = new ArrayList<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private int seq;

    /** @param json data.json 的内容，其中的 "{base}" 换成本服务器的地址 */
    Backend(String base, String json) {
        this.base = base;
        seed = gson.fromJson(json.replace("{base}", base), Seed.class);
        for (User u : seed.users) {
            u.id = next();
            u.mobile = phone(u.mobile);
            u.createtime = now();
            users.put(u.id, u);
        }
        for (Product p : seed.coupons) {
            p.id = next();
            products.put(p.id, p);
        }
    }

    Object handle(String path, Map<String, String> f, Map<String, Upload> files) {
        switch (path) {
            case "api/getcode":
                return getCode(phone(v(f, "mobile")));
            case "api/login":
                return login(phone(v(f, "mobile")), v(f, "code"), v(f, "deviceid"));
            case "api/checkmobile":
                if (byMobile(phone(v(f, "mobile"))) == null) {
                    throw fail("该手机号未注册");
                }
                return null;
            case "site/alipay":
            case "site/wxpay":
                // Real Alipay and WeChat Pay notifications carry a signature for the receiving
                // server to check, and WeChat's come as XML; this route reads only the orderno
                // form field and marks that bill paid.
                return paid(v(f, "orderno"));
            default:
        }
        User u = auth(path, v(f, "token"));
        switch (path) {
            case "api/getposition":
                return obj("position", u.position);
            case "api/cancelaccount":
                u.deleted = true;
                tokens.values().removeIf(u.id::equals);
                return null;
            case "api/doupload":
                return upload(files.get("file"));
            case "user/homeinfo":
            case "cardealer/homeinfo":
                return homeInfo();
            case "user/getrepairshoplist":
            case "cardealer/getrepairshoplist":
                return shopList(f, v(f, "sorttype"), "");
            case "user/getsearchrepairshop":
            case "cardealer/getsearchrepairshop":
                return shopList(f, "common", v(f, "keyword"));
            case "user/getsinglerepairshop":
            case "cardealer/getsinglerepairshop": {
                User shop = users.get(v(f, "id"));
                if (!isShop(shop)) {
                    throw fail("门店不存在");
                }
                shop.clicks++;
                return shopJson(shop);
            }
            case "user/getsinglecoupon":
            case "cardealer/getsinglecoupon":
                return productJson(product(v(f, "id")));
            case "user/couponpay":
            case "cardealer/couponpay":
                return couponPay(u, f, path.startsWith("cardealer"));
            case "user/getmyallcoupon":
            case "cardealer/getmycoupon":
                return myCoupons(u, path.startsWith("cardealer"));
            case "user/getmysinglecouponnew":
            case "cardealer/getmysinglecoupon":
                return myCoupon(u, v(f, "id"));
            case "user/getmycarnew":
                return myCars(u);
            case "user/getallrepairorder":
            case "repairshop/getallrepairorder":
                return repairOrders(u, v(f, "label"));
            case "cardealer/getallcouponorder":
                return couponOrders(u, v(f, "label"));
            case "user/getsinglerepairordernew":
                return billDetails(u, v(f, "id"));
            case "user/repairpaynew":
                return repairPay(u, v(f, "id"), v(f, "paytype"));
            case "user/getallmsglist":
                return myMessages(u);
            case "user/getuser":
            case "repairshop/getuser":
            case "cardealer/getuser":
                return profile(u);
            case "user/setuserinfo":
            case "repairshop/setuserinfo":
            case "cardealer/setuserinfo":
                setProfile(u, v(f, "logo"), v(f, "username"));
                return null;
            case "repairshop/setstoreinfo":
            case "cardealer/setstoreinfo":
                applyStore(u, f);
                return null;
            case "repairshop/gettodayorderlist":
                return todayOrders(u);
            case "repairshop/getsinglecarnew":
                return carForCoupon(usableCoupon(v(f, "carid"), v(f, "couponid")));
            case "repairshop/createordernew":
                return createOrder(u, f);
            case "repairshop/getsinglerepairorder":
                return shopOrder(u, v(f, "id"));
            case "repairshop/cancelorder":
                cancelOrder(u, v(f, "id"));
                return null;
            case "repairshop/getallbalance":
                return balance(u);
            case "repairshop/createcashoutorder":
                cashOut(u);
                return null;
            case "repairshop/getallcashoutlist":
                return obj("lists", mine(cashOuts, u.id));
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- 登录与账号

    private User auth(String path, String token) {
        if (token.isEmpty()) {
            if (PUBLIC.contains(path)) {
                return null;
            }
            throw new Fail(401, "请先登录");
        }
        User u = users.get(tokens.get(token));
        if (u == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        boolean apply = path.endsWith("/setstoreinfo");
        if (path.startsWith("repairshop/") && !apply && !"20".equals(u.position)) {
            throw new Fail(403, "当前账号不是维修厂账号");
        }
        if (path.startsWith("cardealer/") && !apply && !"10".equals(u.position)) {
            throw new Fail(403, "当前账号不是加盟商账号");
        }
        return u;
    }

    private Object getCode(String mobile) {
        if (!mobile.matches("\\d{11}")) {
            throw fail("手机号格式不符");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        // 短信网关是外部服务：验证码写进日志而不是发送
        StubServer.record("SMS " + mobile + " " + code);
        return null;
    }

    private Object login(String mobile, String code, String deviceid) {
        if (mobile.isEmpty() || code.isEmpty() || !code.equals(codes.get(mobile))) {
            throw fail("验证码错误");
        }
        codes.remove(mobile);
        User u = byMobile(mobile);
        if (u == null) {
            u = register(mobile);
        }
        u.deviceid = deviceid;
        String token = hex(16);
        tokens.put(token, u.id);
        return obj("token", token, "applystatus", u.applystatus, "user", obj("id", u.id, "position", u.position,
                "mobile", u.mobile, "nickname", u.nickname, "username", u.username, "logo", u.logo));
    }

    /** 新手机号注册为车主 */
    private User register(String mobile) {
        User u = new User();
        u.id = next();
        u.mobile = mobile;
        u.nickname = u.username = "车主" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.createtime = now();
        users.put(u.id, u);
        return u;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) {
            if (!u.deleted && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private Object upload(Upload file) {
        if (file == null) {
            throw fail("请选择要上传的图片");
        }
        String ext = file.name.matches(".*\\.[A-Za-z0-9]{1,5}") ? file.name.substring(file.name.lastIndexOf('.')) : "";
        String name = next() + ext;
        uploads.put(name, file);
        return obj("fileurl", base + "files/" + name);
    }

    private Object profile(User u) {
        return obj("id", u.id, "position", u.position, "applystatus", u.applystatus, "logo", u.logo, "nickname", u.nickname,
                "username", u.username, "mobile", u.mobile, "createtime", u.createtime, "title", u.title,
                "begintime", u.begintime, "endtime", u.endtime, "city", u.city, "town", u.town, "address", u.address,
                "businesslicense", u.businesslicense, "doorstepphoto", u.doorstepphoto);
    }

    private void setProfile(User u, String logo, String username) {
        u.logo = logo;
        if (!username.isEmpty()) {
            u.nickname = u.username = username;
        }
        // 车主完善个人信息即选定了车主角色，不再提示选择角色
        if ("0".equals(u.position) && "0".equals(u.applystatus)) {
            u.applystatus = "2";
        }
    }

    /** 维修厂/加盟商入驻申请：保存门店信息，进入审核中 */
    private void applyStore(User u, Map<String, String> f) {
        if ("1".equals(u.applystatus)) {
            throw fail("信息审核中，请勿重复提交");
        }
        if (v(f, "contactuser").isEmpty() || v(f, "contactmobile").isEmpty() || v(f, "title").isEmpty() || v(f, "address").isEmpty()) {
            throw fail("请完善门店信息");
        }
        u.contactuser = v(f, "contactuser");
        u.contactmobile = v(f, "contactmobile");
        u.title = v(f, "title");
        u.address = v(f, "address");
        u.businesslicense = v(f, "businesslicense");
        u.doorstepphoto = v(f, "doorstepphoto");
        u.begintime = v(f, "begintime");
        u.endtime = v(f, "endtime");
        u.keywords = new ArrayList<>();
        for (String k : v(f, "keyword").split("[\\s,，、;；]+")) {
            if (!k.isEmpty()) {
                u.keywords.add(k);
            }
        }
        u.applystatus = "1";
    }

    // ---------------------------------------------------------------- 首页与门店

    private Object homeInfo() {
        List<Object> banners = new ArrayList<>();
        for (String b : seed.banners) {
            banners.add(obj("banner", b));
        }
        List<Object> list = new ArrayList<>();
        for (Product p : products.values()) {
            list.add(obj("id", p.id, "title", p.title, "customerprice", p.customerprice, "memberprice", p.memberprice,
                    "documentpath", p.documentpath));
        }
        return obj("banner", banners, "couponlist", list);
    }

    private boolean isShop(User s) {
        return s != null && !s.deleted && "20".equals(s.position) && "2".equals(s.applystatus);
    }

    /** 门店列表：按关键词过滤，按 sorttype 排序（common 默认顺序，distance 距离，click 点击量），gap 为到所给坐标的距离 */
    private Object shopList(Map<String, String> f, String sort, String keyword) {
        final double lat = number(v(f, "latitude")), lon = number(v(f, "longitude"));
        boolean located = !Double.isNaN(lat) && !Double.isNaN(lon) && (lat != 0 || lon != 0);
        String key = keyword.trim().toLowerCase();
        List<User> shops = new ArrayList<>();
        for (User s : users.values()) {
            if (isShop(s) && (key.isEmpty() || (s.title + " " + s.address + " " + s.keywords).toLowerCase().contains(key))) {
                shops.add(s);
            }
        }
        if ("click".equals(sort)) {
            shops.sort((a, b) -> b.clicks - a.clicks);
        } else if ("distance".equals(sort) && located) {
            shops.sort(Comparator.comparingDouble(s -> distance(s, lat, lon)));
        }
        List<Object> rows = new ArrayList<>();
        for (User s : shops) {
            Map<String, Object> row = shopJson(s);
            double km = located ? distance(s, lat, lon) : Double.NaN;
            row.put("gap", Double.isNaN(km) ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
            rows.add(row);
        }
        return obj("repairshoplist", rows);
    }

    /** 两点间球面距离（千米）；门店无坐标时为 NaN，按距离排序时排在最后 */
    private static double distance(User s, double lat, double lon) {
        double slat = number(s.latitude), slon = number(s.longitude);
        double dLat = Math.toRadians(slat - lat), dLon = Math.toRadians(slon - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(slat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    private Map<String, Object> shopJson(User s) {
        List<Object> keywords = new ArrayList<>();
        for (String k : s.keywords) {
            keywords.add(obj("name", k));
        }
        return obj("id", s.id, "title", s.title, "contactuser", s.contactuser, "contactmobile", s.contactmobile,
                "address", s.address, "doorstepphoto", s.doorstepphoto, "logo", s.logo, "begintime", s.begintime,
                "endtime", s.endtime, "latitude", s.latitude, "longitude", s.longitude, "keywords", keywords,
                "clicks", String.valueOf(s.clicks));
    }

    // ---------------------------------------------------------------- 优惠券购买与支付

    private Product product(String id) {
        Product p = products.get(id);
        if (p == null) {
            throw fail("优惠券不存在");
        }
        return p;
    }

    private Object productJson(Product p) {
        return obj("id", p.id, "title", p.title, "content", p.content, "documentpath", p.documentpath,
                "customerprice", p.customerprice, "memberprice", p.memberprice, "sheetsnumber", p.sheetsnumber, "oneprice", p.oneprice);
    }

    /** 下单：生成待支付的优惠券订单并返回支付参数；支付结果只由 site/alipay、site/wxpay 通知确认 */
    private Object couponPay(User u, Map<String, String> f, boolean dealer) {
        Product p = product(v(f, "id"));
        if ("1".equals(u.applystatus)) {
            throw fail("信息审核中，无法购买优惠券");
        }
        CouponOrder o = new CouponOrder();
        o.mobile = phone(v(f, "mobile"));
        o.carnumber = v(f, "carnumber").replaceAll("\\s", "").toUpperCase();
        if (!o.mobile.matches("\\d{11}")) {
            throw fail("手机号格式不符");
        }
        if (o.carnumber.isEmpty()) {
            throw fail("请输入车牌号");
        }
        o.id = next();
        o.billno = billno();
        o.buyerId = u.id;
        o.productId = p.id;
        o.title = p.title;
        o.carmileage = v(f, "carmileage");
        o.carimage = v(f, "carimage");
        o.drivinglicense = v(f, "drivinglicense");
        o.comment = v(f, "comment");
        o.createtime = now();
        o.price = money(dealer ? p.memberprice : p.customerprice);
        Object params = payParams(o.billno, o.price, p.title, v(f, "paytype"));
        couponOrders.put(o.id, o);
        bills.put(o.billno, new String[]{"coupon", o.id});
        return obj("orderinfo", params, "billno", o.billno, "createtime", o.createtime);
    }

    /** 支付参数：paytype "1" 微信（WXPayBean.orderinfo 的字段），"2" 支付宝订单串 */
    private Object payParams(String billno, BigDecimal amount, String subject, String paytype) {
        Map<String, Object> p = new TreeMap<>();
        if ("1".equals(paytype)) {
            p.put("appid", seed.wxappid);
            p.put("partnerid", seed.wxpartnerid);
            // WeChat Pay issues the prepay id from its unified-order call; here it is only "wx"
            // plus the bill number and is never registered with WeChat Pay.
            p.put("prepayid", "wx" + billno);
            p.put("noncestr", hex(16));
            p.put("timestamp", String.valueOf(Instant.now().getEpochSecond()));
            p.put("package", "Sign=WXPay");
            p.put("sign", digest("MD5", join(p, false) + "&key=" + seed.paykey).toUpperCase());
            return p;
        }
        if (!"2".equals(paytype)) {
            throw fail("请选择支付方式");
        }
        p.put("app_id", seed.alipayappid);
        p.put("method", "alipay.trade.app.pay");
        p.put("charset", "utf-8");
        p.put("version", "1.0");
        p.put("timestamp", now());
        p.put("notify_url", base + "site/alipay");
        p.put("biz_content", gson.toJson(obj("out_trade_no", billno, "total_amount", m(amount), "subject", subject,
                "product_code", "QUICK_MSECURITY_PAY")));
        // Alipay expects the order string to be signed with the merchant's RSA private key and to
        // name its sign_type; here no sign_type is sent, and the sign is a SHA-256 hex digest of
        // the unencoded string followed by "&key=" and the pay key.
        return join(p, true) + "&sign=" + digest("SHA-256", join(p, false) + "&key=" + seed.paykey);
    }

    /** 支付平台的异步通知：按单号把订单置为已支付 */
    private Object paid(String billno) {
        String[] bill = bills.get(billno);
        if (bill == null) {
            throw fail("订单不存在");
        }
        if ("coupon".equals(bill[0])) {
            couponPaid(couponOrders.get(bill[1]));
        } else {
            repairPaid(repairOrders.get(bill[1]));
        }
        return null;
    }

    /** 优惠券订单已支付：登记车辆，发放优惠券，通知购买人（及车主） */
    private void couponPaid(CouponOrder o) {
        if (!"0".equals(o.status)) {
            return;
        }
        o.status = "1";
        User owner = byMobile(o.mobile);
        if (owner == null) {
            owner = register(o.mobile);
        }
        Car car = null;
        for (Car c : cars.values()) {
            if (c.ownerId.equals(owner.id) && c.carnumber.equals(o.carnumber)) {
                car = c;
            }
        }
        if (car == null) {
            car = new Car();
            car.id = next();
            car.ownerId = owner.id;
            car.carnumber = o.carnumber;
            cars.put(car.id, car);
        }
        if (!o.carmileage.isEmpty()) {
            car.carmileage = o.carmileage;
        }
        if (!o.carimage.isEmpty()) {
            car.carimage = o.carimage;
        }
        if (!o.drivinglicense.isEmpty()) {
            car.drivinglicense = o.drivinglicense;
        }
        Product p = products.get(o.productId);
        double n = number(p.sheetsnumber);
        int sheets = n >= 1 ? (int) n : 1;
        LocalDate today = LocalDate.now();
        for (int i = 0; i < sheets; i++) {
            UserCoupon c = new UserCoupon();
            c.id = next();
            c.ownerId = owner.id;
            c.buyerId = o.buyerId;
            c.carId = car.id;
            c.title = o.title;
            c.money = money(p.oneprice);
            c.start = today;
            c.expire = today.plusDays(seed.couponvaliddays);
            coupons.put(c.id, c);
        }
        String text = o.title + " ×" + sheets + " 已发放到车辆 " + o.carnumber + "，请在我的优惠券中查看";
        message(o.buyerId, "优惠券购买成功", text, "1");
        if (!owner.id.equals(o.buyerId)) {
            message(owner.id, "您收到新的优惠券", text, "1");
        }
    }

    /** 维修订单已支付：完成订单，核销优惠券，给维修厂入账 */
    private void repairPaid(RepairOrder o) {
        if ("2".equals(o.status)) {
            throw fail("订单已撤销");
        }
        if (!"0".equals(o.status)) {
            return;
        }
        o.status = "1";
        coupons.get(o.couponId).state = "2";
        User shop = users.get(o.shopId);
        shop.cash = shop.cash.add(o.realpaymoney);
        shop.coupon = shop.coupon.add(o.couponmoney);
        message(o.driverId, "维修账单支付成功", shop.title + " 账单 " + o.id + " 已支付 ¥" + m(o.realpaymoney), "2");
    }

    // ---------------------------------------------------------------- 车主：优惠券、车辆、账单、消息

    /** 四个列表：当前可用、当前不可用（未生效或被待支付订单占用）、已使用、已过期 */
    private Object myCoupons(User u, boolean dealer) {
        List<Object> canused = new ArrayList<>(), unused = new ArrayList<>(), used = new ArrayList<>(), expired = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (UserCoupon c : coupons.values()) {
            if (!u.id.equals(dealer ? c.buyerId : c.ownerId)) {
                continue;
            }
            List<Object> to = "2".equals(c.state) ? used : today.isAfter(c.expire) ? expired
                    : "1".equals(c.state) || today.isBefore(c.start) ? unused : canused;
            to.add(0, couponJson(c));
        }
        return obj("canusedlists", canused, "unusedlists", unused, "usedlists", used, "expirelists", expired);
    }

    private Map<String, Object> couponJson(UserCoupon c) {
        return obj("id", c.id, "couponmoney", m(c.money), "title", c.title, "carid", c.carId,
                "carnumber", cars.get(c.carId).carnumber, "starttime", DAY.format(c.start), "expiretime", DAY.format(c.expire));
    }

    private Object myCoupon(User u, String id) {
        UserCoupon c = coupons.get(id);
        if (c == null || !(u.id.equals(c.ownerId) || u.id.equals(c.buyerId))) {
            throw fail("优惠券不存在");
        }
        Map<String, Object> list = couponJson(c);
        list.put("qrurl", qr(gson.toJson(obj("carid", c.carId, "couponid", c.id))));
        return obj("list", list);
    }

    private Object myCars(User u) {
        List<Object> lists = new ArrayList<>();
        for (Car c : cars.values()) {
            if (c.ownerId.equals(u.id)) {
                lists.add(obj("id", c.id, "carnumber", c.carnumber, "carmileage", c.carmileage, "drivinglicense", c.drivinglicense,
                        "carimage", c.carimage, "qrurl", qr(gson.toJson(obj("carid", c.id)))));
            }
        }
        return obj("lists", lists);
    }

    /** 账单列表：车主看自己的维修单，维修厂看本店的；label all|unpay|pay|cancel */
    private Object repairOrders(User u, String label) {
        String status = statusOf(label);
        List<Object> lists = new ArrayList<>();
        for (RepairOrder o : repairOrders.values()) {
            if ((u.id.equals(o.driverId) || u.id.equals(o.shopId)) && (status == null || status.equals(o.status))) {
                lists.add(0, billRow(o));
            }
        }
        return obj("lists", lists);
    }

    /** 加盟商的优惠券订单 */
    private Object couponOrders(User u, String label) {
        String status = statusOf(label);
        List<Object> lists = new ArrayList<>();
        for (CouponOrder o : couponOrders.values()) {
            if (u.id.equals(o.buyerId) && (status == null || status.equals(o.status))) {
                User owner = byMobile(o.mobile);
                lists.add(0, obj("id", o.id, "billno", o.billno, "carnumber", o.carnumber, "mobile", o.mobile,
                        "username", owner == null ? "" : owner.username, "title", o.title, "paymoney", m(o.price),
                        "couponmoney", "", "realpaymoney", m(o.price), "status", o.status,
                        "statusname", STATUS_NAMES[Integer.parseInt(o.status)], "createtime", o.createtime));
            }
        }
        return obj("lists", lists);
    }

    private static String statusOf(String label) {
        switch (label) {
            case "unpay":
                return "0";
            case "pay":
                return "1";
            case "cancel":
                return "2";
            default:
                return null;
        }
    }

    private Map<String, Object> billRow(RepairOrder o) {
        User driver = users.get(o.driverId);
        return obj("id", o.id, "carnumber", cars.get(o.carId).carnumber, "mobile", driver.mobile, "username", driver.username,
                "title", o.couponTitle, "paymoney", m(o.paymoney), "couponmoney", m(o.couponmoney),
                "realpaymoney", m(o.realpaymoney), "status", o.status, "statusname", STATUS_NAMES[Integer.parseInt(o.status)],
                "createtime", o.createtime);
    }

    private RepairOrder order(String id, String userId) {
        RepairOrder o = repairOrders.get(id);
        if (o == null || !(userId.equals(o.driverId) || userId.equals(o.shopId))) {
            throw fail("订单不存在");
        }
        return o;
    }

    private Object billDetails(User u, String id) {
        RepairOrder o = order(id, u.id);
        Map<String, Object> info = billRow(o);
        info.put("costlist", o.costs);
        info.put("nowmileage", o.nowmileage);
        info.put("nextmileage", o.nextmileage);
        return obj("repairshop", shopJson(users.get(o.shopId)), "orderinfo", info);
    }

    /** 发起维修单支付：只返回支付参数，订单仍为待支付 */
    private Object repairPay(User u, String id, String paytype) {
        RepairOrder o = order(id, u.id);
        if (!u.id.equals(o.driverId) || !"0".equals(o.status)) {
            throw fail("该订单不能支付");
        }
        String billno = billno();
        String createtime = now();
        Object params = payParams(billno, o.realpaymoney, "维修账单" + o.id, paytype);
        bills.put(billno, new String[]{"repair", o.id});
        return obj("orderinfo", params, "billno", billno, "createtime", createtime);
    }

    private void message(String userId, String title, String content, String label) {
        messages.add(obj("id", next(), "uid", userId, "title", title, "content", content, "createtime", now(), "label", label));
    }

    private Object myMessages(User u) {
        return obj("lists", mine(messages, u.id));
    }

    /** 属于该用户的记录，新的在前 */
    private static List<Object> mine(List<Map<String, Object>> records, String userId) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (userId.equals(r.get("uid"))) {
                list.add(0, r);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- 维修厂：开单、订单、余额、提现

    /** 扫码得到的优惠券须属于该车辆且当前可用 */
    private UserCoupon usableCoupon(String carid, String couponid) {
        UserCoupon c = coupons.get(couponid);
        LocalDate today = LocalDate.now();
        if (c == null || !c.carId.equals(carid)) {
            throw fail("优惠券与车辆不匹配");
        }
        if ("2".equals(c.state)) {
            throw fail("优惠券已使用");
        }
        if ("1".equals(c.state)) {
            throw fail("优惠券已有待支付的订单");
        }
        if (today.isAfter(c.expire)) {
            throw fail("优惠券已过期");
        }
        if (today.isBefore(c.start)) {
            throw fail("优惠券尚未生效");
        }
        return c;
    }

    private Object carForCoupon(UserCoupon c) {
        Car car = cars.get(c.carId);
        User owner = users.get(c.ownerId);
        return obj("carid", car.id, "couponid", c.id, "username", owner.username, "mobile", owner.mobile,
                "carnumber", car.carnumber, "carmileage", car.carmileage, "carimage", car.carimage,
                "drivinglicense", car.drivinglicense, "title", c.title, "couponmoney", m(c.money));
    }

    /** 开单：实付 = 维修金额 − 优惠券金额（不低于 0），优惠券被占用直到支付或撤销 */
    private Object createOrder(User shop, Map<String, String> f) {
        UserCoupon c = usableCoupon(v(f, "carid"), v(f, "couponid"));
        BigDecimal pay;
        List<Map<String, Object>> costs;
        try {
            pay = new BigDecimal(v(f, "paymoney"));
            costs = v(f, "costlist").isEmpty() ? new ArrayList<Map<String, Object>>()
                    : gson.<List<Map<String, Object>>>fromJson(v(f, "costlist"), new TypeToken<List<Map<String, Object>>>() { }.getType());
            for (Map<String, Object> cost : costs) {
                cost.keySet().retainAll(Arrays.asList("name", "price"));
                cost.put("name", String.valueOf(cost.get("name")));
                cost.put("price", m(new BigDecimal(String.valueOf(cost.get("price")))));
            }
        } catch (NumberFormatException | JsonSyntaxException | IllegalStateException e) {
            throw fail("维修金额或费用明细格式错误");
        }
        if (pay.signum() < 0) {
            throw fail("维修金额不能为负数");
        }
        RepairOrder o = new RepairOrder();
        o.id = next();
        o.shopId = shop.id;
        o.driverId = c.ownerId;
        o.carId = c.carId;
        o.couponId = c.id;
        o.couponTitle = c.title;
        o.couponmoney = c.money;
        o.paymoney = pay;
        o.realpaymoney = pay.subtract(c.money).max(BigDecimal.ZERO);
        o.carimage = v(f, "carimage");
        o.comment = v(f, "comment");
        o.costlist = v(f, "costlist");
        o.costs = costs;
        o.nowmileage = v(f, "nowmileage");
        o.nextmileage = v(f, "nextmileage");
        o.createtime = now();
        o.day = LocalDate.now();
        repairOrders.put(o.id, o);
        c.state = "1";
        message(o.driverId, "新的维修账单", shop.title + " 已为 " + cars.get(o.carId).carnumber + " 开单，应付 ¥" + m(o.realpaymoney), "2");
        return obj("orderid", o.id, "uid", shop.id, "touserid", o.driverId, "carid", o.carId, "couponid", o.couponId,
                "couponmoney", m(o.couponmoney), "carimage", o.carimage, "paymoney", m(o.paymoney), "comment", o.comment,
                "costlist", o.costlist, "nowmileage", o.nowmileage, "nextmileage", o.nextmileage);
    }

    private Object shopOrder(User shop, String id) {
        RepairOrder o = order(id, shop.id);
        Car car = cars.get(o.carId);
        Map<String, Object> bean = billRow(o);
        bean.put("carmileage", car.carmileage);
        bean.put("carimage", o.carimage);
        bean.put("sourcecarimage", car.carimage);
        bean.put("nowmileage", o.nowmileage);
        bean.put("nextmileage", o.nextmileage);
        bean.put("comment", o.comment);
        bean.put("costlist", o.costs);
        bean.put("qrurl", qr(o.id));
        return bean;
    }

    private void cancelOrder(User shop, String id) {
        RepairOrder o = order(id, shop.id);
        if (!"0".equals(o.status)) {
            throw fail("只能撤销待支付的订单");
        }
        o.status = "2";
        coupons.get(o.couponId).state = "0";
    }

    /** 今日订单（不含已撤销）：数量；allmoney 是账户余额，与 getallbalance 的 paymoney 相同 */
    private Object todayOrders(User shop) {
        int all = 0, paid = 0;
        List<Object> lists = new ArrayList<>();
        for (RepairOrder o : repairOrders.values()) {
            if (shop.id.equals(o.shopId) && LocalDate.now().equals(o.day) && !"2".equals(o.status)) {
                all++;
                if ("1".equals(o.status)) {
                    paid++;
                }
                lists.add(0, billRow(o));
            }
        }
        return obj("allcount", String.valueOf(all), "paycount", String.valueOf(paid), "unpaycount", String.valueOf(all - paid),
                "allmoney", m(shop.cash.add(shop.coupon)), "lists", lists);
    }

    private Object balance(User shop) {
        BigDecimal total = shop.cash.add(shop.coupon);
        BigDecimal service = total.multiply(money(seed.servicerate)).setScale(2, RoundingMode.HALF_UP);
        return obj("balance", obj("paymoney", m(total), "realpaymoney", m(shop.cash), "couponmoney", m(shop.coupon),
                "servicemoney", m(service), "receivemoney", m(total.subtract(service))));
    }

    /** 提现：把全部余额转成一条审核中的提现记录 */
    private void cashOut(User shop) {
        BigDecimal total = shop.cash.add(shop.coupon);
        if (total.signum() <= 0) {
            throw fail("暂无可提现金额");
        }
        cashOuts.add(obj("id", next(), "uid", shop.id, "createtime", now(), "money", m(total), "status", "0",
                "statusname", CASH_OUT_NAMES[0]));
        shop.cash = shop.coupon = BigDecimal.ZERO;
    }

    // ---------------------------------------------------------------- 工具

    private String next() {
        return String.valueOf(++seq);
    }

    private String billno() {
        String billno;
        do {
            billno = BILL.format(LocalDateTime.now()) + String.format("%06d", random.nextInt(1000000));
        } while (bills.containsKey(billno));
        return billno;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 按键排序的 k=v&k=v，encode 时对值做 URL 编码 */
    private static String join(Map<String, Object> params, boolean encode) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            s.append(s.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(encode ? encode(String.valueOf(e.getValue())) : e.getValue());
        }
        return s.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 二维码图片地址，图片内容即 text */
    private String qr(String text) {
        return base + "qr?text=" + encode(text);
    }

    private static String now() {
        return TIME.format(LocalDateTime.now());
    }

    private static String v(Map<String, String> f, String key) {
        String value = f.get(key);
        return value == null ? "" : value.trim();
    }

    private static String phone(String mobile) {
        return mobile == null ? "" : mobile.replaceAll("\\s", "");
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NaN;
        }
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String m(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
