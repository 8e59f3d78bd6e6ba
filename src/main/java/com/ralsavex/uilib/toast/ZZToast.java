package com.ralsavex.uilib.toast;

import android.content.Context;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.components.ZZCustomToast;
import com.dortefen.ralsavex.utils.ResourceUtils;

/**
 * Toast factory. Without a context the toast goes on the top activity, or on the application
 * context when no activity is open. make* returns the toast unshown; show* shows it at once.
 */
public final class ZZToast {

    private ZZToast() {
    }

    static Context defaultContext() {
        Context top = TempBaseActivity.getTopActivity();
        return top != null ? top : ResourceUtils.getContext();
    }

    public static ToastWrapper make(Context context, CharSequence text, ToastStyle style) {
        return new ToastWrapper(context != null ? context : defaultContext(), text, style, ZZCustomToast.DEFAULT_DURATION);
    }

    public static ToastWrapper make(CharSequence text, ToastStyle style) {
        return make(null, text, style);
    }

    public static ToastWrapper makeText(CharSequence text, ToastStyle style) {
        return make(null, text, style);
    }

    public static ToastWrapper makeText(Context context, CharSequence text, ToastStyle style) {
        return make(context, text, style);
    }

    public static ToastWrapper makeTextWithContext(Context context, CharSequence text, ToastStyle style) {
        return make(context, text, style);
    }

    public static ToastWrapper makeToast(Context context, CharSequence text, ToastStyle style) {
        return make(context, text, style);
    }

    public static ToastWrapper makeTextFromRes(Context context, int resId, ToastStyle style) {
        Context c = context != null ? context : defaultContext();
        return make(c, c.getString(resId), style);
    }

    /** On the application context, so it stays while activities change. */
    public static ToastWrapper makeGlobal(CharSequence text, ToastStyle style) {
        return make(ResourceUtils.getContext(), text, style);
    }

    public static ToastWrapper show(Context context, CharSequence text, ToastStyle style) {
        return make(context, text, style).show();
    }

    public static ToastWrapper showText(Context context, CharSequence text, ToastStyle style) {
        return show(context, text, style);
    }
}
