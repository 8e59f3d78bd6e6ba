package com.ralsavex.check.base.util;

import android.text.TextUtils;

import com.ralsavex.uilib.toast.ToastStyle;

/**
 * Small helpers of the check pages' media screens.
 */
public final class CheckBaseUtil {

    private CheckBaseUtil() {
    }

    /**
     * Whether path names a file on the device rather than a web address: null and "" count as
     * not local, and so does any http or https address.
     */
    public static boolean isLocalPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.trim().toLowerCase();
        return !(lower.startsWith("http://") || lower.startsWith("https://"));
    }

    /** Shows text at once; empty text shows nothing. */
    public static void showToast(CharSequence text, ToastStyle style) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtil.show(text, style);
        }
    }
}
