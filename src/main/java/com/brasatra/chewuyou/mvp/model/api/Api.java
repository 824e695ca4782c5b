/*
 * Collects the relative server paths the app requests, one String constant per endpoint. As
 * interface fields they are implicitly public static final compile-time constants, so they can be
 * used as annotation values. The paths are grouped by their first segment (api/, site/, user/,
 * cardealer/, repairshop/), and some start with a slash while others do not.
 */
package com.brasatra.chewuyou.mvp.model.api;

public interface Api {

   // 手机短信验证码
   String URL_GET_VER_CODE = "api/getcode";
    String URL_PAY = "site/alipay";
    String URL_WX_PAY = "site/wxpay";

    String URL_LOGIN = "api/login";
    //更改经纬度
    String URL_GET_POSITION = "api/getposition";
    /**
     * The leading slash matters when the base URL carries a path of its own. Under standard URL
     * resolution "/api/x" replaces that path, while "api/x" is appended under its last directory,
     * so the two styles in this interface can reach different URLs.
     */
    String URL_CHU_XIAN_VIEW = "/api/chuxianjilu";
    // 获取系统消息
    String URL_GET_MESSAGE = "user/getallmsglist";
    // 服务协议
    String URL_SERVICE = "/api/getserviceprotocol";
    // 隐私政策协议
    String URL_PRIVACY = "/api/getprivacyprotocol";
    // 免责声明
    String URL_DISCLAIMER = "/api/getdisclaimersprotocol";
    //个人信息使用规则
    String URL_USER_INFO_PROTOCOL = "/api/getuserinfoprotocol";
    //校验手机验证码
    String URL_CHECK_MOBILE = "api/checkmobile";
    //注销
    String URL_LOG_OFF = "api/cancelaccount";

    //if获取信息
    String URL_CAR_REPAIR_DETAILS = "cardealer/getsinglerepairshop";
    //if获取个人信息
    String URL_CAR_GET_USER = "cardealer/getuser";
    //if获取 维修厂 维修订单 信息
    String URL_REPAIR_BILL = "repairshop/getsinglerepairorder";
    //if获取 维修厂 维修订单 所有信息
    String URL_REPAIR_ALL_BILL = "repairshop/getallrepairorder";
    //if获取所有余额信息
    String URL_GET_ALL_BALANCE = "repairshop/getallbalance";
    //if获取支出信息
    String URL_GET_ALL_SHOU = "repairshop/getallcashoutlist";
    //if创建提现
    String URL_CREATE_SHOU = "repairshop/createcashoutorder";
    //if获取维修店信息
    String URL_REPAIR_USER = "repairshop/getuser";
    /**
     * Every path from URL_REPAIR_BILL through URL_REPAIR_PERFECT uses the repairshop/ prefix.
     */
    String URL_REPAIR_MONEY = "repairshop/gettodayorderlist";
    //if获取三包信息 创建
    String  URL_SAN_CREATE = "repairshop/getsinglecarnew";
    //if  完善维修厂信息
    String URL_REPAIR_PERFECT = "repairshop/setstoreinfo";

    //if  取消订单
    String URL_CANCEL_ORDER = "repairshop/cancelorder";
    //if 完善个人信息
    String URL_USER_INFO_PERFECT = "user/setuserinfo";
    //if 创建订单 卡卷
    String URL_CREATE_ORDER = "repairshop/createordernew";

    //获取维修类型 获取特约维修厂
    String URL_CAR_REPAIR_SHOP = "cardealer/getrepairshoplist";
    //获取消费统计信息
    String URL_CAR_BILL = "cardealer/getallcouponorder";
    /**
     * Holds the same path as URL_CAR_HOME_COUPON, but the two are separate constants, so editing
     * one value leaves the other unchanged.
     */
    String URL_CAR_SINGLE_COUPON = "cardealer/getsinglecoupon";
    //获取个人维修信息列表
    String URL_USER_BILL = "user/getallrepairorder";
    //获取个人维修信息详情
    String URL_USER_BILL_DETAILS = "user/getsinglerepairordernew";
    //快捷支付宝，微信支付使用
    String URL_USER_PAY = "user/couponpay";
    /**
     * This path and others such as URL_MY_CAR and URL_REPAIR_PAY end in new, while
     * URL_CAR_MY_SINGLE_COUPON uses cardealer/getmysinglecoupon without it. The suffix is part of
     * the path, so dropping or adding it requests a different endpoint.
     */
    String URL_MY_SINGLE_COUPON = "user/getmysinglecouponnew";

    String URL_USER_HOME_COUPON = "user/getsinglecoupon";
    /**
     * Shares its last segment setstoreinfo with URL_REPAIR_PERFECT; only the cardealer/ versus
     * repairshop/ prefix differs.
     */
    String URL_SET_SHOP_INFO = "cardealer/setstoreinfo";
    String URL_MY_CAR = "user/getmycarnew";
    String URL_REPAIR_PAY = "user/repairpaynew";
    String URL_MY_COUPON = "user/getmyallcoupon";
    String URL_CAR_PAY = "cardealer/couponpay";
    String URL_SET_REPAIR_INFO = "repairshop/setuserinfo";
    /**
     * getuser also exists under cardealer/ and repairshop/ (URL_CAR_GET_USER, URL_REPAIR_USER), so
     * only the prefix tells the three apart.
     */
    String URL_GET_USER = "user/getuser";
    String URL_USER_REPAIR_DETAILS = "user/getsinglerepairshop";

    //搜 索
    String URL_USER_SEARCH = "user/getsearchrepairshop";
    //公司电子邮件(api/getcompanyinfo)
    String URL_COMPANY = "/api/getcompanyinfo";
    //联系我们电话号码 (api/getcustomerphone)
    String URL_CUSTOMER_PHONE = "api/getcustomerphone";
    //获得维修厂列表(user/getrepairshoplist)
    String URL_USER_REPAIR_SHOP = "user/getrepairshoplist";
    //更新下载地址(site/download)
    String URL_DOWNLOAD = "/site/download";
    String URL_HOME_INFO = "user/homeinfo";
    String URL_CAR_INSURANCE = "/api/getcarinsurance";
    String URL_ETC = "/api/getetc";

    //获取出险置换车
    String URL_SELL_CAR = "/api/getsellingcar";

    //急救
    String URL_EMERGENCY = "/api/getemergency";

    //异常路程
    String URL_ERR_VIEW = "/api/yichanglicheng";

    String URL_REPAIR_VIEW = "/api/repairlist";
    //车辆评价
    String URL_CARREVIEW = "/api/getcarreview";
    String URL_JOIN = "/api/getjoinprotocol";

    //经销商首页 接口
    String URL_CAR_HOME_INFO = "cardealer/homeinfo";

    String URL_CAR_HOME_COUPON = "cardealer/getsinglecoupon";

    String URL_CAR_MY_COUPON = "cardealer/getmycoupon";

    String URL_CAR_MY_SINGLE_COUPON = "cardealer/getmysinglecoupon";

    /**
     * setuserinfo likewise appears under user/ and repairshop/ (URL_USER_INFO_PERFECT,
     * URL_SET_REPAIR_INFO).
     */
    String URL_CAR_SET_INFO = "cardealer/setuserinfo";

    //搜索接口
    String URL_CAR_SEARCH = "cardealer/getsearchrepairshop";

    //上传图片
    String URL_UPLOAD_PHOTO = "api/doupload";

}
