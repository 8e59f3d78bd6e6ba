/*
 * Binds a layout whose only view is its root, a ZZTextView, so no child lookups are needed.
 * inflate(inflater) goes to the three-argument inflate, which inflates the layout and passes its
 * root to bind. bind checks the view for null and wraps it. As in the other binding classes, each
 * public method first lets PatchProxy.proxy handle the call through the static changeQuickRedirect
 * hook and continues only when the proxy does not support it.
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

import java.util.Objects;

public final class ItemCamelInfoDetailCoupon730DialogGroupNameBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The root view is also the one text view of the layout, so getRoot and getRootView return the
     * same object.
     */
    @NonNull
    private final ZZTextView rootView;

    private ItemCamelInfoDetailCoupon730DialogGroupNameBinding(@NonNull ZZTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8980, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZTextView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemCamelInfoDetailCoupon730DialogGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8977, new Class[]{LayoutInflater.class}, ItemCamelInfoDetailCoupon730DialogGroupNameBinding.class);
        if (result.isSupported) {
            return (ItemCamelInfoDetailCoupon730DialogGroupNameBinding) result.result;
        }
        // A null parent with attach false gives a view with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCamelInfoDetailCoupon730DialogGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8978, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCamelInfoDetailCoupon730DialogGroupNameBinding.class);
        if (result.isSupported) {
            return (ItemCamelInfoDetailCoupon730DialogGroupNameBinding) result.result;
        }
        // Inflated without attaching so that root is the layout's own view; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.abi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCamelInfoDetailCoupon730DialogGroupNameBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8979, new Class[]{View.class}, ItemCamelInfoDetailCoupon730DialogGroupNameBinding.class);
        if (result.isSupported) {
            return (ItemCamelInfoDetailCoupon730DialogGroupNameBinding) result.result;
        }
        // A null view fails here with a NullPointerException whose message is "rootView"; a
        // non-null view that is not a ZZTextView fails at the cast below with a
        // ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new ItemCamelInfoDetailCoupon730DialogGroupNameBinding((ZZTextView) rootView);
    }
}
