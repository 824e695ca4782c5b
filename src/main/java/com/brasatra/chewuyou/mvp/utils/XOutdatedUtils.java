/*
 * Resolves a color resource to its ARGB value through ContextCompat, which picks the right call
 * for the running platform release.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ================================================
 *  过时方法的兼容写法
 * ================================================
 */
public class XOutdatedUtils {

    private XOutdatedUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
