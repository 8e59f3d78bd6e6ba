/*
 * Chooses the error text shown to the user: the server's message when the failure carries
 * non-empty text, otherwise a fixed retry prompt.
 */
package com.ralsavex.module.community.common.d;

import com.ralsavex.netcontroller.entity.RequestFailure;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.util.impl.ServiceRegistry;

public class ErrorMessages {
    public static String getErrorMessage(RequestFailure failure) {
        return failure != null && !ServiceRegistry.getTextHelper().isEmpty(failure.getErrorMsg(), true)
                ? failure.getErrorMsg()
                : "服务端错误，请稍后重试";
    }

    /**
     * The error argument is not read, so every network failure gets the same text.
     */
    public static String getNetworkErrorMessage(ReqError error) {
        return "网络错误，请稍后重试";
    }
}
