package com.dortefen.ralsavex.event;

/**
 * The result of a WeChat payment: success, the error message of a failed one, and extData, the
 * extension string the payment request carried.
 */
public class WxPayResultEvent {

    private boolean success;
    private String errMsg;
    private String extData;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }
}
