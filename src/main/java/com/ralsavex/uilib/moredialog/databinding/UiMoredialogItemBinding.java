/*
 * Binding for a more-dialog item whose getRoot first offers the call to PatchProxy through the
 * shared static changeQuickRedirect, returning the proxied view when that call is supported.
 */
package com.ralsavex.uilib.moredialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class UiMoredialogItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84284, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return null;
    }
}
