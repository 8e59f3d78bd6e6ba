package com.ralsavex.check.base.util;

import android.text.TextUtils;

import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.uilib.toast.ToastBuilder;

/**
 * Short notices of the check pages, in a {@link Style}, shown as the app's toast of the same
 * meaning; and the null-safe string these pages print next to them.
 */
public final class CheckToastUtil {

    private CheckToastUtil() {
    }

    /** Shows text at once; empty text shows nothing. */
    public static void show(CharSequence text, Style style) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastBuilder.make(text, (style == null ? Style.INFO : style).getToastStyle()).show();
    }

    public static void showToast(CharSequence text, Style style) {
        show(text, style);
    }

    /** text, or "" for null. */
    public static String safeString(String text) {
        return text == null ? "" : text;
    }
}
