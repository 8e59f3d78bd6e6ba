package com.ralsavex.netcontroller;

/**
 * Error texts of the network layer.
 */
public final class ErrorCodes {
    /**
     * Given with respCode -1 when the response text could not be parsed.
     */
    public static final String PARSE_ERROR_MSG = "数据解析失败";

    private ErrorCodes() {
    }
}
