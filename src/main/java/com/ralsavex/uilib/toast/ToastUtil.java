package com.ralsavex.uilib.toast;

import android.content.Context;

/**
 * Toasts on the top activity under the names these pages use; the toasts of
 * {@link ToastBuilder}: make/makeText/makeToast return the toast unshown, show shows it at once.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static ToastWrapper make(CharSequence text, ToastStyle style) {
        return ToastBuilder.make(text, style);
    }

    public static ToastWrapper makeText(CharSequence text, ToastStyle style) {
        return ToastBuilder.makeText(text, style);
    }

    public static ToastWrapper makeToast(CharSequence text, ToastStyle style) {
        return ToastBuilder.makeToast(text, style);
    }

    public static ToastWrapper show(Context context, CharSequence text, ToastStyle style) {
        return ToastBuilder.show(context, text, style);
    }
}
