/*
 * Binds the picture-selection layout to typed references for its ZZRelativeLayout root, an
 * add-picture image, a tip text, a default add container and a ZZDragGridView. The inflate
 * overloads inflate the layout and hand the root to bind, which looks up all four children and
 * either builds the binding or throws naming the first missing view. Every public method starts
 * with a PatchProxy.proxy check whose supported result, when present, replaces the rest of that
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
import com.dortefen.ralsavex.components.ZZDragGridView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class SelectPictureViewLayoutBinding implements ViewBinding {
    /**
     * Static redirect shared by all PatchProxy.proxy calls here; the class never assigns it
     * itself.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView addPicture;

    @NonNull
    public final ZZTextView addTip;

    @NonNull
    public final ZZLinearLayout layoutAddDefault;

    @NonNull
    public final ZZDragGridView picGrid;

    /**
     * Private constructor: the only caller is bind, after each of the four child lookups has
     * returned non-null.
     */
    private SelectPictureViewLayoutBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView addPicture, @NonNull ZZTextView addTip,
            @NonNull ZZLinearLayout layoutAddDefault, @NonNull ZZDragGridView picGrid) {
        this.rootView = rootView;
        this.addPicture = addPicture;
        this.addTip = addTip;
        this.layoutAddDefault = layoutAddDefault;
        this.picGrid = picGrid;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Instance proxy check (this, false) with no arguments; without a supported result, the
        // stored root is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11278, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return rootView;
    }

    @NonNull
    public static SelectPictureViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Static proxy check (null target, true); otherwise forwards to the three-argument
        // overload with a null parent and attaching off.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11275, new Class[]{LayoutInflater.class}, SelectPictureViewLayoutBinding.class);
        if (result.isSupported) {
            return (SelectPictureViewLayoutBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPictureViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is packed into a Byte of 1 or 0 for the argument array, while the
        // matching type entry stays boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11276, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SelectPictureViewLayoutBinding.class);
        if (result.isSupported) {
            return (SelectPictureViewLayoutBinding) result.result;
        }
        // Attach is forced to false during inflation so that, when attaching is requested, the
        // single addView below is the only place the view joins the parent; the parent still
        // provides layout parameters.
        View root = inflater.inflate(R.layout.b6m, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException, so attaching
        // requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The new root goes through the same lookups as an externally supplied view, so a layout
        // missing a required id fails here.
        return bind(root);
    }

    @NonNull
    public static SelectPictureViewLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11277, new Class[]{View.class}, SelectPictureViewLayoutBinding.class);
        if (result.isSupported) {
            return (SelectPictureViewLayoutBinding) result.result;
        }
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // Lookups run in a fixed order and the first null breaks out of the block; if addPicture
        // and addTip exist but layoutAddDefault does not, the loop never reaches picGrid and id
        // still holds R.id.bvt at the throw.
        missingId: {
            id = R.id.ei;
            ZZImageView addPicture = rootView.findViewById(id);
            if (addPicture == null) {
                break missingId;
            }

            id = R.id.en;
            ZZTextView addTip = rootView.findViewById(id);
            if (addTip == null) {
                break missingId;
            }

            id = R.id.bvt;
            ZZLinearLayout layoutAddDefault = rootView.findViewById(id);
            if (layoutAddDefault == null) {
                break missingId;
            }

            id = R.id.cxp;
            ZZDragGridView picGrid = rootView.findViewById(id);
            if (picGrid == null) {
                break missingId;
            }

            // Casting the root to ZZRelativeLayout means a root of another type throws
            // ClassCastException here, after the child checks have passed.
            return new SelectPictureViewLayoutBinding((ZZRelativeLayout) rootView, addPicture,
                    addTip, layoutAddDefault, picGrid);
        }
        // Only reached via a break; the stored id is resolved to its resource name so the
        // exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
