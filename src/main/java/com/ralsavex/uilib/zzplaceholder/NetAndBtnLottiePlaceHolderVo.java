/*
 * Extends the Lottie placeholder data with an image URL and a jump URL for the error state.
 * setErrorInfo sets these, together with the error and button texts, in one call and overwrites
 * each of them even when given null.
 */
package com.ralsavex.uilib.zzplaceholder;

import com.meituan.robust.ChangeQuickRedirect;

public class NetAndBtnLottiePlaceHolderVo extends LottiePlaceHolderVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String netAndBtnImageUrl;
    public String netAndBtnJumpUrl;

    public void setErrorInfo(String errorText, String buttonErrorText, String netAndBtnImageUrl,
                             String netAndBtnJumpUrl) {
        this.errorText = errorText;
        this.buttonErrorText = buttonErrorText;
        this.netAndBtnImageUrl = netAndBtnImageUrl;
        this.netAndBtnJumpUrl = netAndBtnJumpUrl;
    }
}
