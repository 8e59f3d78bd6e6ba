/*
 * Wraps an inflated list row whose root is a ZZLinearLayout holding two ZZTextViews, so callers
 * get typed references instead of repeated findViewById lookups. Both inflate overloads end in
 * bind, which finds the two child views and builds the holder. Each public static method first
 * calls PatchProxy with the shared changeQuickRedirect hook and, when that call reports
 * isSupported, returns the proxy's result instead of running its own body.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class ItemGoodsDiscountShowBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Exposed through getRoot; bind fills it by casting the view it is given, so that view must be
     * a ZZLinearLayout.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvLeft;

    private ItemGoodsDiscountShowBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView tvContent,
        @NonNull ZZTextView tvLeft) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsDiscountShowBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9148, new Class[]{LayoutInflater.class}, ItemGoodsDiscountShowBinding.class);
        if (proxyResult.isSupported) {
            return (ItemGoodsDiscountShowBinding) proxyResult.result;
        }
        // Inflates with no parent, so nothing is attached and the root's layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDiscountShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9149, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemGoodsDiscountShowBinding.class);
        if (proxyResult.isSupported) {
            return (ItemGoodsDiscountShowBinding) proxyResult.result;
        }
        // Always inflates detached, so the inflater returns the layout root rather than the parent
        // and bind gets the same kind of view either way; attaching is done by hand below.
        View root = inflater.inflate(R.layout.act, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDiscountShowBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9150, new Class[]{View.class}, ItemGoodsDiscountShowBinding.class);
        if (proxyResult.isSupported) {
            return (ItemGoodsDiscountShowBinding) proxyResult.result;
        }
        // id keeps the first view that could not be found, for the error message
        int id;
        // Each lookup stores its id before it searches, and a break leaves the block for the error
        // path with that id; the return inside the block is the only way to succeed.
        missingId: {
            id = R.id.ess;
            ZZTextView tvContent = rootView.findViewById(R.id.ess);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.f4c;
            ZZTextView tvLeft = rootView.findViewById(R.id.f4c);
            if (tvLeft == null) {
                break missingId;
            }

            return new ItemGoodsDiscountShowBinding((ZZLinearLayout) rootView, tvContent, tvLeft);
        }
        // getResourceName turns the numeric id into its resource name for the message, for example
        // the id of tvLeft when only tvContent was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
