/*
 * Pairs a tab key with an unread flag and reports whether that tab should show a dot.
 */
package com.ralsavex.maintab.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class HomeTabRedDot {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String tabKey;
    public String unread;

    public boolean hasDot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51221, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True only for the exact string "1"; null, "0" or "2" all give false.
        return "1".equals(this.unread);
    }
}
