/*
 * Wraps the inflated sell-way fragment layout in an immutable holder of typed child views, so
 * callers skip their own findViewById calls. Both inflate overloads end in bind. Bind looks up
 * every required child by id and builds the holder only when all of them are found; otherwise it
 * throws, naming the first id that was missing. Each public method first asks the Robust
 * PatchProxy whether a loaded patch handles the call and returns that result when isSupported is
 * set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.publish.widget.PublishSubmitButtonWrapperLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

/**
 * The private constructor leaves bind as the only way to build an instance, so without a patch
 * each of the eight child fields comes from a successful lookup.
 */
public final class PanguPublishSellWayFragmentBinding implements ViewBinding {
    // Robust hot-fix redirect; when a patch is loaded, proxied methods return its result.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private: callers reach it as a plain View through getRoot or as a ConstraintLayout
     * through getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView cateName;

    @NonNull
    public final ZZTextView cateParamContent;

    @NonNull
    public final ZZLinearLayout goodInfo;

    @NonNull
    public final ZZTextView publishSellWayTip;

    @NonNull
    public final RecyclerView sellWayList;

    @NonNull
    public final PanguPublishTitleBarLayout titleBar;

    @NonNull
    public final PublishSubmitButtonWrapperLayout toNext;

    @NonNull
    public final ZZTextView tvKnowHowSell;

    private PanguPublishSellWayFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZTextView cateName,
            @NonNull ZZTextView cateParamContent,
            @NonNull ZZLinearLayout goodInfo,
            @NonNull ZZTextView publishSellWayTip,
            @NonNull RecyclerView sellWayList,
            @NonNull PanguPublishTitleBarLayout titleBar,
            @NonNull PublishSubmitButtonWrapperLayout toNext,
            @NonNull ZZTextView tvKnowHowSell) {
        this.rootView = rootView;
        this.cateName = cateName;
        this.cateParamContent = cateParamContent;
        this.goodInfo = goodInfo;
        this.publishSellWayTip = publishSellWayTip;
        this.sellWayList = sellWayList;
        this.titleBar = titleBar;
        this.toNext = toNext;
        this.tvKnowHowSell = tvKnowHowSell;
    }

    @NonNull
    @Override
    public View getRoot() {
        // An instance method, so the proxy gets this as receiver and false; static methods below
        // pass null and true instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68676, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static PanguPublishSellWayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so no parent is there to turn the root's
        // layout attributes into LayoutParams until the caller adds the view somewhere.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68673,
                new Class[]{LayoutInflater.class}, PanguPublishSellWayFragmentBinding.class);
        if (result.isSupported) {
            return (PanguPublishSellWayFragmentBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanguPublishSellWayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array boxed as a Byte of 1 or 0, while the declared
        // parameter type stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68674,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                PanguPublishSellWayFragmentBinding.class);
        if (result.isSupported) {
            return (PanguPublishSellWayFragmentBinding) result.result;
        }
        // Passing parent lets the inflater build matching LayoutParams, while false stops it
        // attaching; with true it would return the parent, and bind would then search the wrong
        // root.
        View root = inflater.inflate(LayoutRes2.pangu_publish_sell_way_fragment, parent, false);
        // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanguPublishSellWayFragmentBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68675,
                new Class[]{View.class}, PanguPublishSellWayFragmentBinding.class);
        if (result.isSupported) {
            return (PanguPublishSellWayFragmentBinding) result.result;
        }
        int id;
        // Id is set before each lookup, so a break leaves it holding the id that failed; lookups
        // run in field order, so if both the tip and the list are missing, publish_sell_way_tip is
        // reported.
        missingId: {
            id = ViewIds.cate_name;
            ZZTextView cateName = rootView.findViewById(id);
            if (cateName == null) {
                break missingId;
            }

            id = ViewIds.cate_param_content;
            ZZTextView cateParamContent = rootView.findViewById(id);
            if (cateParamContent == null) {
                break missingId;
            }

            id = ViewIds.good_info;
            ZZLinearLayout goodInfo = rootView.findViewById(id);
            if (goodInfo == null) {
                break missingId;
            }

            id = ViewIds.publish_sell_way_tip;
            ZZTextView publishSellWayTip = rootView.findViewById(id);
            if (publishSellWayTip == null) {
                break missingId;
            }

            id = ViewIds.sell_way_list;
            RecyclerView sellWayList = rootView.findViewById(id);
            if (sellWayList == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            PanguPublishTitleBarLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.to_next;
            PublishSubmitButtonWrapperLayout toNext = rootView.findViewById(id);
            if (toNext == null) {
                break missingId;
            }

            id = ViewIds.tv_know_how_sell;
            ZZTextView tvKnowHowSell = rootView.findViewById(id);
            if (tvKnowHowSell == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root type throws
            // ClassCastException even after every child was found.
            return new PanguPublishSellWayFragmentBinding((ConstraintLayout) rootView, cateName,
                    cateParamContent, goodInfo, publishSellWayTip, sellWayList, titleBar, toNext,
                    tvKnowHowSell);
        }
        // Turns the numeric id into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
