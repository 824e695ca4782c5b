package com.brasatra.chewuyou.mvp.utils;

import android.widget.EditText;

/**
 * ================================================
 *  手机号加空格: "13812345678" → "138 1234 5678"
 * ================================================
 */
public class XNumberUtils {

    private XNumberUtils() {
    }

    /**
     * Groups the digits 3-4-4, e.g. "1381234" gives "138 1234". Text with anything but digits and
     * spaces, such as "400-123-4567", is returned as it is.
     */
    public static String setPhoneNumberSpace(String phone) {
        if (phone == null || !phone.matches("[0-9 ]*")) {
            return phone;
        }
        String digits = phone.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    /**
     * For TextWatcher.onTextChanged: rewrites the field with the grouped number when it differs,
     * and keeps the cursor after the same digit as before (one past a typed digit, at the point
     * of a deletion). Setting the grouped text calls the watcher again, which then finds nothing
     * to change.
     */
    public static void setPhoneNumberSpace(CharSequence s, int start, int before, EditText editText) {
        String text = s.toString();
        String grouped = setPhoneNumberSpace(text);
        if (grouped.equals(text)) {
            return;
        }
        int cursor = Math.min(before == 0 ? start + 1 : start, text.length());
        int digitsBefore = text.substring(0, cursor).replace(" ", "").length();
        int index = 0;
        for (int seen = 0; index < grouped.length() && seen < digitsBefore; index++) {
            if (grouped.charAt(index) != ' ') {
                seen++;
            }
        }
        editText.setText(grouped);
        editText.setSelection(index);
    }
}
