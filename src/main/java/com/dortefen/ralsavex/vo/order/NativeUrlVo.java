package com.dortefen.ralsavex.vo.order;

/**
 * Server reply carrying the native M-site pay URL of an order.
 */
public class NativeUrlVo {
    private String nativeMUrl;

    public String getNativeMUrl() {
        return nativeMUrl;
    }

    public void setNativeMUrl(String nativeMUrl) {
        this.nativeMUrl = nativeMUrl;
    }
}
