/*
 * Stores whether the privacy agreement was accepted, as one boolean in a private preferences file
 * of its own, read with a default of false.
 */
package com.brasatra.chewuyou.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * ================================================
 *  隐私协议是否已同意
 *  Kept in its own file, so clearing the session on logout does not ask for the agreement again.
 * ================================================
 */
public class MyPreferences {
    private static final String FILE_NAME = "my_preferences";
    private static final String KEY_AGREE_PRIVACY = "first_agree_privacy_agreement";

    private final SharedPreferences preferences;

    private MyPreferences(Context context) {
        // The application context keeps the wrapper from holding a short-lived activity.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static MyPreferences getInstance(Context context) {
        // Each call builds a new wrapper, but the platform returns one shared SharedPreferences
        // object per file name, so all wrappers see the same values.
        return new MyPreferences(context);
    }

    //是否同意过隐私协议，默认未同意
    public boolean hasFirstAgreePrivacyAgreement() {
        return preferences.getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public void setFirstAgreePrivacyAgreement(boolean agree) {
        preferences.edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
