package com.ralsavex.modulecheckpublish.net;

import android.text.TextUtils;

import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.uilib.toast.ToastStyle;

import app.http.HttpResponse2;

/**
 * Shows the user why a request of the publish module failed: the server's message for a failed
 * reply, the network error text for an error.
 */
public final class ReqErrorHandler {

    private ReqErrorHandler() {
    }

    public static void handleFail(HttpResponse2 failure) {
        if (failure == null) {
            return;
        }
        String message = !TextUtils.isEmpty(failure.respMsg) ? failure.respMsg : failure.errorMsg;
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(message, ToastStyle.FAIL);
        }
    }

    public static void handleError(ReqError error) {
        if (error != null) {
            ToastUtil.showError(error);
        }
    }
}
