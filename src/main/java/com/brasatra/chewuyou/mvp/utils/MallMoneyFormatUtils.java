/*
 * Builds a price text of "¥ " followed by the amount, using three sizes in dp: one for the
 * currency sign, bigSize for the integer part with the dot, and smallSize for the digits after the
 * dot.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

public class MallMoneyFormatUtils {
    /**
     * @description：金额输出
     */
    public static SpannableString getMallMoneySpan(String money, int moneyTagSize, int bigSize, int smallSize) {

        // A null amount returns null rather than a span.
        if (money == null) {
            return null;
        }
        String moneyTag = "¥ " + money;
        SpannableString ss = new SpannableString(moneyTag);
        if (moneyTag.contains(".")) {
            // The true flag means each size is in dp rather than pixels.
            AbsoluteSizeSpan tagSize = new AbsoluteSizeSpan(moneyTagSize, true);
            AbsoluteSizeSpan smallnumSize = new AbsoluteSizeSpan(smallSize, true);
            AbsoluteSizeSpan bignumSize = new AbsoluteSizeSpan(bigSize, true);
            ss.setSpan(tagSize, 0, "¥".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Example: "12.50" becomes "¥ 12.50", length 7, with the dot at 4, so index is 5. The
            // sign takes span 0–1, the big size covers 1–5 (the space, "12" and the dot) and the
            // small size covers 5–7 ("50"). For "12." the index equals the length, so only the big
            // span is set.
            int index = (moneyTag.indexOf(".")) + 1;
            if (index > moneyTag.length() - 1) {
                ss.setSpan(bignumSize, "¥".length(), index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                ss.setSpan(bignumSize, "¥".length(), index
                        , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(smallnumSize, index, moneyTag.length()
                        , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else {
            AbsoluteSizeSpan tagSize = new AbsoluteSizeSpan(moneyTagSize, true);
            AbsoluteSizeSpan bignumSize = new AbsoluteSizeSpan(bigSize, true);
            ss.setSpan(tagSize, 0, "¥".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(bignumSize, "¥".length(), moneyTag.length()
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
