/*
 * Holds typed references to a layout rooted in a ConstraintLayout, which also serves as
 * clUserIcon, and to eight children found by id: a Barrier, a Space, a ZZImageView, three
 * ZZSimpleDraweeViews and two ZZTextViews. The inflate overloads build the layout detached, add it
 * to the parent on request and call bind, which checks the children one by one and throws naming
 * the first one missing. getRoot, both inflate overloads and bind ask PatchProxy first and return
 * its result whenever it reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class MelteVioElementUserBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call here; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrierUserIconRight;

    @NonNull
    public final ConstraintLayout clUserIcon;

    @NonNull
    public final ZZImageView ivUserIconGreenDot;

    @NonNull
    public final ZZSimpleDraweeView keepidSdvUserEndLabels;

    @NonNull
    public final Space keepidSpaceUserRight;

    @NonNull
    public final ZZTextView keepidTvUserEndText;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final ZZSimpleDraweeView sdvUserRightBottomIcon;

    @NonNull
    public final ZZTextView tvUserIconRight;

    /**
     * Private so instances come only from bind once every lookup succeeded.
     */
    private MelteVioElementUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierUserIconRight, @NonNull ConstraintLayout clUserIcon,
            @NonNull ZZImageView ivUserIconGreenDot,
            @NonNull ZZSimpleDraweeView keepidSdvUserEndLabels,
            @NonNull Space keepidSpaceUserRight, @NonNull ZZTextView keepidTvUserEndText,
            @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull ZZSimpleDraweeView sdvUserRightBottomIcon,
            @NonNull ZZTextView tvUserIconRight) {
        this.rootView = rootView;
        this.barrierUserIconRight = barrierUserIconRight;
        this.clUserIcon = clUserIcon;
        this.ivUserIconGreenDot = ivUserIconGreenDot;
        this.keepidSdvUserEndLabels = keepidSdvUserEndLabels;
        this.keepidSpaceUserRight = keepidSpaceUserRight;
        this.keepidTvUserEndText = keepidTvUserEndText;
        this.sdvUserIcon = sdvUserIcon;
        this.sdvUserRightBottomIcon = sdvUserRightBottomIcon;
        this.tvUserIconRight = tvUserIconRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy reports isSupported its result is returned; otherwise getRootView
        // supplies the root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8314, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MelteVioElementUserBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8311, new Class[]{LayoutInflater.class}, MelteVioElementUserBinding.class);
        if (result.isSupported) {
            return (MelteVioElementUserBinding) result.result;
        }
        // Delegates with a null parent and no attachment, so no parent layout params apply to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelteVioElementUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is sent as a Byte of 1 or 0 while Boolean.TYPE is listed as its type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8312, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MelteVioElementUserBinding.class);
        if (result.isSupported) {
            return (MelteVioElementUserBinding) result.result;
        }
        // Inflated unattached so a non-null parent only supplies layout params; addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.a6c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelteVioElementUserBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8313, new Class[]{View.class}, MelteVioElementUserBinding.class);
        if (result.isSupported) {
            return (MelteVioElementUserBinding) result.result;
        }
        // id tracks the last id tried, and the barrier is checked before anything else, including
        // the root's type.
        int id = R.id.l0;
        Barrier barrierUserIconRight = (Barrier) rootView.findViewById(id);
        if (barrierUserIconRight != null) {
            // This cast sits inside the barrier check, so a missing barrier is reported before a
            // root of the wrong type is noticed; otherwise a root that is not a ConstraintLayout
            // throws ClassCastException here.
            final ConstraintLayout clUserIcon = (ConstraintLayout) rootView;

            id = R.id.bth;
            ZZImageView ivUserIconGreenDot = (ZZImageView) rootView.findViewById(id);
            if (ivUserIconGreenDot != null) {
                id = R.id.keepid_sdv_user_end_labels;
                ZZSimpleDraweeView keepidSdvUserEndLabels = (ZZSimpleDraweeView) rootView.findViewById(id);
                if (keepidSdvUserEndLabels != null) {
                    id = R.id.keepid_space_user_right;
                    // Like the other casts, a view with this id but another class fails with
                    // ClassCastException, not the missing-view error.
                    Space keepidSpaceUserRight = (Space) rootView.findViewById(id);
                    if (keepidSpaceUserRight != null) {
                        id = R.id.keepid_tv_user_end_text;
                        ZZTextView keepidTvUserEndText = (ZZTextView) rootView.findViewById(id);
                        if (keepidTvUserEndText != null) {
                            id = R.id.due;
                            ZZSimpleDraweeView sdvUserIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
                            if (sdvUserIcon != null) {
                                id = R.id.dui;
                                ZZSimpleDraweeView sdvUserRightBottomIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
                                if (sdvUserRightBottomIcon != null) {
                                    id = R.id.flz;
                                    ZZTextView tvUserIconRight = (ZZTextView) rootView.findViewById(id);
                                    if (tvUserIconRight != null) {
                                        // clUserIcon is passed both as rootView and as clUserIcon,
                                        // so the two fields always refer to the same object.
                                        return new MelteVioElementUserBinding(clUserIcon, barrierUserIconRight,
                                                clUserIcon, ivUserIconGreenDot, keepidSdvUserEndLabels,
                                                keepidSpaceUserRight, keepidTvUserEndText, sdvUserIcon,
                                                sdvUserRightBottomIcon, tvUserIconRight);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The tracked id becomes a resource name for the message; if every view up to R.id.due is
        // found but R.id.dui is missing, the message names R.id.dui.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
