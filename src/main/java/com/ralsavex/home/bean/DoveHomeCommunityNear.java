/*
 * Extends the shared icon fields with a list of picture URLs and reports whether the entry carries
 * any content at all: isLocation returns true as soon as any one of jump link, title, description
 * or picture list is non-empty.
 */
package com.ralsavex.home.bean;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.ArrayList;

public class DoveHomeCommunityNear extends DoveHomeIcon {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ArrayList<String> pics;

    public boolean isLocation() {
        // When a Robust patch is installed in changeQuickRedirect and supports this method, its
        // result is returned and the body below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 28221, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Returns false only when all four values are empty; TextUtils.isEmpty treats null and
        // empty strings alike.
        if (TextUtils.isEmpty(jumpUrl) && TextUtils.isEmpty(title) && TextUtils.isEmpty(desc) && ListUtils.isEmpty(pics)) {
            return false;
        } else {
            return true;
        }
    }
}
