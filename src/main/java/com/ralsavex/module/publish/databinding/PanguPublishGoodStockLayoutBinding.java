/*
 * Binds the pangu_publish_good_stock_layout layout, whose root view is a CommonViewWithPublish and
 * is the only view the binding exposes. bind does no child lookups: it checks the root for null
 * and casts it, storing the same object as both rootView and stockLayout. The inflate overloads
 * inflate the layout and delegate to bind, and each method but getRootLayout first defers to
 * PatchProxy when the proxy result reports isSupported.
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
import com.ralsavex.publish.widget.CommonViewWithPublish;

import app.res.module.publish.LayoutRes;

import java.util.Objects;

public final class PanguPublishGoodStockLayoutBinding implements ViewBinding {
    // Robust 热修复补丁入口
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final CommonViewWithPublish rootView;

    /**
     * Refers to the same object as rootView, so state changed through either field belongs to one
     * view.
     */
    @NonNull
    public final CommonViewWithPublish stockLayout;

    private PanguPublishGoodStockLayoutBinding(@NonNull CommonViewWithPublish rootView, @NonNull CommonViewWithPublish stockLayout) {
        this.rootView = rootView;
        this.stockLayout = stockLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the CommonViewWithPublish root as a View for ViewBinding callers.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68656, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        }

        return getRootLayout();
    }

    /**
     * @return rootView
     */
    @NonNull
    public CommonViewWithPublish getRootLayout() {
        return  rootView;
    }

    /**
     * inflate
     *
     * @param inflater layoutInflater
     * @return PanguPublishGoodStockLayoutBinding
     */
    @NonNull
    public static PanguPublishGoodStockLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68653, new Class[]{LayoutInflater.class}, PanguPublishGoodStockLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PanguPublishGoodStockLayoutBinding)proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    /**
     * inflate PanguPublishGoodStockLayoutBinding
     *
     * @param inflater layoutInflater
     * @param root     父布局
     * @param attachToRoot true 时 add 到父布局
     * @return PanguPublishGoodStockLayoutBinding
     */
    @NonNull
    public static PanguPublishGoodStockLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 68654, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PanguPublishGoodStockLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PanguPublishGoodStockLayoutBinding)proxyResult.result;
        }

        // Attached only after inflation so that the inflated CommonViewWithPublish, not root, is
        // what bind casts.
        View rootView = inflater.inflate(LayoutRes.pangu_publish_good_stock_layout, root, false);
        if (attachToRoot) {
          root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * 绑定 inflate.inflate(LayoutRes.pangu_publish_good_stock_layout, root, false) 得到的 View
     *
     * @param rootView 布局根 View，本身即 stockLayout
     * @return PanguPublishGoodStockLayoutBinding
     */
    @NonNull
    public static PanguPublishGoodStockLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68655, new Class[]{View.class}, PanguPublishGoodStockLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PanguPublishGoodStockLayoutBinding)proxyResult.result;
        }

        // A null rootView throws NullPointerException with message rootView here; without it the
        // cast would pass and the binding's fields would both be null.
        Objects.requireNonNull(rootView, "rootView");
        // No child lookup is made, so a root of another type throws ClassCastException here rather
        // than the missing-view NullPointerException the other bindings throw.
        CommonViewWithPublish stockLayout = (CommonViewWithPublish) rootView;
        // rootView is cast a second time for the first constructor argument; both arguments end up
        // as the same instance.
        return new PanguPublishGoodStockLayoutBinding((CommonViewWithPublish) rootView, stockLayout);
    }
}
