/*
 * Holds the result of a shake check: a code string, a jump URL and a toast message, each set and
 * read back with no checks or conversion.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Description: 摇一摇校验结果
 */

public class ShakeCheckResultVo {
    private String code;
    private String jumpUrl;
    private String toast;

    public String getCode() {
        return code;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getToast() {
        return toast;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

	public static ChangeQuickRedirect changeQuickRedirect;
}
