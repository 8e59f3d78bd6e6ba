/*
 * Binds an auction switch layout rooted at a ZZRelativeLayout with two ZZTextView titles and a
 * ZZSwitchView, exposed as public final fields. Both inflate overloads funnel into the
 * three-argument one, which inflates, optionally attaches to the parent, and calls bind. bind
 * finds sub_action_title, switch_auction_title and switch_sup_auction in that order. It builds the
 * binding only if all three are found, and otherwise throws naming the first missing id. Each
 * public method returns the patch proxy's result instead of running its body when the proxy
 * reports support.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutAuctionSwitchBinding implements ViewBinding {

    /**
     * Static redirect shared by every proxy call in the class, passed with null and true from the
     * static factories and with this and false from getRoot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZTextView subActionTitle;

    @NonNull
    public final ZZTextView switchAuctionTitle;

    /**
     * Must be a ZZSwitchView; a view of another type under switch_sup_auction makes the generic
     * findViewById assignment throw ClassCastException.
     */
    @NonNull
    public final ZZSwitchView switchSupAuction;

    @NonNull
    public static LayoutAuctionSwitchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                        true, 68335,
                        new Class[]{View.class}, LayoutAuctionSwitchBinding.class);
        if (proxy.isSupported) {
            return (LayoutAuctionSwitchBinding) proxy.result;
        }
        // Updated before each lookup so the throw below can name whichever id was not found.
        int id;
        // Each failed lookup breaks out of this block; later lookups are skipped, so at most one
        // missing id is ever reported.
        missingId:
        {
            // First lookup, so a layout lacking every one of the three ids reports
            // sub_action_title.
            id = ViewIds.sub_action_title;
            ZZTextView subActionTitle =
                    rootView.findViewById(id);
            if (subActionTitle == null) {
                break missingId;
            }

            id = ViewIds.switch_auction_title;
            ZZTextView switchAuctionTitle =
                    rootView.findViewById(id);
            if (switchAuctionTitle == null) {
                break missingId;
            }

            id = ViewIds.switch_sup_auction;
            ZZSwitchView switchSupAuction =
                    rootView.findViewById(id);
            if (switchSupAuction == null) {
                break missingId;
            }

            // Only the root is cast; a root that is not a ZZRelativeLayout throws
            // ClassCastException here, after all three children were found.
            return new LayoutAuctionSwitchBinding((ZZRelativeLayout) rootView, subActionTitle,
                    switchAuctionTitle, switchSupAuction);
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name, in
        // which case that exception replaces the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutAuctionSwitchBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                        true, 68333,
                        new Class[]{LayoutInflater.class}, LayoutAuctionSwitchBinding.class);
        if (proxy.isSupported) {
            return (LayoutAuctionSwitchBinding) proxy.result;
        }
        // No parent is given, so the root has no container layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAuctionSwitchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect, true, 68334,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        LayoutAuctionSwitchBinding.class);
        if (proxy.isSupported) {
            return (LayoutAuctionSwitchBinding) proxy.result;
        }
        // Passing parent while not attaching lets the inflater derive layout params from parent;
        // the flag below decides whether to add the view.
        View root = inflater.inflate(LayoutRes2.layout_auction_switch, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private; bind is the only caller, and it passes only non-null views.
     */
    private LayoutAuctionSwitchBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView subActionTitle,
            @NonNull ZZTextView switchAuctionTitle,
            @NonNull ZZSwitchView switchSupAuction) {
        this.rootView = rootView;
        this.subActionTitle = subActionTitle;

        this.switchAuctionTitle = switchAuctionTitle;

        this.switchSupAuction = switchSupAuction;
    }

    /**
     * Returns the typed root for callers that need ZZRelativeLayout methods; it does not go
     * through the proxy.
     */
    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Proxied entry point required by ViewBinding; without a supported patch it delegates to
        // getRootView.
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                        false, 68336,
                        new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

}
