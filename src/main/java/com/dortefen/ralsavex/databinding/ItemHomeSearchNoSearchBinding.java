/*
 * Binds a no-result search item whose root is a LinearLayout holding one text view, and exposes
 * both through typed fields. inflate builds the view tree, can add it to a parent, and hands it to
 * bind. bind checks the single required child before it constructs the binding. Every static entry
 * point first defers to the Robust patch proxy and returns the proxy's result when it reports the
 * call as supported.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class ItemHomeSearchNoSearchBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout llHomeSearchNoResult;

    @NonNull
    public final ZZTextView tvHomeSearchNoResult;

    private ItemHomeSearchNoSearchBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout llHomeSearchNoResult,
                                          @NonNull ZZTextView tvHomeSearchNoResult) {
        this.rootView = rootView;
        this.llHomeSearchNoResult = llHomeSearchNoResult;
        this.tvHomeSearchNoResult = tvHomeSearchNoResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSearchNoSearchBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9225, new Class[]{LayoutInflater.class}, ItemHomeSearchNoSearchBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeSearchNoSearchBinding) proxy.result;
        }
        // Equivalent to the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSearchNoSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 9226, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeSearchNoSearchBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeSearchNoSearchBinding) proxy.result;
        }
        // Inflates without attaching whatever the flag says; the view is added below when asked,
        // so getRoot returns the inflated layout and not parent.
        View root = inflater.inflate(R.layout.adu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSearchNoSearchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9227, new Class[]{View.class}, ItemHomeSearchNoSearchBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeSearchNoSearchBinding) proxy.result;
        }

        // The root itself fills the linear layout field, so no lookup is needed; the cast throws
        // ClassCastException if rootView is another type.
        LinearLayout llHomeSearchNoResult = (LinearLayout) rootView;

        // With only one required child, a single null check replaces the labelled block and throws
        // with the resource name of the missing id.
        int id = R.id.f0d;
        ZZTextView tvHomeSearchNoResult = rootView.findViewById(id);
        if (tvHomeSearchNoResult == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemHomeSearchNoSearchBinding((LinearLayout) rootView, llHomeSearchNoResult,
                tvHomeSearchNoResult);
    }
}
