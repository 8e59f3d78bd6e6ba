/*
 * Wraps a response that says whether a category page must be refreshed. needUpdate is true only
 * when the inner data holds a non-empty request link and a flag equal to NEED_UPDATE. No code in
 * the class assigns respData, and getRequestLink and needUpdate dereference it, so callers should
 * check isDataInvalid before calling either of them.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

@Keep
public class CheckPgCateUpdate {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String NEED_UPDATE = "1";

    public String getRequestLink() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33947, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Throws NullPointerException when respData is null.
        return respData.requestLink;
    }

    private CheckPgCateUpdateInner respData;

    public boolean isDataInvalid() {
        return respData == null;
    }

    public boolean needUpdate() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33948, new Class[0], boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // An empty link means there is nothing to request, so the flag is not consulted.
        if (UtilExport.STRING.isEmpty(getRequestLink())
        ) {
            return false;
        }
        return NEED_UPDATE.equals(respData.needUpdate);
    }


    @Keep
    public static class CheckPgCateUpdateInner {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String requestLink;

        private String needUpdate;

        /**
         * The private constructor stops other classes from creating instances with new.
         */
        private CheckPgCateUpdateInner() {}
    }
}
