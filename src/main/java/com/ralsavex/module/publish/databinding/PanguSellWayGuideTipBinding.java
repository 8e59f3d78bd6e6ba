/*
 * Exposes the sell-way guide tip layout, an image view and a message text under a ZZLinearLayout
 * root, as an immutable typed holder. The inflate overloads inflate the layout and pass the root
 * to bind. Bind looks up the two children by id, tip_img first, and throws with the first missing
 * id's resource name. Each public method first lets the Robust PatchProxy return a patched result
 * when isSupported is set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class PanguSellWayGuideTipBinding implements ViewBinding {
    // Robust hot-fix redirect; when a patch is loaded, proxied methods return its result.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView tipImg;

    @NonNull
    public final ZZTextView tipMsg;

    /**
     * Reached only from bind, so without a patch both child fields come from successful lookups.
     */
    private PanguSellWayGuideTipBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZSimpleDraweeView tipImg,
            @NonNull ZZTextView tipMsg) {
        this.rootView = rootView;
        this.tipImg = tipImg;
        this.tipMsg = tipMsg;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Instance call, so the proxy receives this and false; the static methods below pass null
        // and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68692, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static PanguSellWayGuideTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68689,
                new Class[]{LayoutInflater.class}, PanguSellWayGuideTipBinding.class);
        if (result.isSupported) {
            return (PanguSellWayGuideTipBinding) result.result;
        }
        // No parent and no attaching, so the root's layout attributes wait for the caller to add
        // the view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanguSellWayGuideTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 inside the argument array, while boolean.class
        // is the declared type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68690,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PanguSellWayGuideTipBinding.class);
        if (result.isSupported) {
            return (PanguSellWayGuideTipBinding) result.result;
        }
        // False means the inflater returns the inflated root rather than parent, so bind searches
        // the right tree; parent still supplies LayoutParams.
        View root = inflater.inflate(LayoutRes2.pangu_sell_way_guide_tip, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanguSellWayGuideTipBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68691,
                new Class[]{View.class}, PanguSellWayGuideTipBinding.class);
        if (result.isSupported) {
            return (PanguSellWayGuideTipBinding) result.result;
        }
        int id;
        // If both children are missing, the break happens at tip_img, so id holds tip_img and only
        // that name is reported.
        missingId: {
            id = ViewIds.tip_img;
            ZZSimpleDraweeView tipImg = rootView.findViewById(id);
            if (tipImg == null) {
                break missingId;
            }

            id = ViewIds.tip_msg;
            ZZTextView tipMsg = rootView.findViewById(id);
            if (tipMsg == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout root is not a ZZLinearLayout, even though
            // both children were found.
            return new PanguSellWayGuideTipBinding((ZZLinearLayout) rootView, tipImg, tipMsg);
        }
        // Resolves the failing id to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
