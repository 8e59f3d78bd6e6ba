/*
 * Holds direct references to the views of one inflated layout: a ConstraintLayout root with an
 * image view and two text views. Callers get an instance in one of two ways. The inflate overloads
 * build the view tree from the layout resource, or bind wraps a tree that already exists. Both
 * paths end in bind, which looks up each child by ID and throws if any is absent. Every method
 * first offers its call to the Robust patch hook through changeQuickRedirect, and runs its own
 * body only when the returned PatchProxyResult is not supported.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SubitemHomeFeedRankingCardBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; when a call reports isSupported, the
     * patch's result replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView sdvGoods;
    @NonNull
    public final ZZTextView tvName;
    @NonNull
    public final ZZTextView tvSerialNum;

    /**
     * Private, so instances only come from bind, after it has checked every child view for null.
     */
    private SubitemHomeFeedRankingCardBinding(@NonNull ConstraintLayout rootView,
        @NonNull ZZSimpleDraweeView sdvGoods, @NonNull ZZTextView tvName, @NonNull ZZTextView tvSerialNum) {
        this.rootView = rootView;
        this.sdvGoods = sdvGoods;
        this.tvName = tvName;
        this.tvSerialNum = tvSerialNum;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // A supported patch result is cast to ConstraintLayout and returned in place of the stored
        // root.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11334, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ConstraintLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static SubitemHomeFeedRankingCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11331, new Class[]{LayoutInflater.class}, SubitemHomeFeedRankingCardBinding.class);
        // Delegates to the three-argument form with no parent and no attaching, so the root gets
        // no layout params from a parent.
        return proxy.isSupported ? (SubitemHomeFeedRankingCardBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static SubitemHomeFeedRankingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object[] argument array, while the
        // Class[] entry still names the primitive boolean type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11332, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SubitemHomeFeedRankingCardBinding.class);
        if (proxy.isSupported) {
            return (SubitemHomeFeedRankingCardBinding) proxy.result;
        }
        // Inflating with attachToParent false and then calling addView separately keeps the
        // returned root equal to the inflated view, because passing true to inflate would return
        // the parent instead. If attachToParent is true and parent is null, the addView call
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.b7_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubitemHomeFeedRankingCardBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11333, new Class[]{View.class}, SubitemHomeFeedRankingCardBinding.class);
        if (proxy.isSupported) {
            return (SubitemHomeFeedRankingCardBinding) proxy.result;
        }
        // id is reassigned before each lookup, so when a check fails it still holds the ID of the
        // first missing view. For example, if the image is found but the name text is not, id is
        // R.id.f7e when control reaches the throw.
        int id = R.id.dok;
        ZZSimpleDraweeView sdvGoods = (ZZSimpleDraweeView) rootView.findViewById(id);
        if (sdvGoods != null) {
            id = R.id.f7e;
            ZZTextView tvName = (ZZTextView) rootView.findViewById(id);
            if (tvName != null) {
                id = R.id.fhd;
                ZZTextView tvSerialNum = (ZZTextView) rootView.findViewById(id);
                if (tvSerialNum != null) {
                    // Reached only after all three children are found; the root is then cast, so a
                    // root of another type throws ClassCastException here.
                    return new SubitemHomeFeedRankingCardBinding((ConstraintLayout) rootView, sdvGoods, tvName, tvSerialNum);
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, which makes the
        // failure message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
