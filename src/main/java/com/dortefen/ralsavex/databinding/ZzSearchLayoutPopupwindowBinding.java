/*
 * Binds the search popup layout: the inflate methods inflate it and pass the root to bind, which
 * requires two LinearLayout children, llSearchGoods and llSearchUser. If either is missing, bind
 * throws and the message names the first one it could not find. Every public method except
 * getRootView first offers its call to PatchProxy and returns the patched result when one reports
 * isSupported.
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

/**
 * 搜索PopupWindow的ViewBinding类
 */
public final class ZzSearchLayoutPopupwindowBinding implements ViewBinding {
    /**
     * Passed into each PatchProxy.proxy call in this class so that a loaded patch can intercept
     * these methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSearchGoods;

    @NonNull
    public final LinearLayout llSearchUser;

    private ZzSearchLayoutPopupwindowBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout llSearchGoods,
                                             @NonNull LinearLayout llSearchUser) {
        this.rootView = rootView;
        this.llSearchGoods = llSearchGoods;
        this.llSearchUser = llSearchUser;
    }



    @NonNull
    public static ZzSearchLayoutPopupwindowBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11677, new Class[]{View.class}, ZzSearchLayoutPopupwindowBinding.class);
        if (patchProxyResult.isSupported) {
            return (ZzSearchLayoutPopupwindowBinding) patchProxyResult.result;
        }
        // id is set before each lookup, so when control falls out of the block it names the view
        // that was not found.
        int id;
        missingId: {
            LinearLayout llSearchGoods;
            id = R.id.c9p;
            llSearchGoods = rootView.findViewById(R.id.c9p);
            // Lookups run in order: if llSearchGoods is missing, llSearchUser is never looked up
            // and the error names the first id.
            if (llSearchGoods != null) {
                LinearLayout llSearchUser;
                id = R.id.c9u;
                llSearchUser = rootView.findViewById(R.id.c9u);
                // A binding is returned only when both children exist; any other path leaves the
                // block and reaches the throw.
                if (llSearchUser != null) {
                    // The root is cast to LinearLayout here, so a root of another type throws
                    // ClassCastException even when both children were found.
                    return new ZzSearchLayoutPopupwindowBinding((LinearLayout) rootView, llSearchGoods,
                            llSearchUser);
                }
            }
        }
        // getResourceName turns the id into its resource name so the message shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZzSearchLayoutPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11675, new Class[]{LayoutInflater.class}, ZzSearchLayoutPopupwindowBinding.class);
        if (patchProxyResult.isSupported) {
            return (ZzSearchLayoutPopupwindowBinding) patchProxyResult.result;
        }
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11678, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static ZzSearchLayoutPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToParent is passed to the hook as a byte, 1 or 0, with Boolean.TYPE as its
        // declared type.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 11676, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ZzSearchLayoutPopupwindowBinding.class);
        if (patchProxyResult.isSupported) {
            return (ZzSearchLayoutPopupwindowBinding) patchProxyResult.result;
        }
        // Inflation never attaches, and attaching is done by hand below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bc5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws after the root is already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        // Returns the root typed as LinearLayout and, unlike getRoot, skips the patch hook.
        return rootView;
    }
}
