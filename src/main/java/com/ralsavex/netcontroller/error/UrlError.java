/*
 * Request error for a bad URL: code "-1" with a fixed message, and toString appends " #errorUrl="
 * and the stored URL to the superclass text.
 */
package com.ralsavex.netcontroller.error;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UrlError extends ReqError {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String url;

    public UrlError(String url) {
        super("-1", "UrlError错误");
        this.url = url;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78113, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.toString() + " #errorUrl=" + url;
    }
}
