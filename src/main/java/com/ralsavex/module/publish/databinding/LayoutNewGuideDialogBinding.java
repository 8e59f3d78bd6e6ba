/*
 * Binds the new-guide dialog layout, whose root must be a ZZRoundConstraintLayout, and exposes
 * seventeen of its views as public final fields. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout resource, optionally adds it to a parent, and
 * hands the root to bind. bind looks up each required child by ID in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first ID it could not find. Each
 * public method except getRootView first offers the call to PatchProxy with the shared
 * changeQuickRedirect hook, and returns the proxy's result when the proxy reports support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.ZZRoundConstraintLayout;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.module.publish.res.Layouts;

public final class LayoutNewGuideDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by both getRoot and getRootView.
     */
    @NonNull
    private final ZZRoundConstraintLayout rootView;

    @NonNull
    public final ImageView ivDecorBottomLeft;

    @NonNull
    public final ImageView ivDecorBottomRight;

    @NonNull
    public final ImageView ivDecorTopLeft;

    @NonNull
    public final ImageView ivDecorTopRight;

    @NonNull
    public final NestedScrollView newGudieScrollView;

    @NonNull
    public final ButtonsBar newGuideBtnSell;

    /**
     * Not a looked-up child: bind sets it to the root itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ZZRoundConstraintLayout newGuideCtlContent;

    @NonNull
    public final ImageView newGuideIvClose;

    @NonNull
    public final SimpleDraweeView newGuideSdvGuideMethod;

    @NonNull
    public final SimpleDraweeView newGuideSdvGuideProgress;

    @NonNull
    public final SimpleDraweeView newGuideSdvTitle;

    /**
     * Typed only as View, so widget-specific calls on it need a cast.
     */
    @NonNull
    public final View newGuideTopBg;

    @NonNull
    public final ZZTextView newGuideTvContent;

    @NonNull
    public final TextView newGuideTvMethod;

    @NonNull
    public final TextView newGuideTvProgress;

    @NonNull
    public final ConstraintLayout sellWayProgress;

    @NonNull
    public final ConstraintLayout sellWayTitle;

    /**
     * Static hook passed to every PatchProxy.proxy call in this class; one value serves all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, so instances come only from bind, where every argument is either a view that was
     * found or the non-null root.
     */
    private LayoutNewGuideDialogBinding(
        @NonNull ZZRoundConstraintLayout rootView,
        @NonNull ImageView ivDecorBottomLeft,
        @NonNull ImageView ivDecorBottomRight,
        @NonNull ImageView ivDecorTopLeft,
        @NonNull ImageView ivDecorTopRight,
        @NonNull NestedScrollView newGudieScrollView,
        @NonNull ButtonsBar newGuideBtnSell,
        @NonNull ZZRoundConstraintLayout newGuideCtlContent,
        @NonNull ImageView newGuideIvClose,
        @NonNull SimpleDraweeView newGuideSdvGuideMethod,
        @NonNull SimpleDraweeView newGuideSdvGuideProgress,
        @NonNull SimpleDraweeView newGuideSdvTitle,
        @NonNull View newGuideTopBg,
        @NonNull ZZTextView newGuideTvContent,
        @NonNull TextView newGuideTvMethod,
        @NonNull TextView newGuideTvProgress,
        @NonNull ConstraintLayout sellWayProgress,
        @NonNull ConstraintLayout sellWayTitle
    ) {
        this.rootView = rootView;
        this.ivDecorBottomLeft = ivDecorBottomLeft;
        this.ivDecorBottomRight = ivDecorBottomRight;
        this.ivDecorTopLeft = ivDecorTopLeft;
        this.ivDecorTopRight = ivDecorTopRight;
        this.newGudieScrollView = newGudieScrollView;
        this.newGuideBtnSell = newGuideBtnSell;
        this.newGuideCtlContent = newGuideCtlContent;
        this.newGuideIvClose = newGuideIvClose;
        this.newGuideSdvGuideMethod = newGuideSdvGuideMethod;
        this.newGuideSdvGuideProgress = newGuideSdvGuideProgress;
        this.newGuideSdvTitle = newGuideSdvTitle;
        this.newGuideTopBg = newGuideTopBg;
        this.newGuideTvContent = newGuideTvContent;
        this.newGuideTvMethod = newGuideTvMethod;
        this.newGuideTvProgress = newGuideTvProgress;
        this.sellWayProgress = sellWayProgress;
        this.sellWayTitle = sellWayTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Empty argument array and this as receiver; if the proxy reports support, its result
        // replaces the root view.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68346, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return this.getRootView();
    }

    @NonNull
    public ZZRoundConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutNewGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68343, new Class[]{LayoutInflater.class}, LayoutNewGuideDialogBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutNewGuideDialogBinding) proxyResult.result;
        }
        // A null parent and false mean the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewGuideDialogBinding inflate(
        @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent reaches the proxy boxed as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68344, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutNewGuideDialogBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutNewGuideDialogBinding) proxyResult.result;
        }

        // Attach is false even when attaching is requested, because inflating with attach set
        // would return the parent rather than the layout root; the root is added separately so
        // bind always receives the layout's own root. With attachToParent true and a null parent,
        // addView throws a NullPointerException.
        View root = inflater.inflate(Layouts.layout_new_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewGuideDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68345, new Class[]{View.class}, LayoutNewGuideDialogBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutNewGuideDialogBinding) proxyResult.result;
        }

        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // A null rootView fails at this first lookup with a plain NullPointerException rather
            // than the missing-ID message.
            id = ViewIds.iv_decor_bottom_left;
            // findViewById searches the root and all its descendants, so a child may sit at any
            // depth; the result is assigned to the declared type, and a view of another type
            // throws ClassCastException.
            ImageView ivDecorBottomLeft = rootView.findViewById(id);
            if (ivDecorBottomLeft == null) {
                break missingId;
            }

            id = ViewIds.iv_decor_bottom_right;
            ImageView ivDecorBottomRight = rootView.findViewById(id);
            if (ivDecorBottomRight == null) {
                break missingId;
            }

            // id is set before each lookup, so a break leaves it naming the view just searched
            // for. For example, if both bottom decor images are found but iv_decor_top_left is
            // absent, id still holds iv_decor_top_left when control leaves the block, and the
            // exception names that resource.
            id = ViewIds.iv_decor_top_left;
            ImageView ivDecorTopLeft = rootView.findViewById(id);
            if (ivDecorTopLeft == null) {
                break missingId;
            }

            id = ViewIds.iv_decor_top_right;
            ImageView ivDecorTopRight = rootView.findViewById(id);
            if (ivDecorTopRight == null) {
                break missingId;
            }

            id = ViewIds.new_gudie_scroll_view;
            NestedScrollView newGudieScrollView = rootView.findViewById(id);
            if (newGudieScrollView == null) {
                break missingId;
            }

            id = ViewIds.new_guide_btn_sell;
            ButtonsBar newGuideBtnSell = rootView.findViewById(id);
            if (newGuideBtnSell == null) {
                break missingId;
            }

            // The content container is the root itself, so this cast throws ClassCastException
            // when the layout root has another type, before the remaining lookups run.
            ZZRoundConstraintLayout newGuideCtlContent = (ZZRoundConstraintLayout) rootView;

            // Lookups resume in the same fixed order; when several views are missing, this order
            // decides which ID is reported.
            id = ViewIds.new_guide_iv_close;
            ImageView newGuideIvClose = rootView.findViewById(id);
            if (newGuideIvClose == null) {
                break missingId;
            }

            id = ViewIds.new_guide_sdv_guide_method;
            SimpleDraweeView newGuideSdvGuideMethod = rootView.findViewById(id);
            if (newGuideSdvGuideMethod == null) {
                break missingId;
            }

            id = ViewIds.new_guide_sdv_guide_progress;
            SimpleDraweeView newGuideSdvGuideProgress = rootView.findViewById(id);
            if (newGuideSdvGuideProgress == null) {
                break missingId;
            }

            id = ViewIds.new_guide_sdv_title;
            SimpleDraweeView newGuideSdvTitle = rootView.findViewById(id);
            if (newGuideSdvTitle == null) {
                break missingId;
            }

            id = ViewIds.new_guide_top_bg;
            View newGuideTopBg = rootView.findViewById(id);
            if (newGuideTopBg == null) {
                break missingId;
            }

            id = ViewIds.new_guide_tv_content;
            ZZTextView newGuideTvContent = rootView.findViewById(id);
            if (newGuideTvContent == null) {
                break missingId;
            }

            id = ViewIds.new_guide_tv_method;
            TextView newGuideTvMethod = rootView.findViewById(id);
            if (newGuideTvMethod == null) {
                break missingId;
            }

            id = ViewIds.new_guide_tv_progress;
            TextView newGuideTvProgress = rootView.findViewById(id);
            if (newGuideTvProgress == null) {
                break missingId;
            }

            id = ViewIds.sell_way_progress;
            ConstraintLayout sellWayProgress = rootView.findViewById(id);
            if (sellWayProgress == null) {
                break missingId;
            }

            id = ViewIds.sell_way_title;
            ConstraintLayout sellWayTitle = rootView.findViewById(id);
            if (sellWayTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; rootView is cast again for the root
            // field, so rootView and newGuideCtlContent refer to the same object.
            return new LayoutNewGuideDialogBinding((ZZRoundConstraintLayout) rootView, ivDecorBottomLeft,
                    ivDecorBottomRight, ivDecorTopLeft, ivDecorTopRight, newGudieScrollView, newGuideBtnSell,
                    newGuideCtlContent, newGuideIvClose, newGuideSdvGuideMethod, newGuideSdvGuideProgress,
                    newGuideSdvTitle, newGuideTopBg, newGuideTvContent, newGuideTvMethod, newGuideTvProgress,
                    sellWayProgress, sellWayTitle);
        }
        // Reached only through a break; getResourceName converts the numeric ID into the
        // resource's full name, so the message identifies the missing view. The failure surfaces
        // as a NullPointerException, which is what callers have to catch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
