/*
 * Holds typed references to the views of the batch publish fragment layout: a
 * PanguConstraintLayout root with eight child views and one nested binding. Inflation runs
 * inflate(inflater), then inflate(inflater, parent, attachToParent), then bind. bind resolves
 * every child by ID and fails with a NullPointerException that names the first one missing. The
 * video_info child is not kept as a plain view; it is wrapped in its own
 * LayoutPublishVideoInfoBinding through that class's bind. Every method first consults the Robust
 * patch proxy via changeQuickRedirect.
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
import com.ralsavex.publish.pangu.view.PanguConstraintLayout;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.uilib.common.BannedTipView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class FragmentPanguBatchPublishBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The root is typed as PanguConstraintLayout because bind casts the root to it, and getRoot
     * returns it with that same type.
     */
    @NonNull
    private final PanguConstraintLayout rootView;
    @NonNull
    public final BannedTipView bannedWordTipLayout;
    @NonNull
    public final ZZFrameLayout bottomLayout;
    @NonNull
    public final ConstraintLayout goodCommonInfo;
    @NonNull
    public final ZZLinearLayout goodList;
    @NonNull
    public final ZZScrollView goodListScrollView;
    @NonNull
    public final ZZTextView locationInfo;
    @NonNull
    public final PanguPublishTitleBarLayout titleBar;
    @NonNull
    public final ZZButton toNext;
    /**
     * This is a nested binding built from the child with ID video_info, not a view, so its inner
     * views are reached through it.
     */
    @NonNull
    public final LayoutPublishVideoInfoBinding videoInfo;

    /**
     * The constructor is private, so every instance comes from bind after all nine lookups have
     * succeeded.
     */
    private FragmentPanguBatchPublishBinding(
            @NonNull PanguConstraintLayout rootView,
            @NonNull BannedTipView bannedWordTipLayout,
            @NonNull ZZFrameLayout bottomLayout,
            @NonNull ConstraintLayout goodCommonInfo,
            @NonNull ZZLinearLayout goodList,
            @NonNull ZZScrollView goodListScrollView,
            @NonNull ZZTextView locationInfo,
            @NonNull PanguPublishTitleBarLayout titleBar,
            @NonNull ZZButton toNext,
            @NonNull LayoutPublishVideoInfoBinding videoInfo) {
        this.rootView = rootView;
        this.bannedWordTipLayout = bannedWordTipLayout;
        this.bottomLayout = bottomLayout;
        this.goodCommonInfo = goodCommonInfo;
        this.goodList = goodList;
        this.goodListScrollView = goodListScrollView;
        this.locationInfo = locationInfo;
        this.titleBar = titleBar;
        this.toNext = toNext;
        this.videoInfo = videoInfo;
    }

    @Override
    @NonNull
    public PanguConstraintLayout getRoot() {
        // If a patch supplies the result, it is cast to PanguConstraintLayout; otherwise the
        // stored root is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68198, new Class[0],
                View.class);
        if (result.isSupported) {
            return (PanguConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentPanguBatchPublishBinding inflate(
            @NonNull LayoutInflater inflater) {
        // When no patch takes the call, this delegates with a null parent and no attaching.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68195,
                new Class[]{LayoutInflater.class}, FragmentPanguBatchPublishBinding.class);
        if (result.isSupported) {
            return (FragmentPanguBatchPublishBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPanguBatchPublishBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As with the other overloads, the flag travels to the proxy as a Byte of 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68196,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentPanguBatchPublishBinding.class);
        if (result.isSupported) {
            return (FragmentPanguBatchPublishBinding) result.result;
        }
        // The layout is inflated without attaching, so layout params from a non-null parent are
        // applied while attaching stays under the flag. The addView call below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes2.fragment_pangu_batch_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPanguBatchPublishBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68197,
                new Class[]{View.class}, FragmentPanguBatchPublishBinding.class);
        if (result.isSupported) {
            return (FragmentPanguBatchPublishBinding) result.result;
        }
        int id;
        // Lookups run in field order. The first null result breaks out with id set to that view's
        // ID, skipping the constructor call.
        missingId: {
            id = ViewIds.banned_word_tip_layout;
            BannedTipView bannedWordTipLayout = rootView.findViewById(id);
            if (bannedWordTipLayout == null) {
                break missingId;
            }

            id = ViewIds.bottom_layout;
            ZZFrameLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = ViewIds.good_common_info;
            ConstraintLayout goodCommonInfo = rootView.findViewById(id);
            if (goodCommonInfo == null) {
                break missingId;
            }

            id = ViewIds.good_list;
            ZZLinearLayout goodList = rootView.findViewById(id);
            if (goodList == null) {
                break missingId;
            }

            id = ViewIds.good_list_scroll_view;
            ZZScrollView goodListScrollView = rootView.findViewById(id);
            if (goodListScrollView == null) {
                break missingId;
            }

            id = ViewIds.location_info;
            ZZTextView locationInfo = rootView.findViewById(id);
            if (locationInfo == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            PanguPublishTitleBarLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.to_next;
            ZZButton toNext = rootView.findViewById(id);
            if (toNext == null) {
                break missingId;
            }

            id = ViewIds.video_info;
            // This is fetched as a plain View because only the nested binding needs its type, and
            // it must exist before being handed to LayoutPublishVideoInfoBinding.bind.
            View videoInfo = rootView.findViewById(id);
            if (videoInfo == null) {
                break missingId;
            }
            // This method checks only that the video_info view exists; what lies inside it is left
            // to LayoutPublishVideoInfoBinding.bind.
            LayoutPublishVideoInfoBinding binding_videoInfo = LayoutPublishVideoInfoBinding.bind(videoInfo);

            // This is reached only when all nine lookups succeeded. The root is cast to
            // PanguConstraintLayout, which throws a ClassCastException for any other root type.
            return new FragmentPanguBatchPublishBinding((PanguConstraintLayout) rootView,
                    bannedWordTipLayout, bottomLayout, goodCommonInfo, goodList, goodListScrollView,
                    locationInfo, titleBar, toNext, binding_videoInfo);
        }
        // Example: if every view through location_info is found but title_bar is not, id still
        // holds title_bar's ID, and the exception message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
