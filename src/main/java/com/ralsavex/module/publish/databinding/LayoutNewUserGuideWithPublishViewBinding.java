/*
 * Binds a layout rooted at a ConstraintLayout and exposes its two ZZTextView children and one
 * ZZSimpleDraweeView child as public final fields. The one-argument inflate delegates with no
 * parent; the three-argument form inflates the layout resource, optionally attaches it, and passes
 * the root to bind, which finds each child by ID and builds the instance or throws naming the
 * first missing ID. Each public method except getRootView first offers the call to PatchProxy with
 * the shared changeQuickRedirect hook, and returns the proxy's result when the proxy reports
 * support.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.module.publish.res.Layouts;

public final class LayoutNewUserGuideWithPublishViewBinding implements ViewBinding {
    /**
     * Cast from the view given to bind only after all three children are found, so a root of
     * another type throws ClassCastException at that point.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView activityInfoCountdown;

    @NonNull
    public final ZZTextView activityInfoDesc;

    @NonNull
    public final ZZSimpleDraweeView activityInfoIcon;

    /**
     * Static hook passed to every PatchProxy.proxy call here, shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, so instances come only from bind, after every child lookup has returned a non-null
     * view.
     */
    private LayoutNewUserGuideWithPublishViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ZZTextView activityInfoCountdown,
        @NonNull ZZTextView activityInfoDesc,
        @NonNull ZZSimpleDraweeView activityInfoIcon
    ) {
        this.rootView = rootView;
        this.activityInfoCountdown = activityInfoCountdown;
        this.activityInfoDesc = activityInfoDesc;
        this.activityInfoIcon = activityInfoIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68350, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return this.getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutNewUserGuideWithPublishViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68347, new Class[]{LayoutInflater.class}, LayoutNewUserGuideWithPublishViewBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutNewUserGuideWithPublishViewBinding) proxyResult.result;
        }
        // A null parent and false leave the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewUserGuideWithPublishViewBinding inflate(
        @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent reaches the proxy boxed as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68348, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutNewUserGuideWithPublishViewBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutNewUserGuideWithPublishViewBinding) proxyResult.result;
        }

        // Attach stays false because inflating with attach set would return the parent rather than
        // the layout root; addView below attaches instead. With attachToParent true and a null
        // parent, addView throws a NullPointerException.
        View root = inflater.inflate(Layouts.layout_new_user_guide_with_publish_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewUserGuideWithPublishViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68349, new Class[]{View.class}, LayoutNewUserGuideWithPublishViewBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutNewUserGuideWithPublishViewBinding) proxyResult.result;
        }

        // Leaves the block with the ID of the first required child view that is missing.
        int id;
        missingId: {
            // A null rootView throws a plain NullPointerException at this first lookup.
            id = ViewIds.activity_info_countdown;
            // findViewById searches the root and its descendants; a view of another type under
            // this ID throws ClassCastException on assignment.
            ZZTextView activityInfoCountdown = rootView.findViewById(id);
            if (activityInfoCountdown == null) {
                break missingId;
            }

            // id is updated before each lookup, so a break leaves it naming the view just searched
            // for: if the countdown view is found but activity_info_desc is absent, the exception
            // names activity_info_desc.
            id = ViewIds.activity_info_desc;
            ZZTextView activityInfoDesc = rootView.findViewById(id);
            if (activityInfoDesc == null) {
                break missingId;
            }

            id = ViewIds.activity_info_icon;
            ZZSimpleDraweeView activityInfoIcon = rootView.findViewById(id);
            if (activityInfoIcon == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed.
            return new LayoutNewUserGuideWithPublishViewBinding((ConstraintLayout) rootView, activityInfoCountdown,
                    activityInfoDesc, activityInfoIcon);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
