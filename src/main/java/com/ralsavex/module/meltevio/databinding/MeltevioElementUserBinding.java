/*
 * Holds typed references to the views of the meltevio_element_user layout. Both inflate overloads
 * end in bind, and bind may also be called on a view already inflated from this layout. Every
 * public method first offers its call to the Robust PatchProxy with its arguments and a fixed
 * method number, and returns the patched result when it is supported. bind checks eight child IDs
 * in order and takes clUserIcon from the root itself. It builds the instance only when every
 * lookup succeeds.
 */
package com.ralsavex.module.meltevio.databinding;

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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

/**
 * Binding for meltevio_element_user. The root is a ConstraintLayout and all nine views are
 * required; any missing one makes bind throw.
 */
public final class MeltevioElementUserBinding implements ViewBinding {
    /**
     * Static patch hook passed to every PatchProxy.proxy call in this class; it is public and
     * non-final so it can be assigned from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The same object as clUserIcon; getRoot returns it.
     */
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

    private MeltevioElementUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierUserIconRight, @NonNull ConstraintLayout clUserIcon,
            @NonNull ZZImageView ivUserIconGreenDot, @NonNull ZZSimpleDraweeView keepidSdvUserEndLabels,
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
    public ConstraintLayout getRoot() {
        // This is an instance method, so this is the target and the static flag is false; the
        // declared return type is View, and a patched result is cast to ConstraintLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56169, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static MeltevioElementUserBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 56166,
                new Class[]{LayoutInflater.class}, MeltevioElementUserBinding.class);
        if (result.isSupported) {
            return (MeltevioElementUserBinding) result.result;
        }
        // With a null parent and no attachment, the returned root has no parent-built layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeltevioElementUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, in the argument array, while the type array
        // still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 56167,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MeltevioElementUserBinding.class);
        if (result.isSupported) {
            return (MeltevioElementUserBinding) result.result;
        }
        // parent is used only to build the root's layout params; attachment happens separately
        // below, so bind always gets the layout root.
        View root = inflater.inflate(GoodsActLayouts.meltevio_element_user, parent, false);
        if (attachToParent) {
            // When attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeltevioElementUserBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56168,
                new Class[]{View.class}, MeltevioElementUserBinding.class);
        if (result.isSupported) {
            return (MeltevioElementUserBinding) result.result;
        }
        // id holds the ID of the latest lookup, so after any break it identifies the missing view.
        int id;
        missingId:
        {
            // The barrier is looked up before the root is cast, so a missing barrier is reported
            // even when the root is not a ConstraintLayout.
            id = GoodsActIds.barrier_user_icon_right;
            Barrier barrierUserIconRight = rootView.findViewById(id);
            if (barrierUserIconRight == null) {
                break missingId;
            }

            // clUserIcon is the root cast, not a looked-up child, so the nine fields come from
            // eight lookups plus the root; a root of another type throws ClassCastException at
            // this step.
            ConstraintLayout clUserIcon = (ConstraintLayout) rootView;

            id = GoodsActIds.iv_user_icon_green_dot;
            ZZImageView ivUserIconGreenDot = rootView.findViewById(id);
            if (ivUserIconGreenDot == null) {
                break missingId;
            }
            id = GoodsActIds.keepid_sdv_user_end_labels;
            ZZSimpleDraweeView keepidSdvUserEndLabels = rootView.findViewById(id);
            if (keepidSdvUserEndLabels == null) {
                break missingId;
            }
            id = GoodsActIds.keepid_space_user_right;
            // A Space takes up layout room but draws nothing; it is still required here like the
            // other views.
            Space keepidSpaceUserRight = rootView.findViewById(id);
            if (keepidSpaceUserRight == null) {
                break missingId;
            }
            id = GoodsActIds.keepid_tv_user_end_text;
            ZZTextView keepidTvUserEndText = rootView.findViewById(id);
            if (keepidTvUserEndText == null) {
                break missingId;
            }
            id = GoodsActIds.sdv_user_icon;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }
            // Each lookup casts to its declared type on assignment, so a matching ID on a view of
            // another type throws ClassCastException instead of breaking out.
            id = GoodsActIds.sdv_user_right_bottom_icon;
            ZZSimpleDraweeView sdvUserRightBottomIcon = rootView.findViewById(id);
            if (sdvUserRightBottomIcon == null) {
                break missingId;
            }
            id = GoodsActIds.tv_user_icon_right;
            ZZTextView tvUserIconRight = rootView.findViewById(id);
            if (tvUserIconRight == null) {
                break missingId;
            }

            // rootView is cast again and passed as both rootView and clUserIcon.
            return new MeltevioElementUserBinding((ConstraintLayout) rootView, barrierUserIconRight, clUserIcon,
                    ivUserIconGreenDot, keepidSdvUserEndLabels, keepidSpaceUserRight, keepidTvUserEndText,
                    sdvUserIcon, sdvUserRightBottomIcon, tvUserIconRight);
        }
        // Example: if every view up to keepid_sdv_user_end_labels is found but
        // keepid_space_user_right is absent, id is left at GoodsActIds.keepid_space_user_right,
        // and the message ends with its resource name, ending in id/keepid_space_user_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
