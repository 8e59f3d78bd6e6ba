/*
 * Binds the pangu_publish_auction_info_layout layout, a LinearLayout root holding four ZZView
 * dividers, four CommonViewWithPublish rows and an included auction switch section. bind looks up
 * each child in a fixed order. For the switch section it finds the included root view and passes
 * it to PanguLayoutAuctionSwitchBinding.bind, so the nested binding is built and checked during
 * the outer bind. The inflate overloads inflate the layout and delegate to bind, and each method
 * except getRootLayout first goes through PatchProxy and returns the proxy result when it reports
 * isSupported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.CommonViewWithPublish;
import com.ralsavex.uilib.common.ZZView;

import app.res5.ViewIds;
import app.res.module.publish.LayoutRes;

public final class PanguPublishAuctionInfoLayoutBinding implements ViewBinding {
    // Robust 热修复补丁入口
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZView dividerAuctionDeposit;

    @NonNull
    public final ZZView dividerAuctionStartTime;

    @NonNull
    public final ZZView dividerAuctionTime;

    @NonNull
    public final ZZView dividerRaiseRange;

    @NonNull
    public final CommonViewWithPublish layoutAuctionDeposit;

    @NonNull
    public final CommonViewWithPublish layoutAuctionStartTime;

    /**
     * Holds a nested binding rather than a view; its views are reached as
     * layoutAuctionSwitch.switchSupAuction and so on, and its root is the view found under the
     * layout_auction_switch ID.
     */
    @NonNull
    public final PanguLayoutAuctionSwitchBinding layoutAuctionSwitch;

    @NonNull
    public final CommonViewWithPublish layoutAuctionTime;

    @NonNull
    public final CommonViewWithPublish layoutRaiseRange;

    /**
     * Private: instances come only from bind or a proxy result, so every field is set from a
     * successful lookup.
     */
    private PanguPublishAuctionInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ZZView dividerAuctionDeposit, @NonNull ZZView dividerAuctionStartTime, @NonNull ZZView dividerAuctionTime, @NonNull ZZView dividerRaiseRange, @NonNull CommonViewWithPublish layoutAuctionDeposit, @NonNull CommonViewWithPublish layoutAuctionStartTime, @NonNull PanguLayoutAuctionSwitchBinding layoutAuctionSwitch, @NonNull CommonViewWithPublish layoutAuctionTime, @NonNull CommonViewWithPublish layoutRaiseRange) {
        this.rootView = rootView;
        this.dividerAuctionDeposit = dividerAuctionDeposit;
        this.dividerAuctionStartTime = dividerAuctionStartTime;
        this.dividerAuctionTime = dividerAuctionTime;
        this.dividerRaiseRange = dividerRaiseRange;
        this.layoutAuctionDeposit = layoutAuctionDeposit;
        this.layoutAuctionStartTime = layoutAuctionStartTime;
        this.layoutAuctionSwitch = layoutAuctionSwitch;
        this.layoutAuctionTime = layoutAuctionTime;
        this.layoutRaiseRange = layoutRaiseRange;
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68648, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        }

        return getRootLayout();
    }

    /**
     * @return rootView
     */
    @NonNull
    public LinearLayout getRootLayout() {
        // Returns the root directly without a PatchProxy call, unlike getRoot.
        return  rootView;
    }

    /**
     * inflate
     *
     * @param inflater layoutInflater
     * @return PanguPublishAuctionInfoLayoutBinding
     */
    @NonNull
    public static PanguPublishAuctionInfoLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68645, new Class[]{LayoutInflater.class}, PanguPublishAuctionInfoLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PanguPublishAuctionInfoLayoutBinding)proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    /**
     * inflate PanguPublishAuctionInfoLayoutBinding
     *
     * @param inflater layoutInflater
     * @param root     父布局
     * @param attachToRoot true 时 add 到父布局
     * @return PanguPublishAuctionInfoLayoutBinding
     */
    @NonNull
    public static PanguPublishAuctionInfoLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes to PatchProxy as a byte, 1 or 0, while the declared parameter types
        // still list boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 68646, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PanguPublishAuctionInfoLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PanguPublishAuctionInfoLayoutBinding)proxyResult.result;
        }

        // Inflating with the parent but without attaching lets the parent shape the root's
        // LayoutParams while keeping rootView as the layout root that bind searches; the addView
        // below then attaches it.
        View rootView = inflater.inflate(LayoutRes.pangu_publish_auction_info_layout, root, false);
        if (attachToRoot) {
          root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * 绑定 inflate.inflate(LayoutRes.pangu_publish_auction_info_layout, root, false) 得到的 View
     *
     * @param rootView 布局根 View
     * @return PanguPublishAuctionInfoLayoutBinding
     */
    @NonNull
    public static PanguPublishAuctionInfoLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68647, new Class[]{View.class}, PanguPublishAuctionInfoLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PanguPublishAuctionInfoLayoutBinding)proxyResult.result;
        }

        int id;
missingId: {
            // Lookups run dividers first, then rows, each setting id beforehand; the first null
            // breaks out, so with layout_auction_deposit and layout_raise_range both absent, only
            // layout_auction_deposit is reported.
            id = ViewIds.divider_auction_deposit;
            ZZView dividerAuctionDeposit = rootView.findViewById(id);
            if (dividerAuctionDeposit == null) {
                break missingId;
            }
            id = ViewIds.divider_auction_start_time;
            ZZView dividerAuctionStartTime = rootView.findViewById(id);
            if (dividerAuctionStartTime == null) {
                break missingId;
            }
            id = ViewIds.divider_auction_time;
            ZZView dividerAuctionTime = rootView.findViewById(id);
            if (dividerAuctionTime == null) {
                break missingId;
            }
            id = ViewIds.divider_raise_range;
            ZZView dividerRaiseRange = rootView.findViewById(id);
            if (dividerRaiseRange == null) {
                break missingId;
            }
            id = ViewIds.layout_auction_deposit;
            CommonViewWithPublish layoutAuctionDeposit = rootView.findViewById(id);
            if (layoutAuctionDeposit == null) {
                break missingId;
            }
            id = ViewIds.layout_auction_start_time;
            CommonViewWithPublish layoutAuctionStartTime = rootView.findViewById(id);
            if (layoutAuctionStartTime == null) {
                break missingId;
            }
            id = ViewIds.layout_auction_switch;
            // Found as a plain View because its type is checked by the nested bind, which casts it
            // to ZZRelativeLayout.
            View layoutAuctionSwitch = rootView.findViewById(id);
            if (layoutAuctionSwitch == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException naming its own missing child,
            // such as sub_action_title, before layout_auction_time and layout_raise_range are
            // looked up here; since it runs outside this block's null checks, that failure is
            // never reported under this layout's IDs.
            PanguLayoutAuctionSwitchBinding bindLayoutAuctionSwitch = PanguLayoutAuctionSwitchBinding.bind(layoutAuctionSwitch);
            id = ViewIds.layout_auction_time;
            CommonViewWithPublish layoutAuctionTime = rootView.findViewById(id);
            if (layoutAuctionTime == null) {
                break missingId;
            }
            id = ViewIds.layout_raise_range;
            CommonViewWithPublish layoutRaiseRange = rootView.findViewById(id);
            if (layoutRaiseRange == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a layout whose root is another type throws
            // ClassCastException here after all lookups have succeeded.
            return new PanguPublishAuctionInfoLayoutBinding((LinearLayout) rootView, dividerAuctionDeposit, dividerAuctionStartTime, dividerAuctionTime, dividerRaiseRange, layoutAuctionDeposit, layoutAuctionStartTime, bindLayoutAuctionSwitch, layoutAuctionTime, layoutRaiseRange);
        }
        // Reached only through a break; id names the child whose findViewById returned null, and
        // no partial binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
