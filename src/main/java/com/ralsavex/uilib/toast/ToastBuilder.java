package com.ralsavex.uilib.toast;

import android.content.Context;

import com.dortefen.ralsavex.components.ZZCustomToast;

/**
 * Builds toasts on the top activity (see {@link ZZToast}); make/makeText/makeToast/build return
 * the toast unshown, show shows it at once.
 */
public final class ToastBuilder {

    private ToastBuilder() {
    }

    public static ToastWrapper make(CharSequence text, ToastStyle style) {
        return ZZToast.make(text, style);
    }

    /** duration in ms. */
    public static ToastWrapper make(CharSequence text, ToastStyle style, int duration) {
        return new ToastWrapper(ZZToast.defaultContext(), text, style, duration > 0 ? duration : ZZCustomToast.DEFAULT_DURATION);
    }

    /** A toast on context (the top activity when it is null). */
    public static ToastWrapper make(Context context, CharSequence text, ToastStyle style) {
        return new ToastWrapper(context != null ? context : ZZToast.defaultContext(), text, style, ZZCustomToast.DEFAULT_DURATION);
    }

    public static ToastWrapper makeText(CharSequence text, ToastStyle style) {
        return make(text, style);
    }

    public static ToastWrapper makeToast(CharSequence text, ToastStyle style) {
        return make(text, style);
    }

    public static ToastWrapper build(CharSequence text, ToastStyle style) {
        return make(text, style);
    }

    public static ToastWrapper show(Context context, CharSequence text, ToastStyle style) {
        return ZZToast.show(context, text, style);
    }
}
