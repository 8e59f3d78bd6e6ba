/*
 * Carries a failed network result as a response code and an error message. Both are set by the
 * constructor and can be changed later through the setters.
 */
package com.ralsavex.orderconfirm.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Description : 网络结果错误
 */
public class FailResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int respCode;
    private String errMsg;

    /**
     * No validation is done here: any code value and a null message are stored as given.
     */
    public FailResult(int respCode, String errMsg) {
        this.respCode = respCode;
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getRespCode() {
        return respCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }
}
