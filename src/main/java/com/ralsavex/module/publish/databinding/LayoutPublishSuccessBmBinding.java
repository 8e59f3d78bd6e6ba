/*
 * Binds layout_publish_success_bm to typed fields: a triangle ImageView, a ZZSimpleDraweeView,
 * three TextViews and an ETextView, all under a ConstraintLayout root. The inflate overloads build
 * the layout and hand its root to bind, which callers can also use on a tree inflated elsewhere.
 * bind checks six ids in declaration order and constructs the binding only when all are found; the
 * first absent id is reported in a NullPointerException. Each method other than getRootView can be
 * taken over by PatchProxy through the static changeQuickRedirect, returning the proxy's result
 * when it is supported.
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
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ETextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPublishSuccessBmBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final ZZSimpleDraweeView sdvBm;

    @NonNull
    public final TextView tv100p;

    @NonNull
    public final TextView tv24h;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final ETextView tvPrice;

    private LayoutPublishSuccessBmBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTriangle,
            @NonNull ZZSimpleDraweeView sdvBm,
            @NonNull TextView tv100p,
            @NonNull TextView tv24h,
            @NonNull TextView tvActivity,
            @NonNull ETextView tvPrice
    ) {
        this.rootView = rootView;
        this.ivTriangle = ivTriangle;
        this.sdvBm = sdvBm;
        this.tv100p = tv100p;
        this.tv24h = tv24h;
        this.tvActivity = tvActivity;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy does not support the call, the root stored at construction is returned
        // unchanged.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68526, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        // Returns the same object as getRoot but typed as ConstraintLayout, and is never routed
        // through PatchProxy.
        return rootView;
    }

    @NonNull
    public static LayoutPublishSuccessBmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 68523, new Class[]{LayoutInflater.class}, LayoutPublishSuccessBmBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishSuccessBmBinding) proxyResult.result;
        }
        // Equivalent to inflate(layoutInflater, null, false): the root comes back detached and
        // without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutPublishSuccessBmBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent
    ) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68524, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishSuccessBmBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishSuccessBmBinding) proxyResult.result;
        }
        // attachToRoot is always false here so inflate returns the layout's own root; attaching is
        // done by addView below instead.
        View root = layoutInflater.inflate(LayoutRes2.layout_publish_success_bm, viewGroup, false);
        if (attachToParent) {
            // Requires viewGroup to be non-null whenever attachToParent is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishSuccessBmBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 68525, new Class[]{View.class}, LayoutPublishSuccessBmBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishSuccessBmBinding) proxyResult.result;
        }
        // Each lookup stores its id first so a missing view can be reported by name
        int id;
        // Leaving this block by break reaches the throw; for example, if tv_100p is absent the
        // lookups stop there, tv_24h, tv_activity and tv_price are never searched, and the message
        // names tv_100p.
        missingId:
        {
            id = ViewIds.iv_triangle;
            ImageView ivTriangle = view.findViewById(id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = ViewIds.sdv_bm;
            ZZSimpleDraweeView sdvBm = view.findViewById(id);
            if (sdvBm == null) {
                break missingId;
            }

            id = ViewIds.tv_100p;
            TextView tv100p = view.findViewById(id);
            if (tv100p == null) {
                break missingId;
            }

            id = ViewIds.tv_24h;
            TextView tv24h = view.findViewById(id);
            if (tv24h == null) {
                break missingId;
            }

            id = ViewIds.tv_activity;
            TextView tvActivity = view.findViewById(id);
            if (tvActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_price;
            // The found view is cast to the declared type on assignment, so a view with this id
            // that is not an ETextView throws ClassCastException instead of the missing-view
            // exception.
            ETextView tvPrice = view.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            return new LayoutPublishSuccessBmBinding(((ConstraintLayout) view), ivTriangle, sdvBm, tv100p, tv24h, tvActivity, tvPrice);
        }
        // getResourceName returns the full package:type/entry form of the id, so the message
        // identifies which view the layout lacks.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
