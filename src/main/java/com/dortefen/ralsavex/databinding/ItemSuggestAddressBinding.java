/*
 * Wraps an inflated layout with a ConstraintLayout root and two text views, giving typed final
 * fields for both. inflate builds the tree and hands its root to bind. bind finds the two children
 * in a fixed order and passes them to the private constructor. Each static method and getRoot
 * first consults PatchProxy.proxy with the shared static changeQuickRedirect, and uses that call's
 * result in place of its own body whenever isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class ItemSuggestAddressBinding implements ViewBinding {
    /**
     * Static, shared by the whole class and passed into every proxy call; this class never sets
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView tvSuggestAddressLocation;

    @NonNull
    public final ZZTextView tvSuggestAddressTitle;

    /**
     * Private: instances come only from bind, after both text views have been found.
     */
    private ItemSuggestAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView tvSuggestAddressLocation, @NonNull ZZTextView tvSuggestAddressTitle) {
        this.rootView = rootView;
        this.tvSuggestAddressLocation = tvSuggestAddressLocation;
        this.tvSuggestAddressTitle = tvSuggestAddressTitle;
    }

    @NonNull
    public static ItemSuggestAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result replaces the call. Otherwise this delegates with a null parent
        // and attachToParent false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 9682, new Class[]{LayoutInflater.class}, ItemSuggestAddressBinding.class);
        return proxyResult.isSupported ? (ItemSuggestAddressBinding)proxyResult.result : inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemSuggestAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 9683, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSuggestAddressBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSuggestAddressBinding)proxyResult.result;
        } else {
            // The root is never attached by the inflater itself. When attachToParent is true, the
            // addView below adds it, and parent must then be non-null.
            View root = inflater.inflate(R.layout.ah7, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static ItemSuggestAddressBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 9684, new Class[]{View.class}, ItemSuggestAddressBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSuggestAddressBinding)proxyResult.result;
        } else {
            // id is updated before each lookup, so the exception after the nested checks names the
            // first view not found.
            int id = R.id.fj2;
            ZZTextView tvSuggestAddressLocation = (ZZTextView)rootView.findViewById(R.id.fj2);
            if (tvSuggestAddressLocation != null) {
                // Moving to the second ID means the first lookup succeeded. If this one fails, the
                // message names R.id.fj3.
                id = R.id.fj3;
                ZZTextView tvSuggestAddressTitle = (ZZTextView)rootView.findViewById(R.id.fj3);
                if (tvSuggestAddressTitle != null) {
                    // The root is cast to ConstraintLayout; a layout with another root type throws
                    // ClassCastException here.
                    return new ItemSuggestAddressBinding((ConstraintLayout)rootView, tvSuggestAddressLocation, tvSuggestAddressTitle);
                }
            }

            // Reached only when one of the two lookups returned null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9685, new Class[0], View.class);
        // Without a supported proxy result, this returns the root held since construction, as a
        // plain View.
        return proxyResult.isSupported ? (View)proxyResult.result : this.getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
