package com.ixlelor.core;

/**
 * The result of one face check: the ids on success, the error code and message on failure.
 */
public class FaceResult {

    private String openId;
    private String clientId;
    private String requestTime;
    private int errorCode = -1;
    private String errorMsg;

    public FaceResult() {
    }

    public FaceResult(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getOpenId() {
        return openId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
