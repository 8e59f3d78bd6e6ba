package com.dortefen.ralsavex.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Collection;

/**
 * Null-safe string checks and small string builders.
 */
public class StringUtil {

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(CharSequence s) {
        return isNullOrEmpty(s);
    }

    /** With trim, text of white space only also counts as empty. */
    public static boolean isEmpty(CharSequence s, boolean trim) {
        return isNullOrEmpty(s) || trim && s.toString().trim().length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isNullOrEmpty(s);
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isEmpty(s, true);
    }

    /** Equal text, two nulls counting as equal. */
    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /** Joins the items with separator; "" for null or no items. */
    public static String join(Collection<?> items, String separator) {
        return items == null ? "" : TextUtils.join(separator, items);
    }

    /** Colors text from start to end (exclusive) and returns the same span string. */
    public static SpannableString setColorSpan(SpannableString text, int start, int end, int color) {
        if (text != null) {
            text.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
