/*
 * Gives typed access to nine required views of a layout rooted in a ZZRelativeLayout. inflate
 * builds the tree from R.layout.bg, adds it to a parent only on request, and hands it to bind.
 * bind looks each view up by id, stops at the first one missing and throws with that id's resource
 * name; otherwise it builds the binding. Each public method checks PatchProxy first and returns
 * the patched result when the call is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.querytrade.FilterContentView;
import com.dortefen.ralsavex.view.querytrade.FilterView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;

/**
 * Fields are public and final, set once by the private constructor, so callers read views straight
 * from them without further lookups.
 */
@SuppressWarnings("unused")
public final class ActivityQueryTradeBinding implements ViewBinding {
    /**
     * Shared redirect for every PatchProxy.proxy call in this class; because it is static, one
     * value serves all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView leftFinish;

    @NonNull
    public final PullToRefreshRecyclerView ptrRecyclerView;

    @NonNull
    public final ZZImageView queryTradePublish;

    @NonNull
    public final RelativeLayout queryTradeTopBar;

    /**
     * Typed as plain View, so bind accepts any view with this id without a narrowing cast.
     */
    @NonNull
    public final View queryTradeTopLine;

    @NonNull
    public final TextView topBarSearchBox;

    @NonNull
    public final FrameLayout topConditionContainer;

    @NonNull
    public final FilterView topFilter;

    @NonNull
    public final FilterContentView topFilterContent;

    /**
     * Takes the views in the same order bind finds them. Swapping two arguments of the same type,
     * such as the two ZZImageView parameters, would still compile and would mix up the fields.
     */
    private ActivityQueryTradeBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView leftFinish, @NonNull PullToRefreshRecyclerView ptrRecyclerView,
            @NonNull ZZImageView queryTradePublish, @NonNull RelativeLayout queryTradeTopBar,
            @NonNull View queryTradeTopLine, @NonNull TextView topBarSearchBox,
            @NonNull FrameLayout topConditionContainer, @NonNull FilterView topFilter,
            @NonNull FilterContentView topFilterContent) {
        this.rootView = rootView;
        this.leftFinish = leftFinish;
        this.ptrRecyclerView = ptrRecyclerView;
        this.queryTradePublish = queryTradePublish;
        this.queryTradeTopBar = queryTradeTopBar;
        this.queryTradeTopLine = queryTradeTopLine;
        this.topBarSearchBox = topBarSearchBox;
        this.topConditionContainer = topConditionContainer;
        this.topFilter = topFilter;
        this.topFilterContent = topFilterContent;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // This is an instance call: it passes this and false, unlike the static methods, which
        // pass null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5265, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static ActivityQueryTradeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5262, new Class[]{LayoutInflater.class}, ActivityQueryTradeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQueryTradeBinding) proxyResult.result;
        }
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQueryTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes into the argument array as a Byte of 1 or 0, while the parameter
        // type is listed as boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5263, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityQueryTradeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQueryTradeBinding) proxyResult.result;
        }
        // Never attaches during inflation; a given parent only supplies layout params, and the
        // attach step follows below.
        View root = inflater.inflate(R.layout.bg, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; the root is appended as the
            // last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQueryTradeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5264, new Class[]{View.class}, ActivityQueryTradeBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQueryTradeBinding) proxyResult.result;
        }
        // id holds the view being looked up, reported if it is missing
        int id;
        // Lookups run in a fixed order with id updated before each one, so the exception names the
        // earliest missing view even when several are absent. For example, if both topFilter and
        // topFilterContent are missing, id stays R.id.ei4.
        missingId: {
            id = R.id.c25;
            ZZImageView leftFinish = rootView.findViewById(R.id.c25);
            if (leftFinish == null) {
                break missingId;
            }

            id = R.id.d2d;
            PullToRefreshRecyclerView ptrRecyclerView = rootView.findViewById(R.id.d2d);
            if (ptrRecyclerView == null) {
                break missingId;
            }

            id = R.id.d6c;
            ZZImageView queryTradePublish = rootView.findViewById(R.id.d6c);
            if (queryTradePublish == null) {
                break missingId;
            }

            id = R.id.d6n;
            RelativeLayout queryTradeTopBar = rootView.findViewById(R.id.d6n);
            if (queryTradeTopBar == null) {
                break missingId;
            }

            id = R.id.d6o;
            View queryTradeTopLine = rootView.findViewById(R.id.d6o);
            if (queryTradeTopLine == null) {
                break missingId;
            }

            id = R.id.ehv;
            TextView topBarSearchBox = rootView.findViewById(R.id.ehv);
            if (topBarSearchBox == null) {
                break missingId;
            }

            id = R.id.ei1;
            FrameLayout topConditionContainer = rootView.findViewById(R.id.ei1);
            if (topConditionContainer == null) {
                break missingId;
            }

            id = R.id.ei4;
            FilterView topFilter = rootView.findViewById(R.id.ei4);
            if (topFilter == null) {
                break missingId;
            }

            id = R.id.ei5;
            // This is the final lookup; passing it means all nine views exist.
            FilterContentView topFilterContent = rootView.findViewById(R.id.ei5);
            if (topFilterContent == null) {
                break missingId;
            }

            // The cast of the root to ZZRelativeLayout comes after the lookups, so a root of
            // another type fails with ClassCastException, not the missing-view message.
            return new ActivityQueryTradeBinding((ZZRelativeLayout) rootView, leftFinish,
                    ptrRecyclerView, queryTradePublish, queryTradeTopBar, queryTradeTopLine,
                    topBarSearchBox, topConditionContainer, topFilter, topFilterContent);
        }
        // Only a break reaches here; getResourceName converts the int id to its full name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
