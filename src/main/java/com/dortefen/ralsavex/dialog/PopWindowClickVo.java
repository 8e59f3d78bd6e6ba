/*
 * Holds the server's reply to a click on a pop-up: a code, a message and an optional jump URL. The
 * code is text and is compared against the SUCCESS and FAIL constants.
 */
package com.dortefen.ralsavex.dialog;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class PopWindowClickVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The code field is a string, so a caller checks success with an equals test on "1" or "0",
     * not a numeric test.
     */
    public static final String SUCCESS = "1";
    public static final String FAIL = "0";
    private String code;
    private String msg;
    private String jumpUrl;
    
    public String getCode() {
        return code;
    }
    
    public String getJumpUrl() {
        return jumpUrl;
    }
    
    public String getMsg() {
        return msg;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
    
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
