/*
 * Binds an auction-cycle picker layout: a ZZLinearLayout root holding a title frame, two
 * LoopTextViews for day and hour, a confirm ZZTextView and a title ZZTextView. The layout is
 * inflated by the three-argument inflate, which the one-argument form calls with no parent, and
 * the root then goes to bind. bind resolves the five children in order, throwing on the first
 * missing one, and builds the binding through the private constructor. Every public method lets
 * PatchProxy answer first and falls through to its own body only when the proxy result is
 * unsupported.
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
import com.ralsavex.publish.widget.LoopTextView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutSelectAuctionCycleBinding implements ViewBinding {
    /**
     * Patch redirect read by each public method; a supported proxy result short-circuits that
     * method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZFrameLayout layoutTitle;

    @NonNull
    public final LoopTextView loopDay;

    @NonNull
    public final LoopTextView loopHour;

    @NonNull
    public final ZZTextView sureBtn;

    @NonNull
    public final ZZTextView titleTv;

    /**
     * Reached only from bind, which passes the five views in this order after checking each is
     * non-null.
     */
    private LayoutSelectAuctionCycleBinding(
            @NonNull ZZLinearLayout rootView,
            @NonNull ZZFrameLayout layoutTitle,
            @NonNull LoopTextView loopDay,
            @NonNull LoopTextView loopHour,
            @NonNull ZZTextView sureBtn,
            @NonNull ZZTextView titleTv) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.loopDay = loopDay;
        this.loopHour = loopHour;
        this.sureBtn = sureBtn;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // View is the return type reported to the proxy, so a patched value is cast back to
        // ZZLinearLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68554, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutSelectAuctionCycleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68551, new Class[]{LayoutInflater.class}, LayoutSelectAuctionCycleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSelectAuctionCycleBinding) proxyResult.result;
        }
        // No parent and no attaching: the caller gets a detached root and must add it somewhere
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectAuctionCycleBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed into a Byte, 1 for true and 0 for false, to travel in the proxy's
        // Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68552, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutSelectAuctionCycleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSelectAuctionCycleBinding) proxyResult.result;
        }
        // Attaching is left to addView below so that the root passed to bind is the inflated
        // layout, not the parent that inflate would return when attaching.
        View root = inflater.inflate(LayoutRes2.layout_select_auction_cycle, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectAuctionCycleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68553, new Class[]{View.class}, LayoutSelectAuctionCycleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutSelectAuctionCycleBinding) proxyResult.result;
        }
        // Keeps the id of the lookup in progress, so the error after the labeled block names the
        // view that failed.
        int id;
        missingId:
        {
            id = ViewIds.layout_title;
            ZZFrameLayout layoutTitle = ((ZZFrameLayout) rootView.findViewById(id));
            if (layoutTitle == null) {
                break missingId;
            }

            // The day and hour pickers are both LoopTextViews, looked up one after the other; if
            // loop_day is missing, loop_hour is never checked.
            id = ViewIds.loop_day;
            LoopTextView loopDay = ((LoopTextView) rootView.findViewById(id));
            if (loopDay == null) {
                break missingId;
            }

            id = ViewIds.loop_hour;
            LoopTextView loopHour = ((LoopTextView) rootView.findViewById(id));
            if (loopHour == null) {
                break missingId;
            }

            id = ViewIds.sure_btn;
            ZZTextView sureBtn = ((ZZTextView) rootView.findViewById(id));
            if (sureBtn == null) {
                break missingId;
            }

            id = ViewIds.title_tv;
            ZZTextView titleTv = ((ZZTextView) rootView.findViewById(id));
            if (titleTv == null) {
                break missingId;
            }

            // The root has to be a ZZLinearLayout; any other root type throws ClassCastException
            // at this cast.
            return new LayoutSelectAuctionCycleBinding((ZZLinearLayout) rootView, layoutTitle, loopDay,
                    loopHour, sureBtn, titleTv);
        }
        // Example: if sure_btn is absent, the first three lookups pass, id is ViewIds.sure_btn,
        // and the thrown message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
