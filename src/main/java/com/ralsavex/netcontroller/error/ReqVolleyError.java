/*
 * Wraps a Volley failure as a ReqError with code "-20004" and keeps the original VolleyError so
 * callers can inspect it; message and text come from that error rather than from the superclass.
 */
package com.ralsavex.netcontroller.error;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description : ReqVolleySenderNode出现的异常错误
 */
public class ReqVolleyError extends ReqError {
    public static ChangeQuickRedirect changeQuickRedirect;
    private VolleyError volleyError;

    @Override
    public String getMessage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78112, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Falls back to "noVolleyError" only when constructed with null; otherwise returns the
        // VolleyError's own message, which may itself be null.
        return volleyError == null ? "noVolleyError" : volleyError.getMessage();
    }

    public ReqVolleyError(VolleyError error) {
        // String concatenation turns a null error into the text "null", so construction does not
        // throw.
        super("-20004", "ReqVolleySenderNode执行错误，" + error);
        volleyError = error;
    }

    public VolleyError getVolleyError() {
        return volleyError;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78111, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return volleyError == null ? "noVolleyError" : volleyError.toString();
    }
}
