/*
 * Wraps an inflated header-bar layout whose root is a ZZRelativeLayout, and holds typed references
 * to its three image views and its unread text view. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated view to bind
 * directly. bind looks up each child by id once and throws if any is absent, so a returned binding
 * has every field set. All public methods except getRootLayout first offer the call to the Robust
 * patch hook in changeQuickRedirect, and return the patch's result instead when it handles that
 * method.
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
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutGoodsDetailHeadBarShrinkBinding implements ViewBinding {
    /**
     * Robust hot-patch hook shared by every instance; while it is null, PatchProxy reports
     * isSupported as false and each method runs its normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Same object as layoutHeadBarShrink, because bind passes the root view for both.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgHeadBarExitShrink;

    @NonNull
    public final ZZImageView imgHeadBarMoreShrink;

    @NonNull
    public final ZZImageView imgHeadBarShareShrink;

    @NonNull
    public final ZZRelativeLayout layoutHeadBarShrink;

    @NonNull
    public final ZZTextView tvHeadBarUnreadShrink;

    private LayoutGoodsDetailHeadBarShrinkBinding(@NonNull ZZRelativeLayout rootView,
                                                  @NonNull ZZImageView imgHeadBarExitShrink, @NonNull ZZImageView imgHeadBarMoreShrink,
                                                  @NonNull ZZImageView imgHeadBarShareShrink,
                                                  @NonNull ZZRelativeLayout layoutHeadBarShrink,
                                                  @NonNull ZZTextView tvHeadBarUnreadShrink) {
        this.rootView = rootView;
        this.imgHeadBarExitShrink = imgHeadBarExitShrink;
        this.imgHeadBarMoreShrink = imgHeadBarMoreShrink;
        this.imgHeadBarShareShrink = imgHeadBarShareShrink;
        this.layoutHeadBarShrink = layoutHeadBarShrink;
        this.tvHeadBarUnreadShrink = tvHeadBarUnreadShrink;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The empty argument array, the instance flag false and the return class describe this
        // call to the patch; a supported result replaces the normal return value.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9871, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Typed counterpart of getRoot that skips the patch check, so a patch on getRoot does not
     * change what this returns.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout()
    {
        return rootView;
    }

    @NonNull
    public static LayoutGoodsDetailHeadBarShrinkBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9868, new Class[]{LayoutInflater.class}, LayoutGoodsDetailHeadBarShrinkBinding.class);
        if (result.isSupported) {
            return (LayoutGoodsDetailHeadBarShrinkBinding) result.result;
        }

        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodsDetailHeadBarShrinkBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // The boolean travels inside the Object array as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9869, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutGoodsDetailHeadBarShrinkBinding.class);
        if (result.isSupported) {
            return (LayoutGoodsDetailHeadBarShrinkBinding) result.result;
        }

        // Passing parent with attachToRoot false lets parent supply layout params, while root
        // stays the inflated view rather than the parent that inflate would return if it attached.
        View root = inflater.inflate(R.layout.ajh, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoodsDetailHeadBarShrinkBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9870, new Class[]{View.class}, LayoutGoodsDetailHeadBarShrinkBinding.class);
        if (result.isSupported) {
            return (LayoutGoodsDetailHeadBarShrinkBinding) result.result;
        }

        // Holds the id of the most recent lookup, so after a break it names exactly the view that
        // was missing.
        int id;
        // Every failed lookup breaks out of this block; only the return at its end avoids the
        // exception below.
        missingId: {
            id = R.id.bbg;
            ZZImageView imgHeadBarExitShrink = rootView.findViewById(id);
            if (imgHeadBarExitShrink == null) {
                break missingId;
            }

            id = R.id.bbl;
            ZZImageView imgHeadBarMoreShrink = rootView.findViewById(id);
            if (imgHeadBarMoreShrink == null) {
                break missingId;
            }

            id = R.id.bbs;
            ZZImageView imgHeadBarShareShrink = rootView.findViewById(id);
            if (imgHeadBarShareShrink == null) {
                break missingId;
            }

            // The root is this child, so no lookup is needed; a root that is not a
            // ZZRelativeLayout throws ClassCastException here.
            ZZRelativeLayout layoutHeadBarShrink = (ZZRelativeLayout) rootView;

            id = R.id.ezn;
            ZZTextView tvHeadBarUnreadShrink = rootView.findViewById(id);
            if (tvHeadBarUnreadShrink == null) {
                break missingId;
            }

            return new LayoutGoodsDetailHeadBarShrinkBinding((ZZRelativeLayout) rootView, imgHeadBarExitShrink,
                    imgHeadBarMoreShrink, imgHeadBarShareShrink, layoutHeadBarShrink, tvHeadBarUnreadShrink);
        }
        // getResourceName turns the numeric id into its full package:type/entry resource name for
        // a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // The first missing child stops binding, so later ids are never checked in the same call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
