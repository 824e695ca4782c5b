package com.brasatra.chewuyou.mvp.utils;

/**
 * ================================================
 *  判空
 * ================================================
 */
public class XEmptyUtils {

    private XEmptyUtils() {
    }

    /**
     * null is empty, and so is text of length 0; "  " is not, callers trim first. Any other
     * object, such as a view, is empty only when null.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        return obj instanceof CharSequence && ((CharSequence) obj).length() == 0;
    }
}
