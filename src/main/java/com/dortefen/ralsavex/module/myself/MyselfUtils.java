package com.dortefen.ralsavex.module.myself;

import android.app.Activity;
import android.text.TextUtils;

import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;

/**
 * Helpers for the "my" pages.
 */
public class MyselfUtils {

    /**
     * Handles the server's answer to a goods status change (ItemStatusRequestEvent#getResult): a
     * text answer is shown as a success toast. The callback, when given, runs afterwards. Nothing
     * is shown once the activity is finishing.
     */
    public static void handleStatusResult(Activity activity, Object result, Runnable callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (result instanceof CharSequence && !TextUtils.isEmpty((CharSequence) result)) {
            ToastBuilder.make((CharSequence) result, ToastStyle.SUCCESS).show();
        }
        if (callback != null) {
            callback.run();
        }
    }
}
