/*
 * Holds the outcome of a payment call as three strings: a status, an extra message and an error
 * code. No status values are defined or interpreted here, so callers compare them themselves.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class JDPayResultVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String payStatus;
    private String extraMsg;
    private String errorCode;

    public String getErrorCode() {
        return errorCode;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
