/*
 * Response of a delete request, carrying a description and an optional popup window. hasWindowPop
 * decides whether that popup has anything to show, unless a loaded Robust patch supplies the
 * answer.
 */
package com.dortefen.ralsavex.vo.info;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class RespDelInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String desc;
    public WindowPop windowPop;

    /**
     * Plain public fields with no accessors; bottom does not take part in the hasWindowPop check.
     */
    public static class WindowPop {
        public String bottom;
        public String content;
        public String title;
    }

    public boolean hasWindowPop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33227, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        WindowPop windowPop = this.windowPop;
        // TextUtils.isEmpty treats null and "" alike. The result is true only when windowPop
        // exists and title or content is non-empty. For example, title null and content "x" gives
        // true, while both "" gives false.
        return (windowPop == null || (TextUtils.isEmpty(windowPop.title) && TextUtils.isEmpty(this.windowPop.content))) ? false : true;
    }
}
