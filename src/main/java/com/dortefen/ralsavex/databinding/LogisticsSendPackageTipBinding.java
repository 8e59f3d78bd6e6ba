/*
 * Binds a tip banner made of a ZZRelativeLayout root that contains one ZZTextView. The inflate
 * overloads build the layout and pass it to bind, which finds the text view by id and fails fast
 * if it is missing. Each public method first routes through PatchProxy, so a Robust patch set on
 * changeQuickRedirect can return its own result in place of the body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class LogisticsSendPackageTipBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    /**
     * Found by id in bind and guaranteed non-null once construction succeeds.
     */
    @NonNull
    public final ZZTextView logisticsSendPackageTipView;

    private LogisticsSendPackageTipBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZTextView logisticsSendPackageTipView) {
        this.rootView = rootView;
        this.logisticsSendPackageTipView = logisticsSendPackageTipView;
    }

    @NonNull
    public static LogisticsSendPackageTipBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10432, new Class[]{View.class}, LogisticsSendPackageTipBinding.class);
        if (proxyResult.isSupported) {
            return (LogisticsSendPackageTipBinding) proxyResult.result;
        }
        // With only one child to find, the id is checked directly and no variable is needed to
        // remember which lookup failed.
        ZZTextView logisticsSendPackageTipView = rootView.findViewById(R.id.cch);
        if (logisticsSendPackageTipView == null) {
            // The message names the missing id's resource so a layout mismatch can be traced to
            // its source.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cch)));
        }
        // The root must be a ZZRelativeLayout; any other type fails this cast with
        // ClassCastException.
        return new LogisticsSendPackageTipBinding((ZZRelativeLayout) rootView, logisticsSendPackageTipView);
    }

    @NonNull
    public static LogisticsSendPackageTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10430, new Class[]{LayoutInflater.class}, LogisticsSendPackageTipBinding.class);
        if (proxyResult.isSupported) {
            return (LogisticsSendPackageTipBinding) proxyResult.result;
        }
        // Equivalent to inflate(inflater, null, false); the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10433, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Widens the ZZRelativeLayout root to View for the ViewBinding contract.
        return getRootView();
    }

    @NonNull
    public static LogisticsSendPackageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10431, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LogisticsSendPackageTipBinding.class);
        if (proxyResult.isSupported) {
            return (LogisticsSendPackageTipBinding) proxyResult.result;
        }
        // Passing parent with attach false gives layout params from parent but keeps the returned
        // view as the layout's own root.
        View root = inflater.inflate(R.layout.arp, parent, false);
        if (!attachToParent) {
            return bind(root);
        }
        // Explicit addView only when requested; a null parent here throws.
        parent.addView(root);
        return bind(root);
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return this.rootView;
    }
}
