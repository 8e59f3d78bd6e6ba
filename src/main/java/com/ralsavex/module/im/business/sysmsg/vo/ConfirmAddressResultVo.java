package com.ralsavex.module.im.business.sysmsg.vo;

import androidx.annotation.Keep;

/**
 * The answer of "confirmupdate" (the new address sent for an order): whether it was taken. When
 * not, message is shown in a dialog (with a title when dialogNeedTitle, with "view order" as a
 * second button when dialogTwoBtn, which opens jumpUrl), and unUpdatableCode says why.
 */
@Keep
public class ConfirmAddressResultVo {
    private boolean succeed;
    private String message;
    private String jumpUrl;
    private boolean dialogTwoBtn;
    private boolean dialogNeedTitle;
    private String unUpdatableCode;

    public boolean isSucceed() {
        return succeed;
    }

    public String getMessage() {
        return message;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean dialogTwoBtn() {
        return dialogTwoBtn;
    }

    public boolean dialogNeedTitle() {
        return dialogNeedTitle;
    }

    public String getUnUpdatableCode() {
        return unUpdatableCode;
    }
}
