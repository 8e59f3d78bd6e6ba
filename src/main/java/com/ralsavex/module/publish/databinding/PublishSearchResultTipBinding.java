/*
 * Wraps a tip layout whose ConstraintLayout root holds a ZZSimpleDraweeView and a ZZTextView,
 * found by the sdv_tip_icon and tv_tip_content ids. inflate creates the layout, optionally
 * attaches it, then hands it to bind. bind can also be called directly on a view already inflated
 * from the same layout. bind resolves both children once, in that order, and throws a
 * NullPointerException naming the first id it cannot find. Every public method first lets
 * PatchProxy and the static changeQuickRedirect supply a result, and runs its own body only when
 * none is supported.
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
import app.publish.module.res.LayoutIds;

public final class PublishSearchResultTipBinding implements ViewBinding {
    /**
     * Static and common to all instances. Any PatchProxy result whose isSupported is false lets
     * each method run its normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvTipIcon;

    @NonNull
    public final ZZTextView tvTipContent;

    private PublishSearchResultTipBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView sdvTipIcon, @NonNull ZZTextView tvTipContent
    ) {
        this.rootView = rootView;
        this.sdvTipIcon = sdvTipIcon;
        this.tvTipContent = tvTipContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot passes this binding as the target. getRootView below skips the redirect check
        // and returns the same root typed as ConstraintLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68786, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PublishSearchResultTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68783,
                new Class[]{LayoutInflater.class}, PublishSearchResultTipBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultTipBinding) result.result;
        }
        // With a null parent and no attaching, the root is created without parent-built
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishSearchResultTipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent travels as a Byte of 1 or 0 in the argument array, with boolean.class
        // kept in the matching type slot.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68784,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PublishSearchResultTipBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultTipBinding) result.result;
        }
        // Passing false keeps the inflated root as the return value so bind can search under it.
        // The parent, when given, only supplies LayoutParams.
        @NonNull View root
                = inflater.inflate(LayoutIds.publish_search_result_tip, parent, false);
        // Needs a non-null parent when true; a null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishSearchResultTipBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68785,
                new Class[]{View.class}, PublishSearchResultTipBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultTipBinding) result.result;
        }
        int id;
        // Any failed lookup breaks out of this block with id still set to the id that just failed.
        missingId:
        {
            id = ViewIds.sdv_tip_icon;
            ZZSimpleDraweeView sdvTipIcon = rootView.findViewById(id);
            if (sdvTipIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_tip_content;
            ZZTextView tvTipContent = rootView.findViewById(id);
            if (tvTipContent == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise.
            return new PublishSearchResultTipBinding((ConstraintLayout) rootView, sdvTipIcon,
                    tvTipContent);
        }
        // For example, a found sdv_tip_icon but a missing tv_tip_content leaves id at
        // tv_tip_content, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
