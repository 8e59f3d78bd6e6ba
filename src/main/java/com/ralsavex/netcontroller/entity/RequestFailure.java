package com.ralsavex.netcontroller.entity;

/**
 * A request that reached the server but failed: the server's respCode and error message, and the
 * raw response text. Setters return this so they can be chained.
 */
public class RequestFailure {
    private int respCode;
    private String errMsg;
    private String sourceString;

    public RequestFailure setRespCode(int respCode) {
        this.respCode = respCode;
        return this;
    }

    public RequestFailure setErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public RequestFailure setSourceString(String sourceString) {
        this.sourceString = sourceString;
        return this;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * The same text as getErrMsg.
     */
    public String getErrorMsg() {
        return errMsg;
    }

    /**
     * The same text as getErrMsg.
     */
    public String getErrorMessage() {
        return errMsg;
    }

    /**
     * The same text as getErrMsg.
     */
    public String getMessage() {
        return errMsg;
    }

    public String getSourceString() {
        return sourceString;
    }

    @Override
    public String toString() {
        return "RequestFailure{respCode=" + respCode + ", errMsg='" + errMsg + "'}";
    }
}
