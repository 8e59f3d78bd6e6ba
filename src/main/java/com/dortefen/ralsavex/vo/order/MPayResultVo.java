/*
 * Wraps a single URL string returned for an M payment, with an unchecked getter and setter.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @Description M支付返回
 */
public class MPayResultVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String nativeMUrl;

    public String getNativeMUrl() {
        return nativeMUrl;
    }

    public void setNativeMUrl(String nativeMUrl) {
        this.nativeMUrl = nativeMUrl;
    }
}
