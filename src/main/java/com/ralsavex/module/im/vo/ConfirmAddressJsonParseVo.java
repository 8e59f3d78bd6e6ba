/*
 * Holds one confirmAddress string, exposed only through a read-only getter.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ConfirmAddressJsonParseVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String confirmAddress;

    public String getConfirmAddress() {
        return confirmAddress;
    }

}
