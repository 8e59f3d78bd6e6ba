/*
 * Wraps R.layout.j8, a layout whose only view is a ZZTextView, in a binding that exposes that view
 * as its root. The inflate overloads create the view and pass it to bind, which checks for null
 * and casts without looking up any children. Each public method defers to PatchProxy first and
 * runs its own body only when the proxy result is not supported.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterPublishBrandSelectHeaderBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The only view reference; there are no public child fields, so callers reach the text view
     * through getRootLayout.
     */
    @NonNull
    private final ZZTextView rootView;

    /**
     * Private, so bind is the only way to obtain an instance.
     */
    private AdapterPublishBrandSelectHeaderBinding(@NonNull ZZTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When PatchProxy reports the call as supported, its result is returned instead of the
        // root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],  this,changeQuickRedirect,false, 6157, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZTextView getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterPublishBrandSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},  null,changeQuickRedirect,true, 6154, new Class[]{LayoutInflater.class}, AdapterPublishBrandSelectHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPublishBrandSelectHeaderBinding) proxyResult.result;
        }
        // Delegates with a null parent and attachToParent false, returning a detached text view
        // with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPublishBrandSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null,changeQuickRedirect,true, 6155, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterPublishBrandSelectHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPublishBrandSelectHeaderBinding) proxyResult.result;
        }
        // With attachToRoot false the returned view is the text view itself, while a non-null
        // parent still supplies layout parameters; attachToParent true then requires that parent
        // to be non-null for addView.
        View root = inflater.inflate(R.layout.j8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPublishBrandSelectHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},  null,changeQuickRedirect,true, 6156, new Class[]{View.class}, AdapterPublishBrandSelectHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPublishBrandSelectHeaderBinding) proxyResult.result;
        }
        // A null root fails here with the parameter name as the message, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ZZTextView throws ClassCastException at this cast.
        return new AdapterPublishBrandSelectHeaderBinding((ZZTextView) rootView);
    }
}
