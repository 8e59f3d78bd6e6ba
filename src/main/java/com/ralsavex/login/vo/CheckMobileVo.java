/*
 * Wraps one boolean, isBind. Only the field carries @Keep; code reads it through isIsBind and
 * writes it through setIsBind.
 */
package com.ralsavex.login.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

public class CheckMobileVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Keep
    private boolean isBind;

    public boolean isIsBind() {
        return isBind;
    }

    public void setIsBind(boolean bind) {
        isBind = bind;
    }
}
