/*
 * Binds a layout with a ConstraintLayout root that contains one required BearPublishGoodItemView
 * stock row. inflate creates the tree, adds it to a parent only on request, and passes it to bind.
 * bind finds the row by id and throws NullPointerException naming that id if it is absent. Each
 * public method first asks the patch proxy and uses its result when the proxy reports support.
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

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class FragmentSpiderPublishStockBinding implements ViewBinding {
    // Robust hotfix redirect; the proxy calls below let a loaded patch replace a method's result
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by ViewIds.stock_layout anywhere under the root, and non-null once bind returns.
     */
    @NonNull
    public final BearPublishGoodItemView stockLayout;

    private FragmentSpiderPublishStockBinding(@NonNull ConstraintLayout rootView,
        @NonNull BearPublishGoodItemView stockLayout) {
        this.rootView = rootView;
        this.stockLayout = stockLayout;
    }

    /**
     * getRoot may return a patched view, while getTypedRoot always returns the stored root.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68266, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ConstraintLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpiderPublishStockBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68263, new Class[]{LayoutInflater.class}, FragmentSpiderPublishStockBinding.class);
        return proxy.isSupported ? (FragmentSpiderPublishStockBinding) proxy.result : inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate keeps the root unattached while still sizing it from parent; with
     * attachToParent true, parent must be non-null for addView.
     */
    @NonNull
    public static FragmentSpiderPublishStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68264, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSpiderPublishStockBinding.class);
        if (proxy.isSupported) {
            return (FragmentSpiderPublishStockBinding) proxy.result;
        }
        View root = inflater.inflate(LayoutRes2.fragment_spider_publish_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishStockBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68265, new Class[]{View.class}, FragmentSpiderPublishStockBinding.class);
        if (proxy.isSupported) {
            return (FragmentSpiderPublishStockBinding) proxy.result;
        }
        // Only one view is required, so id never changes and the error always names stock_layout.
        int id = ViewIds.stock_layout;
        BearPublishGoodItemView stockLayout = rootView.findViewById(id);
        if (stockLayout != null) {
            // Casts the root to ConstraintLayout, so a root of another type throws
            // ClassCastException.
            return new FragmentSpiderPublishStockBinding((ConstraintLayout) rootView, stockLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
