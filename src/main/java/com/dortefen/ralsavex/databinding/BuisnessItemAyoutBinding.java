/*
 * Gives typed access to a layout whose root is a LinearLayout with no child views bound by ID, so
 * the binding holds only the root. The inflate overloads inflate the layout and pass its root to
 * bind, which rejects null and wraps the view. Each public method first offers its call to
 * PatchProxy through the static changeQuickRedirect, and a supported result replaces the method
 * body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class BuisnessItemAyoutBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    private BuisnessItemAyoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6419, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static BuisnessItemAyoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6416, new Class[]{LayoutInflater.class}, BuisnessItemAyoutBinding.class);
        if (proxyResult.isSupported) {
            return (BuisnessItemAyoutBinding) proxyResult.result;
        }
        // Passing null and false yields an unattached view, which the caller must add to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuisnessItemAyoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6417, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, BuisnessItemAyoutBinding.class);
        if (proxyResult.isSupported) {
            return (BuisnessItemAyoutBinding) proxyResult.result;
        }
        // attachToRoot stays false so the returned view is the layout's root rather than parent;
        // when attachToParent is true it is added by hand before binding.
        View root = inflater.inflate(R.layout.m7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuisnessItemAyoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6418, new Class[]{View.class}, BuisnessItemAyoutBinding.class);
        if (proxyResult.isSupported) {
            return (BuisnessItemAyoutBinding) proxyResult.result;
        }
        // With no child lookups there is no missing-ID path, so a null root is the only input
        // rejected here, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new BuisnessItemAyoutBinding((LinearLayout) rootView);
    }
}
