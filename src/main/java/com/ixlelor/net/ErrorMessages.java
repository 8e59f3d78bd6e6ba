package com.ixlelor.net;

/**
 * The text shown for a network error code when the server sent none.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    /**
     * Every code gets the same generic text, with the code appended so it can be reported.
     */
    public static String getMessage(int errorCode) {
        return "网络请求失败，请稍后重试(" + errorCode + ")";
    }
}
