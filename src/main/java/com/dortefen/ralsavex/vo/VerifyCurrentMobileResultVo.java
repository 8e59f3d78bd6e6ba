/*
 * Result of verifying the current phone number: a status code, a message and mkvToken, all strings
 * with getters only. @Keep stops code shrinking from removing or renaming the class.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 验证老手机的出参
 */
@Keep
public class VerifyCurrentMobileResultVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 状态码
     */
    private String validCode;
    /**
     * 提示语
     */
    private String validMsg;
    private String mkvToken;

    public String getMkvToken() {
        return mkvToken;
    }

    public String getValidCode() {
        return validCode;
    }

    public String getValidMsg() {
        return validMsg;
    }
}
