package com.ralsavex.uilib.tip;

import android.app.Activity;

import app.toast.CustomToast;
import app.toast.Toaster;

/**
 * Short tips shown as app toasts: make(...).show(), or show4 on a page.
 */
public final class TipToast {

    private TipToast() {
    }

    /** A toast with the text in the given style; call show() on it. */
    public static CustomToast make(CharSequence text, TipStyle style) {
        return Toaster.makeWithStyle(text, style.toastStyle);
    }

    /** Shows the text on the given page in the given style. */
    public static void show4(Activity activity, CharSequence text, TipStyle style) {
        Toaster.show(activity, text, style.toastStyle);
    }
}
