/*
 * Binds a layout whose root ZZLinearLayout, also exposed as layoutNoResult, holds a ZZButton and a
 * ZZTextView. It looks up the same ids as IncludePublishBrandSearchNoResultBinding, but on the
 * view inflated from R.layout.aau. inflate(inflater) delegates with a null parent, and the
 * three-argument inflate inflates the layout, optionally attaches it and calls bind. bind either
 * builds the holder or throws a NullPointerException naming the first id not found. Every method
 * first lets PatchProxy, through the static changeQuickRedirect, return a patched result when
 * supported.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class IncludeSubscriptionBrandSearchNoResultBinding implements ViewBinding {

    /**
     * Read by every method and handed to PatchProxy.proxy; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZButton btnSelect;

    /**
     * Same object as rootView, since bind fills both fields from the root view.
     */
    @NonNull
    public final ZZLinearLayout layoutNoResult;

    @NonNull
    public final ZZTextView tvBrand;

    private IncludeSubscriptionBrandSearchNoResultBinding(@NonNull ZZLinearLayout rootView,
                                                          @NonNull ZZButton btnSelect,
                                                          @NonNull ZZLinearLayout layoutNoResult,
                                                          @NonNull ZZTextView tvBrand) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.layoutNoResult = layoutNoResult;
        this.tvBrand = tvBrand;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // A supported patch result is cast to ZZLinearLayout and returned in place of rootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8928, new Class[0], View.class);
        if (proxyResult.isSupported) return (ZZLinearLayout) proxyResult.result;
        return rootView;
    }

    @NonNull
    public static IncludeSubscriptionBrandSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8925, new Class[]{LayoutInflater.class}, IncludeSubscriptionBrandSearchNoResultBinding.class);
        if (proxyResult.isSupported) return (IncludeSubscriptionBrandSearchNoResultBinding) proxyResult.result;
        // Delegates with no parent, so the root gets no parent-derived LayoutParams and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSubscriptionBrandSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8926, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeSubscriptionBrandSearchNoResultBinding.class);
        if (proxyResult.isSupported) return (IncludeSubscriptionBrandSearchNoResultBinding) proxyResult.result;
        // attachToRoot false ensures the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.aau, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSubscriptionBrandSearchNoResultBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8927, new Class[]{View.class}, IncludeSubscriptionBrandSearchNoResultBinding.class);
        if (proxyResult.isSupported) return (IncludeSubscriptionBrandSearchNoResultBinding) proxyResult.result;
        int id;
        missingId:
        {
            // The button comes first; when it is missing, id stays R.id.s0 and the text lookup
            // never runs.
            id = R.id.s0;
            ZZButton btnSelect = rootView.findViewById(R.id.s0);
            if (btnSelect == null) {
                break missingId;
            }

            // Not looked up, so it sets no id. A root that is not a ZZLinearLayout throws
            // ClassCastException here, after the button lookup succeeded.
            ZZLinearLayout layoutNoResult = (ZZLinearLayout) rootView;

            // A missing text view leaves id at R.id.epv, so the message names it rather than the
            // button found earlier.
            id = R.id.epv;
            ZZTextView tvBrand = rootView.findViewById(R.id.epv);
            if (tvBrand == null) {
                break missingId;
            }

            // Reached only with both children present; the root is passed twice, as rootView and
            // layoutNoResult.
            return new IncludeSubscriptionBrandSearchNoResultBinding((ZZLinearLayout) rootView,
                    btnSelect, layoutNoResult, tvBrand);
        }
        // getResourceName turns the last id set into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
