/*
 * Shared keys, codes and server addresses for the app. When the class first loads, the static
 * block reads the saved environment number through PreferenceUtils.getEnvironment() and sets
 * APP_DOMAIN for 0 or 1, each time from the chewuyou.domain system property or a fixed fallback
 * address. Any other number leaves APP_DOMAIN null. The block runs once per class load, so a newly
 * stored environment takes effect only after the app process restarts.
 */
package com.brasatra.chewuyou.app.constant;

import android.util.Log;

import com.brasatra.chewuyou.mvp.utils.PreferenceUtils;

public class  Constant {

    public static final String TOKEN_TYPE = "TOKEN_TYPE";

    // 开发环境 正式环境 测试环境 false true
    public static final boolean isRelease = false;
    /**
     * Copied from preferences once, in the static block; 0 and 1 are the only values acted on.
     */
    public static int Environment;

    public static final String DISTANCE = "distance";
    public static final String COMMON = "common";

    //修改环境
    static{
        Environment = PreferenceUtils.getEnvironment();
        if (Environment == 0){
            Log.e("Constant", "static initializer: 开发");
            APP_DOMAIN = System.getProperty("chewuyou.domain", "https://app.carservice.example");
        }else if (Environment == 1){
            Log.e("Constant", "static initializer: 测试");
            APP_DOMAIN = System.getProperty("chewuyou.domain", "https://app.carservice.example");
        }
    }

    public static final String REFRESH_TOKEN = "refresh_token";


    public static final String PREFERENCE_USER = "preferences_server_user";
    public static final String PREFERENCE_LOGIN = "preferences_server_login";

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String KEY_PHONE = "KEY_PHONE";



    public static final String KEY_TOKEN = "USER_TOKEN";

    public static final String KEY_LON = "USER_LON";
    public static final String KEY_LAT = "USER_LAT";

    //缓存的身份证照片
    public static final String KEY_PHOTO1 = "PHOTO_1";
    public static final String KEY_PHOTO2 = "PHOTO_2";

    //调用接口Key
    public static final String KEY_Environment = "key_Environment";

    /**
     * Declared after the static block but with no initializer, so the value the block assigned is
     * kept; adding an initializer here would run later and overwrite it.
     */
    public static String APP_DOMAIN;

    /**
     * Evaluated on its own at class load and does not depend on Environment.
     */
    public static String API_SERVER_URL_WEB = System.getProperty("chewuyou.domain", "https://app.carservice.example");


    /**
     * Digits stored as String, so compare them with equals rather than ==.
     */
    public static final String ZERO = "0";
    public static final String ONE = "1";
    public static final String TWO = "2";
    public static final String THREE = "3";
    public static final String FOUR = "4";
    public static final String FIVE = "5";
    public static final String SIX = "6";

    /*1.1 未核销 */
    public static final String unusedlists = "unusedlists";

    /*1.2 已核销 */
    public static final String usedlists = "usedlists";
    /*1.3 过期 */
    public static final String expirelists = "expirelists";
    /*1.4 在售代金券列表 */
    public static final String canusedlists = "canusedlists";

    // 启动码 扫描 相关
    public static final int CODE_PICTURE_CODE = 10004;
    public static final String DEVICE = "1";
    public static final int CODE_USER_UN_REGISTER = 20001;

    /**
     * 后台传回username，需要完成注册
     */
    public static final int CODE_USER_REGISTER = 20002;

    /**
     * 备用金增加item
     */
    public static final int PAY_ADD_ITEM = 1;

    /**
     * 备用金删除item
     */
    public static final int PAY_DETELE_ITEM = 2;

    /**
     * 跳转来源类型
     */
    public static final String PUT_TYPE = "put_type";

    /**
     * 支付成功
     */
    public static final String PAY = "pay";

    /**
     * 点击
     */
    public static final String CLICK = "click";

    /**
     * 取消
     */
    public static final String CANCEL = "cancel";

    /**
     * 全部（类型）
     */
    public static final String ALL = "all";

    /**
     *未支付
     */
    public static final String UNPAY = "unpay";

    public static final int REQUEST_CODE_SCAN = 1;

    /**
     * The app's own result code 2, not Android's Activity.RESULT_OK (-1); sender and receiver must
     * use the same constant.
     */
    public static final int RESULT_OK = 2;

    /**
     * Paging is 1-based: the first request asks for page 1 with 20 items, the next for page 2.
     */
    public static final int PAGE_SIZE = 20;

    public static final int PAGE_INDEX = 1;
}
