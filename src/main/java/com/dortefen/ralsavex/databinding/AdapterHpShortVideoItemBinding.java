/*
 * Binds the R.layout.h4 layout, a ConstraintLayout root holding a cover image view and a
 * like-count text view, to final fields. inflate creates the view tree and hands its root to bind,
 * which finds the two children by id and fails with the missing view's resource name if either is
 * absent. flRootView is not looked up: it is the root itself, so it and rootView refer to the same
 * object. inflate, bind and getRoot first let a Robust patch answer, then fall back to their own
 * bodies.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterHpShortVideoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout flRootView;

    @NonNull
    public final ZZSimpleDraweeView sdvShortVideoCover;

    @NonNull
    public final ZZTextView tvLikeCount;

    private AdapterHpShortVideoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flRootView, @NonNull ZZSimpleDraweeView sdvShortVideoCover,
            @NonNull ZZTextView tvLikeCount) {
        this.rootView = rootView;
        this.flRootView = flRootView;
        this.sdvShortVideoCover = sdvShortVideoCover;
        this.tvLikeCount = tvLikeCount;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static AdapterHpShortVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5842, new Class[]{LayoutInflater.class}, AdapterHpShortVideoItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHpShortVideoItemBinding) proxyResult.result;
        }
        // Short form with no parent: the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5845, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static AdapterHpShortVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean flag is boxed as a Byte of 1 or 0 in the argument array, while the class
        // array still declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5843, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterHpShortVideoItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHpShortVideoItemBinding) proxyResult.result;
        }
        // Inflating with attach set to false keeps the return value the inflated root rather than
        // the parent, which bind needs; when the flag is true, parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.h4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHpShortVideoItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5844, new Class[]{View.class}, AdapterHpShortVideoItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHpShortVideoItemBinding) proxyResult.result;
        }
        int id;
missingId: {
            // The root doubles as flRootView. This cast happens before any lookup, so a root of
            // another type throws ClassCastException rather than the missing-view error.
            ConstraintLayout flRootView = (ConstraintLayout) rootView;

            id = R.id.dtj;
            ZZSimpleDraweeView sdvShortVideoCover = rootView.findViewById(id);
            if (sdvShortVideoCover == null) {
                break missingId;
            }

            // Reached only when the cover view was found; a missing cover leaves id at R.id.dtj
            // for the message below.
            id = R.id.f4i;
            ZZTextView tvLikeCount = rootView.findViewById(id);
            if (tvLikeCount == null) {
                break missingId;
            }

            return new AdapterHpShortVideoItemBinding((ConstraintLayout) rootView, flRootView,
                    sdvShortVideoCover, tvLikeCount);
        }
        // getResourceName turns the numeric id into its full resource name for the message. The
        // exception is an unchecked NullPointerException, so callers are not forced to handle it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
