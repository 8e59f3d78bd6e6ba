/*
 * Binds a header row whose entire layout is one TextView, so the root view and tvTitle are the
 * same object. inflate builds the view from its layout and hands it to bind, which casts the root
 * instead of searching for children. As in the other bindings, each public method first asks
 * PatchProxy whether a Robust patch supplies the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LoginsticsListviewItemHeaderBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final TextView rootView;
    /**
     * Always the same reference as rootView; bind stores one view in both fields.
     */
    @NonNull
    public final TextView tvTitle;

    private LoginsticsListviewItemHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LoginsticsListviewItemHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10428, new Class[]{View.class}, LoginsticsListviewItemHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (LoginsticsListviewItemHeaderBinding) proxyResult.result;
        }
        // No child lookup is needed; a non-null root is cast to TextView, and a root of any other
        // type throws ClassCastException.
        if (rootView != null) {
            TextView tvTitle = (TextView) rootView;
            // Passing tvTitle twice makes getRootView() and tvTitle return the same view.
            return new LoginsticsListviewItemHeaderBinding(tvTitle, tvTitle);
        }
        // Thrown only for a null root, using the parameter name as the message.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LoginsticsListviewItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10426, new Class[]{LayoutInflater.class}, LoginsticsListviewItemHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (LoginsticsListviewItemHeaderBinding) proxyResult.result;
        }
        // Delegates with no parent, so the returned view is unattached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10429, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static LoginsticsListviewItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10427, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LoginsticsListviewItemHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (LoginsticsListviewItemHeaderBinding) proxyResult.result;
        }
        // Inflate detached first, so the returned view is the TextView itself and not the parent.
        View root = inflater.inflate(R.layout.aro, parent, false);
        if (!attachToParent) {
            return bind(root);
        }
        // Needs a non-null parent when attachToParent is true.
        parent.addView(root);
        return bind(root);
    }

    @NonNull
    public TextView getRootView() {
        return this.rootView;
    }
}
