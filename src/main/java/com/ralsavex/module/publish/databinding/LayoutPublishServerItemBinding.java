/*
 * Wraps one service row of the publish screen: a ConstraintLayout root holding text views, a
 * divider, a label container, two image views and a switch. inflate produces the root and passes
 * it to bind, which resolves nine children by id, treats the root itself as the layoutService
 * view, and only then calls the private constructor. Robust's PatchProxy.proxy is consulted at the
 * start of getRoot, both inflate overloads and bind, through the shared static
 * changeQuickRedirect. A supported result replaces the method's own return value.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPublishServerItemBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView chargesInfo;

    @NonNull
    public final ZZTextView disableServiceTip;

    @NonNull
    public final ZZView dividerItemService;

    @NonNull
    public final ZZLinearLayout flServiceLabel;

    /**
     * Holds the same object as rootView, so changing this view also changes what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layoutService;

    @NonNull
    public final ZZSimpleDraweeView serveIntroduce;

    @NonNull
    public final ZZTextView serveNameTv;

    @NonNull
    public final ZZSimpleDraweeView serverIcon;

    @NonNull
    public final ZZTextView servicePrice;

    @NonNull
    public final ZZSwitchView switchEnable;

    private LayoutPublishServerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView chargesInfo, @NonNull ZZTextView disableServiceTip, @NonNull ZZView dividerItemService, @NonNull ZZLinearLayout flServiceLabel, @NonNull ConstraintLayout layoutService, @NonNull ZZSimpleDraweeView serveIntroduce, @NonNull ZZTextView serveNameTv, @NonNull ZZSimpleDraweeView serverIcon, @NonNull ZZTextView servicePrice, @NonNull ZZSwitchView switchEnable) {
        this.rootView = rootView;
        this.chargesInfo = chargesInfo;
        this.disableServiceTip = disableServiceTip;
        this.dividerItemService = dividerItemService;
        this.flServiceLabel = flServiceLabel;
        this.layoutService = layoutService;
        this.serveIntroduce = serveIntroduce;
        this.serveNameTv = serveNameTv;
        this.serverIcon = serverIcon;
        this.servicePrice = servicePrice;
        this.switchEnable = switchEnable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A patched result declared as View is cast to ConstraintLayout, so a patch must return a
        // ConstraintLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68498,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutPublishServerItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68495,
                new Class[]{LayoutInflater.class}, LayoutPublishServerItemBinding.class);
        if (result.isSupported) {
            return (LayoutPublishServerItemBinding) result.result;
        }
        // Same as inflating with a null parent and no attaching, so the caller must add the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishServerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 68496,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutPublishServerItemBinding.class);
        if (result.isSupported) {
            return (LayoutPublishServerItemBinding) result.result;
        }
        // Passing parent while attachToRoot is false gives the root parent-based layout params but
        // leaves attaching to the step below. That step calls addView on parent, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(LayoutRes2.layout_publish_server_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishServerItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68497,
                new Class[]{View.class}, LayoutPublishServerItemBinding.class);
        if (result.isSupported) {
            return (LayoutPublishServerItemBinding) result.result;
        }
        // Declared before the labeled block so that, after a break, it still holds the id whose
        // lookup returned null.
        int id;
        // Lookups run in field order except layoutService, which needs no lookup. The root is cast
        // to ConstraintLayout before serve_introduce is searched, so a root of another type fails
        // with ClassCastException after the first four lookups succeed, not with the missing-view
        // message.
        missingId: {
            id = ViewIds.charges_info;
            ZZTextView chargesInfo = rootView.findViewById(id);
            if (chargesInfo == null) {
                break missingId;
            }

            id = ViewIds.disable_service_tip;
            ZZTextView disableServiceTip = rootView.findViewById(id);
            if (disableServiceTip == null) {
                break missingId;
            }

            id = ViewIds.divider_item_service;
            ZZView dividerItemService = rootView.findViewById(id);
            if (dividerItemService == null) {
                break missingId;
            }

            id = ViewIds.fl_service_label;
            ZZLinearLayout flServiceLabel = rootView.findViewById(id);
            if (flServiceLabel == null) {
                break missingId;
            }

            // The root layout itself is the "layoutService" view
            ConstraintLayout layoutService = (ConstraintLayout) rootView;

            // If charges_info through fl_service_label all resolve but serve_introduce is missing,
            // id equals ViewIds.serve_introduce when the loop of breaks exits, and the message
            // names that view.
            id = ViewIds.serve_introduce;
            ZZSimpleDraweeView serveIntroduce = rootView.findViewById(id);
            if (serveIntroduce == null) {
                break missingId;
            }

            id = ViewIds.serve_name_tv;
            ZZTextView serveNameTv = rootView.findViewById(id);
            if (serveNameTv == null) {
                break missingId;
            }

            id = ViewIds.server_icon;
            ZZSimpleDraweeView serverIcon = rootView.findViewById(id);
            if (serverIcon == null) {
                break missingId;
            }

            id = ViewIds.service_price;
            ZZTextView servicePrice = rootView.findViewById(id);
            if (servicePrice == null) {
                break missingId;
            }

            id = ViewIds.switch_enable;
            ZZSwitchView switchEnable = rootView.findViewById(id);
            if (switchEnable == null) {
                break missingId;
            }

            // The root is cast again here. layoutService and rootView are passed as the same
            // reference.
            return new LayoutPublishServerItemBinding((ConstraintLayout) rootView, chargesInfo, disableServiceTip,
                    dividerItemService, flServiceLabel, layoutService, serveIntroduce, serveNameTv, serverIcon,
                    servicePrice, switchEnable);
        }
        // getResourceName converts id into a package:type/entry string, and the thrown
        // NullPointerException carries that name. A child missing from the layout therefore fails
        // at bind time instead of later at first use.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
