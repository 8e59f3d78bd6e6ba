package com.ralsavex.netcontroller.error;

/**
 * 请求的返回错误
 * <p>
 * Carries an error code (for example "-20001" for a failed bind, "-1" for a bad URL) and a text
 * description; the description is also the exception's message.
 */

public class ReqError extends Exception {
    private final String code;
    private final String errorMsg;

    public ReqError() {
        this(null, null);
    }

    public ReqError(String errorMsg) {
        this(null, errorMsg);
    }

    public ReqError(String code, String errorMsg) {
        super(errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    /** The error code, or null when none was given. */
    public String getCode() {
        return code;
    }

    /** Callers' name for getCode. */
    public String getRespCode() {
        return code;
    }

    /** The description given at construction, or null. */
    public String getErrorMsg() {
        return errorMsg;
    }

    /** Callers' name for getErrorMsg. */
    public String getErrMsg() {
        return errorMsg;
    }
}
