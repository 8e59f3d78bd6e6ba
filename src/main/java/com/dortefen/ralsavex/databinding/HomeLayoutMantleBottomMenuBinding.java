/*
 * Wraps a layout with a ConstraintLayout root and one required child, exposed as
 * vwHomeLayoutMantleBottomMenuMask and found by id in bind. inflate builds the tree from the
 * layout resource, attaches it only on request, and delegates to bind. Each public method first
 * routes through PatchProxy.proxy and returns the patched result when isSupported is true.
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

public final class HomeLayoutMantleBottomMenuBinding implements ViewBinding {
    // Hot-patch redirect hook used by PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so any subtype-specific method needs a cast by the caller.
     */
    @NonNull
    public final View vwHomeLayoutMantleBottomMenuMask;

    private HomeLayoutMantleBottomMenuBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull View vwHomeLayoutMantleBottomMenuMask) {
        this.rootView = rootView;
        this.vwHomeLayoutMantleBottomMenuMask = vwHomeLayoutMantleBottomMenuMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root unless a patch reports isSupported, in which case the patched
        // value is cast to ConstraintLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8719, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLayoutMantleBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8716,
                new Class[]{LayoutInflater.class}, HomeLayoutMantleBottomMenuBinding.class);
        if (result.isSupported) {
            return (HomeLayoutMantleBottomMenuBinding) result.result;
        }
        // Uses a null parent and no attaching, so the caller receives a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutMantleBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean flag travels as a Byte of 1 or 0 in the argument array handed to the patch
        // check.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8717,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                HomeLayoutMantleBottomMenuBinding.class);
        if (result.isSupported) {
            return (HomeLayoutMantleBottomMenuBinding) result.result;
        }
        // Inflating without attaching lets a non-null parent shape the root's layout parameters.
        // Adding the view afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.a9w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutMantleBottomMenuBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8718,
                new Class[]{View.class}, HomeLayoutMantleBottomMenuBinding.class);
        if (result.isSupported) {
            return (HomeLayoutMantleBottomMenuBinding) result.result;
        }
        // With a single lookup, the labeled block has one exit besides the return: a null result
        // breaks to the throw with id already set to the mask view's id.
        int id;
        missingId:
        {
            id = R.id.fyy;
            View vwHomeLayoutMantleBottomMenuMask = rootView.findViewById(R.id.fyy);
            if (vwHomeLayoutMantleBottomMenuMask == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the bound root is of
            // another type.
            return new HomeLayoutMantleBottomMenuBinding((ConstraintLayout) rootView, vwHomeLayoutMantleBottomMenuMask);
        }
        // Converts the id to its resource name so the NullPointerException message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
