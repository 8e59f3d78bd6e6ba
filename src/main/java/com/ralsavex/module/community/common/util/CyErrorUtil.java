package com.ralsavex.module.community.common.util;

import android.text.TextUtils;

import com.ralsavex.module.community.common.d.ErrorMessages;
import com.ralsavex.netcontroller.error.ReqError;

import app.http.HttpResponse2;

/**
 * Toast texts for failed community requests.
 */
public class CyErrorUtil {

    private static final String DEFAULT_FAIL_MESSAGE = "服务端错误，请稍后重试";

    private CyErrorUtil() {
    }

    /**
     * The server's message of a failed response; a null response or an empty message gives the
     * generic server error text.
     */
    public static String getFailMessage(HttpResponse2 response) {
        if (response == null || TextUtils.isEmpty(response.respMsg)) {
            return DEFAULT_FAIL_MESSAGE;
        }
        return response.respMsg;
    }

    /**
     * The text for a network error.
     */
    public static String getErrorMessage(ReqError error) {
        return ErrorMessages.getNetworkErrorMessage(error);
    }
}
