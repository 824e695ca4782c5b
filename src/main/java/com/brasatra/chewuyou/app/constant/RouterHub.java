/*
 * Route paths that identify screens for navigation, covering driver, repair shop and franchisee
 * screens, bills, coupons, payments, web views and tools. Every value is a slash-separated path
 * whose first segment is /activity, /mine or, for the single fragment entry, /fragment, followed
 * by a screen name. A caller opens a screen by passing the same path the target registered, so a
 * path changed here must be changed at the target too or the two no longer refer to the same
 * screen.
 */
package com.brasatra.chewuyou.app.constant;

/**
 * Fields are compile-time String constants, so Java inlines their text into every class that uses
 * them; after changing a path, rebuild all users, or old classes keep the old text. Each path must
 * stay unique, since two screens sharing one path cannot be told apart.
 */
public interface RouterHub {

    /**
     * 我的-账户
     */
    public static final String ACTIVITY_ACCOUNT = "/activity/account";

    /**
     * 我的-消息
     */
    public static final String ACTIVITY_ACCOUNT_MESSAGE = "/activity/account_message";

    /**
     * 我的-银行卡绑定
     */
    public static final String ACTIVITY_ADD_BANK_CARD = "/mine/activity_add_bank_card";

    /**
     * 登录
     */
    public static final String ACTIVITY_LOGIN_VIEW = "/activity/login_view";

    /**
     * 选择角色
     */
    public static final String ACTIVITY_SELECT_ROLE = "/activity/select_role";

    /**
     * 司机主页
     */
    public static final String ACTIVITY_MAIN = "/activity/main";

    /**
     * 维修厂主页
     */
    public static final String ACTIVITY_REPAIR_MAIN = "/activity/main_repair";

    /**
     * 维修厂-入驻
     */
    public static final String ACTIVITY_REPAIR_PROFILE ="/mine/activity_repair_profile";

    /**
     * 加盟商主页
     */
    public static final String ACTIVITY_SHOP_MAIN = "/activity/main_shop";

    /**
     * 司机-优惠卷
     */
    public static final String ACTIVITY_MY_COUPON ="/mine/activity_my_coupon";
    /**
     * 司机-车辆管理
     */
    public static final String ACTIVITY_MY_CAR = "/mine/activity_my_car";

    /**
     * 司机-添加车辆
     */
    public static final String ACTIVITY_CAR_EXAMINE = "/mine/activity_car_examine";

    /**
     * 司机-个人资料
     */
    public static final String ACTIVITY_PERSONAL_PROFILE = "/mine/activity_personal_profile";

    /**
     * 加盟商-个人资料
     */
    public static final String ACTIVITY_SHOP_PROFILE = "/mine/activity_shop_profile";

    /**
     * 优惠卷详情
     */
    public static final String ACTIVITY_COUPON_DETAILS = "/mine/activity_coupon_details";

    /**
     * 司机-我的账户
     */
    public static final String ACTIVITY_MY_ACCOUNT = "/activity/my_account";

    /**
     * 备用金
     */
    public static final String ACTIVITY_ALL_BILL = "/activity/all_bill";

    /**
     * 备用金支付成功
     */
    public static final String ACTIVITY_BILL_SUCCESS = "/activity/bill_success";

    /**
     * 创建备用金界面
     */
    public static final String ACTIVITY_CREATE_BILL = "/activity/create_bill";

    /**
     * 备用金支付
     */
    public static final String ACTIVITY_BILL_PAY = "/activity/bill_pay";

    /**
     * 保险咨询
     */
    public static final String ACTIVITY_INSURANCE_CONSULTING = "/activity/insurance";

    /**
     * webview
     */
    public static final String ACTIVITY_CAR_WEB = "/activity/car_web";
    /**
     * One of three web-page routes, beside ACTIVITY_CAR_WEB and ACTIVITY_WEB_VIEW; each has its
     * own path, so use the one the intended web screen registers.
     */
    public static final String ACTIVITY_WEB = "/activity/web";
    /**
     * 加盟商 - 代金卷
     */
    public static final String ACTIVITY_BUY_COUPON = "/activity/activity_buy_coupon";

    /**
     * 支付成功
     */
    public static final String ACTIVITY_PAY_SUCCESS = "/activity/pay_success";

    /**
     * 搜索界面
     */
    public static final String ACTIVITY_SEARCH = "/activity/search";

    /**
     * 摄像头
     */
    public static final String ACTIVITY_CAMERA = "/activity/camerax";

    /**
     * 关于
     */
    public static final String ACTIVITY_ABOUT = "/activity/about";

    /**
     * 代金卷支付
     */
    public static final String ACTIVITY_PAY_COUPON = "/activity/pay_coupon";

    /**
     * 资质证书
     */
    public static final String ACTIVITY_CERTIFICATE_LIST = "/mine/activity_certificate_list";

    /**
     * 维修厂信息
     */
    public static final String ACTIVITY_REPAIR_INFO = "/mine/activity_repair_info";

    /**
     * 维修厂抢单
     */
    public static final String ACTIVITY_REPAIR_PAY = "/activity/repair_pay";

    /**
     * 维修厂抢单成功
     */
    public static final String ACTIVITY_REPAIR_SUCCESS = "/activity/repair_success";

    /**
     * 我的账单
     */
    public static final String FRAGMENT_MY_BILL = "/fragment/my_bill";

    /**
     * 维修厂我的账户
     */
    public static final String ACTIVITY_WITHDRAW_ACCOUNT = "/mine/activity_withdraw_account";

    /**
     * webview
     */
    public static final String ACTIVITY_WEB_VIEW = "/activity/web_view";

    /**
     * 个人入驻 - 维修厂
     */
    public static final String ACTIVITY_PERFECT_REPAIR = "/mine/activity_perfect_repair";

    /**
     * 个人入驻 - 加盟商
     */
    public static final String ACTIVITY_PERFECT_SHOP = "/mine/activity_perfect_shop";

    /**
     * 手机号
     */
    public static final String ACTIVITY_PHONE = "/mine/activity_phone";

    /**
     * 车辆出售
     */
    public static final String ACTIVITY_SELL_CAR = "/mine/activity_sell_car";

    /**
     * 车辆救援
     */
    public static final String ACTIVITY_RESCUE = "/mine/activity_rescue";
}
