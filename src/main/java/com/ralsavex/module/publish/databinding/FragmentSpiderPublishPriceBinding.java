/*
 * Binds a layout with a ConstraintLayout root that holds a ZZView divider and a
 * BearPublishGoodItemView price row. Inflation passes the new root to bind, which looks up both
 * children by id in order. It builds the binding only when both are found, and otherwise throws
 * with the resource name of the missing id. Every public method first consults the patch proxy and
 * returns a patched result when supported, so getRoot normally returns the same object as
 * getTypedRoot.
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
import com.ralsavex.publish.pangu.bear.publish.widget.BearPublishGoodItemView;
import com.ralsavex.uilib.common.ZZView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class FragmentSpiderPublishPriceBinding implements ViewBinding {
    // Robust hotfix redirect; the proxy calls below let a loaded patch replace a method's result
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by ViewIds.divider under the root, and non-null once bind succeeds.
     */
    @NonNull
    public final ZZView divider;

    @NonNull
    public final BearPublishGoodItemView priceLayout;

    private FragmentSpiderPublishPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ZZView divider,
        @NonNull BearPublishGoodItemView priceLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.priceLayout = priceLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68254, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ConstraintLayout getTypedRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false).
     */
    @NonNull
    public static FragmentSpiderPublishPriceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68251, new Class[]{LayoutInflater.class}, FragmentSpiderPublishPriceBinding.class);
        return proxy.isSupported ? (FragmentSpiderPublishPriceBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpiderPublishPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68252, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSpiderPublishPriceBinding.class);
        if (proxy.isSupported) {
            return (FragmentSpiderPublishPriceBinding) proxy.result;
        }
        // The view is inflated detached, so the parent only sets layout params; attaching is done
        // by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes2.fragment_spider_publish_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishPriceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68253, new Class[]{View.class}, FragmentSpiderPublishPriceBinding.class);
        if (proxy.isSupported) {
            return (FragmentSpiderPublishPriceBinding) proxy.result;
        }
        // id tracks the lookup in progress so the exception names the first missing view: with the
        // divider absent, id stays ViewIds.divider; with the divider found but the price row
        // absent, id becomes ViewIds.price_layout.
        int id = ViewIds.divider;
        ZZView divider = rootView.findViewById(id);
        if (divider != null) {
            int id2 = ViewIds.price_layout;
            BearPublishGoodItemView priceLayout = rootView.findViewById(id2);
            if (priceLayout != null) {
                // The root is cast to ConstraintLayout only after both lookups succeed, so a root
                // of another type fails here with ClassCastException.
                return new FragmentSpiderPublishPriceBinding((ConstraintLayout) rootView, divider, priceLayout);
            }
            id = id2;
        }
        // getResourceName turns the int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
