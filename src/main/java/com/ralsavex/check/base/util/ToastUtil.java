package com.ralsavex.check.base.util;

import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import com.ralsavex.netcontroller.entity.RequestFailure;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastWrapper;
import com.ralsavex.util.core.CollectionUtil;

/**
 * The toasts of the check pages ({@link ToastBuilder}, on the top activity), plus the two small
 * view helpers those pages keep here: a short vibration and status-bar padding for a title bar.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    /** The toast, not yet shown. */
    public static ToastWrapper make(CharSequence text, ToastStyle style) {
        return ToastBuilder.make(text, style);
    }

    /** Shows text at once; empty text shows nothing. */
    public static ToastWrapper show(CharSequence text, ToastStyle style) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return make(text, style).show();
    }

    /** Shows the message of a failed request, when it has one. */
    public static void showFail(RequestFailure failure) {
        if (failure != null) {
            show(failure.getErrMsg(), ToastStyle.FAIL);
        }
    }

    public static void showFailure(RequestFailure failure) {
        showFail(failure);
    }

    /** Shows the message of a request that did not reach the server, when it has one. */
    public static void showError(ReqError error) {
        if (error != null) {
            show(error.getMessage(), ToastStyle.ERROR);
        }
    }

    /** Vibrates for the given milliseconds; nothing happens where the device has no vibrator. */
    public static void vibrate(long milliseconds) {
        Context context = CollectionUtil.getAppUtil().getApplicationContext();
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }

    /** Adds the status bar's height to the view's top padding, so it sits below the bar. */
    public static void fitStatusBar(View view) {
        if (view == null) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + StatusBarUtils.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
