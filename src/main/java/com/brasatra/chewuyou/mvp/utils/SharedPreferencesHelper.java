package com.brasatra.chewuyou.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * ================================================
 *  本地存储: token、经纬度、客服电话等
 *  All keys live in one preferences file, whatever context or flag is passed. A key never stored
 *  reads as "" (strings) or 0 (ints).
 * ================================================
 */
public class SharedPreferencesHelper {
    private static final String FILE_NAME = "chewuyou_preferences";

    private final SharedPreferences preferences;

    private SharedPreferencesHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The flag (true everywhere but PreferenceUtils.getEnvironment) does not pick another store:
     * both values reach the same file, through the application context.
     */
    public static SharedPreferencesHelper getInstance(Context context, boolean flag) {
        return new SharedPreferencesHelper(context);
    }

    public String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public void putStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getIntValue(String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * Removes every key of the file: the token, the coordinates and the phone number.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
