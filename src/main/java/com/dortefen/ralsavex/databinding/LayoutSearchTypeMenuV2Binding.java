/*
 * Wraps a layout whose root is a LinearLayoutCompat and exposes no child views, only that root.
 * inflate creates the view tree, optionally attaches it, and passes it to bind, which checks the
 * root and casts it. Every method except getRootLayout lets the patch proxy answer first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * 搜索类型顶部筛选
 */
public final class LayoutSearchTypeMenuV2Binding implements ViewBinding {
    /**
     * Patch hook passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayoutCompat rootView;

    private LayoutSearchTypeMenuV2Binding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutSearchTypeMenuV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10261, new Class[]{View.class}, LayoutSearchTypeMenuV2Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutSearchTypeMenuV2Binding) proxyResult.result;
        }
        // Casting null succeeds in Java, so without this check a binding with a null root would be
        // built; here the failure names the parameter instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is of any other type.
        return new LayoutSearchTypeMenuV2Binding((LinearLayoutCompat) rootView);
    }

    @NonNull
    public static LayoutSearchTypeMenuV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10259, new Class[]{LayoutInflater.class}, LayoutSearchTypeMenuV2Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutSearchTypeMenuV2Binding) proxyResult.result;
        }
        // Inflates with no parent and no attachment; the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10262, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Same object as getRootLayout, widened to View.
        return rootView;
    }

    @NonNull
    public static LayoutSearchTypeMenuV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10260, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSearchTypeMenuV2Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutSearchTypeMenuV2Binding) proxyResult.result;
        }
        // The parent, when given, supplies the root's layout params; the view is not attached yet.
        View root = inflater.inflate(R.layout.aor, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayoutCompat getRootLayout() {
        // Typed access to the root; unlike getRoot it never consults the patch proxy.
        return rootView;
    }
}
