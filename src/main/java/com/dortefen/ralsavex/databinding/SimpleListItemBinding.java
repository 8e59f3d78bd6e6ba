/*
 * Wraps a layout whose root is itself a single TextView and exposes that view as both the root and
 * text1. The inflate overloads end in bind, which searches for no children and only checks and
 * casts the view it is given. As in the other bindings, each public method runs its own body only
 * when the patch proxy does not claim the call.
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

import java.util.Objects;

public final class SimpleListItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final TextView rootView;

    /**
     * Holds the same object as rootView, so text set through either reference is what the root
     * shows.
     */
    @NonNull
    public final TextView text1;

    private SimpleListItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11318, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (TextView) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11315, new Class[]{LayoutInflater.class}, SimpleListItemBinding.class);
        if (proxyResult.isSupported) {
            return (SimpleListItemBinding) proxyResult.result;
        }
        // With no parent the inflated TextView gets no layout params from a container, and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11316, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SimpleListItemBinding.class);
        if (proxyResult.isSupported) {
            return (SimpleListItemBinding) proxyResult.result;
        }
        // Inflating without attach makes the call return the TextView itself rather than the
        // parent, which the cast in bind relies on.
        View root = inflater.inflate(R.layout.b6x, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleListItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11317, new Class[]{View.class}, SimpleListItemBinding.class);
        if (proxyResult.isSupported) {
            return (SimpleListItemBinding) proxyResult.result;
        }
        // A null view fails here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a TextView throws ClassCastException here.
        TextView text1 = (TextView) rootView;

        return new SimpleListItemBinding((TextView) rootView, text1);
    }
}
