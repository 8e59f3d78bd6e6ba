/*
 * Wraps an inflated menu_total_station_pop_special_user view tree, a RelativeLayout root, with
 * final references to five required children: a base image, a mask image and three text views.
 * inflate builds the tree from that layout and hands the root to bind. bind looks the children up
 * in the order base image, mask image, button, content, title, and stops at the first one missing.
 * The constructor is private, so a binding exists only once all five lookups have succeeded. Every
 * public method except getRootLayout routes through Robust's PatchProxy with the static
 * changeQuickRedirect, and uses the proxied result when it is marked supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class MenuTotalStationPopSpecialUserBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Both image references are ZZSimpleDraweeView and are told apart only by their ids,
     * sdv_base_image and sdv_mask_image.
     */
    @NonNull
    public final ZZSimpleDraweeView sdvBaseImage;

    @NonNull
    public final ZZSimpleDraweeView sdvMaskImage;

    @NonNull
    public final ZZTextView tvButton;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvTitle;

    private MenuTotalStationPopSpecialUserBinding(@NonNull RelativeLayout rootView,
        @NonNull ZZSimpleDraweeView sdvBaseImage, @NonNull ZZSimpleDraweeView sdvMaskImage,
        @NonNull ZZTextView tvButton, @NonNull ZZTextView tvContent, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.sdvBaseImage = sdvBaseImage;
        this.sdvMaskImage = sdvMaskImage;
        this.tvButton = tvButton;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61725, new Class[0],
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Falls back to the typed root, so getRoot and getRootLayout return the same object unless
        // the proxy answers.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuTotalStationPopSpecialUserBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61722,
            new Class[]{LayoutInflater.class}, MenuTotalStationPopSpecialUserBinding.class);
        if (result.isSupported) {
            return (MenuTotalStationPopSpecialUserBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuTotalStationPopSpecialUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array as a Byte of 1 or 0, matched against
        // boolean.class in the type array.
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 61723, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            MenuTotalStationPopSpecialUserBinding.class);
        if (result.isSupported) {
            return (MenuTotalStationPopSpecialUserBinding) result.result;
        }
        // The third argument is false so the returned view is this layout's root, not the parent;
        // adding it below gives the same attachment while keeping the right view for bind.
        View root = inflater.inflate(LayoutRes2.menu_total_station_pop_special_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuTotalStationPopSpecialUserBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61724,
            new Class[]{View.class}, MenuTotalStationPopSpecialUserBinding.class);
        if (result.isSupported) {
            return (MenuTotalStationPopSpecialUserBinding) result.result;
        }
        // The id of the first required child that is not found is reported.
        int id;
        // If the first four lookups succeed and tv_title is absent, id holds ViewIds.tv_title at
        // the break; if sdv_mask_image is absent, id holds that id and tv_button, tv_content and
        // tv_title are never searched.
        missingId: {
            id = ViewIds.sdv_base_image;
            ZZSimpleDraweeView sdvBaseImage = rootView.findViewById(id);
            if (sdvBaseImage == null) {
                break missingId;
            }

            id = ViewIds.sdv_mask_image;
            ZZSimpleDraweeView sdvMaskImage = rootView.findViewById(id);
            if (sdvMaskImage == null) {
                break missingId;
            }

            id = ViewIds.tv_button;
            ZZTextView tvButton = rootView.findViewById(id);
            if (tvButton == null) {
                break missingId;
            }

            id = ViewIds.tv_content;
            ZZTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MenuTotalStationPopSpecialUserBinding((RelativeLayout) rootView, sdvBaseImage, sdvMaskImage,
                tvButton, tvContent, tvTitle);
        }
        // Resolves the failing id to its full resource name; the resulting NullPointerException
        // carries that name after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
