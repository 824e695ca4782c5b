/*
 * Thin wrappers that each read or write one value in the app's shared preferences through
 * SharedPreferencesHelper, using the application context so callers need no Context of their own.
 */
package com.brasatra.chewuyou.mvp.utils;

import com.brasatra.chewuyou.app.application.MyApplication;
import com.brasatra.chewuyou.mvp.model.entity.UserInfoBean;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;

public class PreferenceUtils {

    public static int getEnvironment() {
        // Reads through the helper obtained with false, unlike every setter below, which passes
        // true.
        return SharedPreferencesHelper.getInstance(MyApplication.getAppContext(), false).getIntValue("key_Environment");
    }

    public static void savePhone(CustomerPhoneBean customerPhoneBean){
        // customerPhoneBean must not be null; only its value is stored, under KEY_PHONE.
        String phone = customerPhoneBean.getValue();
        SharedPreferencesHelper.getInstance(MyApplication.getAppContext(), true).putStringValue("KEY_PHONE", phone);
    }

    public static void saveUserToken(UserInfoBean bean){
        String token = bean.getToken();
        SharedPreferencesHelper.getInstance(MyApplication.getAppContext(), true).putStringValue("USER_TOKEN", token);
    }

    public static void saveLatLon(String latitude,String longitude){
        SharedPreferencesHelper instance = SharedPreferencesHelper.getInstance(MyApplication.getAppContext(), true);
        instance.putStringValue("USER_LON", longitude);
        instance.putStringValue("USER_LAT", latitude);
    }
}
