/*
 * Wraps the divider item layout R.layout.ac4, whose root is a LinearLayout with no child views
 * looked up. The inflate overloads lead to inflating without attaching, optionally adding to the
 * parent, and then bind. bind only checks for null and casts the root. Each public method first
 * asks PatchProxy and returns its result when isSupported is true.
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

public final class ItemDivideLineBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    private ItemDivideLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9057, new Class[0], View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemDivideLineBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9054, new Class[]{LayoutInflater.class}, ItemDivideLineBinding.class);
        if (result.isSupported) {
            return (ItemDivideLineBinding) result.result;
        }
        // Uses no parent, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDivideLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9055, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemDivideLineBinding.class);
        if (result.isSupported) {
            return (ItemDivideLineBinding) result.result;
        }
        // Inflated detached and added to parent only on request. With attachToParent true, a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.ac4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDivideLineBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9056, new Class[]{View.class}, ItemDivideLineBinding.class);
        if (result.isSupported) {
            return (ItemDivideLineBinding) result.result;
        }
        // This is the only validation, because the layout has no children that must be present.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemDivideLineBinding((LinearLayout) rootView);
    }
}
