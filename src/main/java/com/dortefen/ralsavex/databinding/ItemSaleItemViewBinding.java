/*
 * View binding for the sale item row: a ZZRelativeLayout root holding two ZZTextView fields for
 * the price name and price number. Both inflate overloads inflate layout R.layout.agb and hand the
 * root to bind. bind looks up the two child views by ID and builds the instance, or throws if
 * either view is absent. getRoot and each static method first consult PatchProxy and return its
 * result when the proxy reports the call as supported.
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

public final class ItemSaleItemViewBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZTextView priceName;
    @NonNull
    public final ZZTextView priceNumber;

    private ItemSaleItemViewBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView priceName, @NonNull ZZTextView priceNumber) {
        this.rootView = rootView;
        this.priceName = priceName;
        this.priceNumber = priceNumber;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9558, new Class[0], View.class);
        if (proxyResult2.isSupported) {
            return (ZZRelativeLayout) proxyResult2.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemSaleItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9556, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSaleItemViewBinding.class);
        if (proxyResult2.isSupported) {
            return (ItemSaleItemViewBinding) proxyResult2.result;
        }
        // Inflates without attaching so bind runs on the detached root. When attachToParent is
        // true, parent must not be null, since addView is then called on it.
        View root = inflater.inflate(R.layout.agb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSaleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9555, new Class[]{LayoutInflater.class}, ItemSaleItemViewBinding.class);
        if (proxyResult2.isSupported) {
            return (ItemSaleItemViewBinding) proxyResult2.result;
        }
        // With no parent there are no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaleItemViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9557, new Class[]{View.class}, ItemSaleItemViewBinding.class);
        if (proxyResult2.isSupported) {
            return (ItemSaleItemViewBinding) proxyResult2.result;
        }
        int id;
        // The labelled block lets each failed lookup jump to the error path while id still names
        // the missing view. Reaching the return means both views were found.
        missingId: {
            id = R.id.d0s;
            ZZTextView priceName = rootView.findViewById(id);
            if (priceName == null) {
                break missingId;
            }
            id = R.id.d0t;
            ZZTextView priceNumber = rootView.findViewById(id);
            if (priceNumber == null) {
                break missingId;
            }

            // The cast assumes the layout's root view is a ZZRelativeLayout; any other root type
            // throws ClassCastException here.
            return new ItemSaleItemViewBinding((ZZRelativeLayout) rootView, priceName, priceNumber);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
