/*
 * Wraps the view tree of the pangu_layout_auction_switch layout: a ZZRelativeLayout root with two
 * ZZTextView children and one ZZSwitchView child, exposed as final fields. Both inflate overloads
 * create the views and hand the root to bind, which is the only place that looks the children up
 * and calls the private constructor. bind can also be called on a root inflated elsewhere, as
 * PanguPublishAuctionInfoLayoutBinding does. Every method except getRootLayout first offers its
 * call to PatchProxy and returns the proxy's result in place of its own body when that result
 * reports isSupported.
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
import app.res.module.publish.LayoutRes;

public final class PanguLayoutAuctionSwitchBinding implements ViewBinding {
    // Robust 热修复补丁入口
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView subActionTitle;

    @NonNull
    public final ZZTextView switchAuctionTitle;

    @NonNull
    public final ZZSwitchView switchSupAuction;

    /**
     * Private, so a binding only comes out of bind or a PatchProxy result; it stores the views
     * unchecked because bind has already rejected every null.
     */
    private PanguLayoutAuctionSwitchBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZTextView subActionTitle, @NonNull ZZTextView switchAuctionTitle, @NonNull ZZSwitchView switchSupAuction) {
        this.rootView = rootView;
        this.subActionTitle = subActionTitle;
        this.switchAuctionTitle = switchAuctionTitle;
        this.switchSupAuction = switchSupAuction;
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68640, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        }

        return getRootLayout();
    }

    /**
     * @return rootView
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return  rootView;
    }

    /**
     * inflate
     *
     * @param inflater layoutInflater
     * @return PanguLayoutAuctionSwitchBinding
     */
    @NonNull
    public static PanguLayoutAuctionSwitchBinding inflate(
        @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68637, new Class[]{LayoutInflater.class}, PanguLayoutAuctionSwitchBinding.class);
        if (proxyResult.isSupported) {
            return (PanguLayoutAuctionSwitchBinding)proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    /**
     * inflate PanguLayoutAuctionSwitchBinding
     *
     * @param inflater layoutInflater
     * @param root     父布局
     * @param attachToRoot true 时 add 到父布局
     * @return PanguLayoutAuctionSwitchBinding
     */
    @NonNull
    public static PanguLayoutAuctionSwitchBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 68638, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PanguLayoutAuctionSwitchBinding.class);
        if (proxyResult.isSupported) {
            return (PanguLayoutAuctionSwitchBinding)proxyResult.result;
        }

        // The view is inflated with attachToRoot false and attached by hand afterwards because
        // LayoutInflater returns the parent, not the inflated layout, when it attaches itself, and
        // bind needs the layout root. Passing root still lets the parent generate LayoutParams
        // from the layout root's attributes.
        View rootView = inflater.inflate(LayoutRes.pangu_layout_auction_switch, root, false);
        // A true attachToRoot needs a non-null root, since addView is called on it directly.
        if (attachToRoot) {
          root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * 绑定 inflate.inflate(LayoutRes.pangu_layout_auction_switch, root, false) 得到的 View
     *
     * @param rootView 布局根 View
     * @return PanguLayoutAuctionSwitchBinding
     */
    @NonNull
    public static PanguLayoutAuctionSwitchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68639, new Class[]{View.class}, PanguLayoutAuctionSwitchBinding.class);
        if (proxyResult.isSupported) {
            return (PanguLayoutAuctionSwitchBinding)proxyResult.result;
        }

        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup returned null.
        int id;
missingId: {
            // id is set before each findViewById, so the first missing view in this order is the
            // one reported: with both switch_auction_title and switch_sup_auction absent, the
            // message names switch_auction_title.
            id = ViewIds.sub_action_title;
            ZZTextView subActionTitle = rootView.findViewById(id);
            if (subActionTitle == null) {
                break missingId;
            }
            id = ViewIds.switch_auction_title;
            ZZTextView switchAuctionTitle = rootView.findViewById(id);
            if (switchAuctionTitle == null) {
                break missingId;
            }
            id = ViewIds.switch_sup_auction;
            ZZSwitchView switchSupAuction = rootView.findViewById(id);
            if (switchSupAuction == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ZZRelativeLayout; another root type throws
            // ClassCastException here even with all three children found.
            return new PanguLayoutAuctionSwitchBinding((ZZRelativeLayout) rootView, subActionTitle, switchAuctionTitle, switchSupAuction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
