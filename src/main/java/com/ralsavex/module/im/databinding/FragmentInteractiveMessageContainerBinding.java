/*
 * Binds the views of the interactive message container layout into one object of typed final
 * fields: a relative-layout root holding two tab areas, a like counter, divider views and a pager.
 * Callers either let inflate() build the layout or pass an existing root to bind(). Both paths end
 * in bind(), which looks up each required child by ID and throws if any is absent. Every public
 * method first offers its call to PatchProxy.proxy with changeQuickRedirect, and runs its own body
 * only when the returned result is not marked supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.CustomViewPager;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class FragmentInteractiveMessageContainerBinding implements ViewBinding {

    /**
     * Passed to every PatchProxy call in this class; it is public, static and not final, so code
     * outside the class may assign it, and that changes what each later proxy call receives.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and exposed through getRoot() and getRootView(); bind() fills it with the same
     * view it searched, cast to ZZRelativeLayout.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZView partLine;

    @NonNull
    public final ZZRelativeLayout rlCommentTabLayout;

    @NonNull
    public final ZZRelativeLayout rlLikeTabLayout;

    @NonNull
    public final ZZLinearLayout tabLayout;

    @NonNull
    public final ZZTextView tvCommentTab;

    @NonNull
    public final ZZView tvCommentTabLine;

    @NonNull
    public final ZZRedDotView tvLikeCount;

    @NonNull
    public final ZZTextView tvLikeTab;

    @NonNull
    public final ZZView tvLikeTabLine;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Private so that instances come only from bind(), which has already checked that none of the
     * ten child views is null.
     */
    private FragmentInteractiveMessageContainerBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZView partLine, @NonNull ZZRelativeLayout rlCommentTabLayout,
            @NonNull ZZRelativeLayout rlLikeTabLayout, @NonNull ZZLinearLayout tabLayout,
            @NonNull ZZTextView tvCommentTab, @NonNull ZZView tvCommentTabLine,
            @NonNull ZZRedDotView tvLikeCount, @NonNull ZZTextView tvLikeTab,
            @NonNull ZZView tvLikeTabLine, @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.partLine = partLine;
        this.rlCommentTabLayout = rlCommentTabLayout;
        this.rlLikeTabLayout = rlLikeTabLayout;
        this.tabLayout = tabLayout;
        this.tvCommentTab = tvCommentTab;
        this.tvCommentTabLine = tvCommentTabLine;
        this.tvLikeCount = tvLikeCount;
        this.tvLikeTab = tvLikeTab;
        this.tvLikeTabLine = tvLikeTabLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy result is supported its value is returned as the root; otherwise the call
        // falls through to getRootView(), which returns the stored field.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61555,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentInteractiveMessageContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent and never attaches, so the returned root
        // gets no layout params from a container.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61552,
                new Class[]{LayoutInflater.class}, FragmentInteractiveMessageContainerBinding.class);
        if (result.isSupported) {
            return (FragmentInteractiveMessageContainerBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInteractiveMessageContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The arguments array holds only objects, so the boolean flag travels boxed as a Byte of 1
        // or 0, while the type array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61553,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentInteractiveMessageContainerBinding.class);
        if (result.isSupported) {
            return (FragmentInteractiveMessageContainerBinding) result.result;
        }
        // Inflating with attachToRoot false makes inflate() return the layout's own root rather
        // than the parent, and bind() needs that root; a non-null parent still supplies its layout
        // params, and attaching is then done by hand.
        View root = inflater.inflate(LayoutRes2.fragment_interactive_message_container, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInteractiveMessageContainerBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61554,
                new Class[]{View.class}, FragmentInteractiveMessageContainerBinding.class);
        if (result.isSupported) {
            return (FragmentInteractiveMessageContainerBinding) result.result;
        }
        // Each lookup stores its ID in id before searching, so when a break leaves the labeled
        // block, id names the first view that was not found.
        int id;
        missingId: {
            id = ViewIds.part_line;
            // findViewById searches rootView and its descendants; the lookups run in a fixed
            // order, so if several views are absent only the first one in this sequence is
            // reported.
            ZZView partLine = rootView.findViewById(id);
            if (partLine == null) {
                break missingId;
            }

            id = ViewIds.rl_comment_tab_layout;
            ZZRelativeLayout rlCommentTabLayout = rootView.findViewById(id);
            if (rlCommentTabLayout == null) {
                break missingId;
            }

            id = ViewIds.rl_like_tab_layout;
            ZZRelativeLayout rlLikeTabLayout = rootView.findViewById(id);
            if (rlLikeTabLayout == null) {
                break missingId;
            }

            id = ViewIds.tab_layout;
            ZZLinearLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_comment_tab;
            ZZTextView tvCommentTab = rootView.findViewById(id);
            if (tvCommentTab == null) {
                break missingId;
            }

            id = ViewIds.tv_comment_tab_line;
            ZZView tvCommentTabLine = rootView.findViewById(id);
            if (tvCommentTabLine == null) {
                break missingId;
            }

            id = ViewIds.tv_like_count;
            ZZRedDotView tvLikeCount = rootView.findViewById(id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = ViewIds.tv_like_tab;
            ZZTextView tvLikeTab = rootView.findViewById(id);
            if (tvLikeTab == null) {
                break missingId;
            }

            id = ViewIds.tv_like_tab_line;
            ZZView tvLikeTabLine = rootView.findViewById(id);
            if (tvLikeTabLine == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            CustomViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast requires the passed view to be
            // a ZZRelativeLayout, or a ClassCastException is thrown here.
            return new FragmentInteractiveMessageContainerBinding((ZZRelativeLayout) rootView,
                    partLine, rlCommentTabLayout, rlLikeTabLayout, tabLayout, tvCommentTab,
                    tvCommentTabLine, tvLikeCount, tvLikeTab, tvLikeTabLine, viewPager);
        }
        // For example, if tv_like_count is absent, id still holds ViewIds.tv_like_count when the
        // block is left, its resource name is looked up, and the exception message ends with that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
