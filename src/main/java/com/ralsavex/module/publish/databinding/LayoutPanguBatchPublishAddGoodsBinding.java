/*
 * Wraps the layout for adding a goods entry in a typed holder whose only view is its root. The
 * inflate overloads load the layout and pass its root to bind, which casts that root to
 * ZZFrameLayout and stores it twice, as rootView and as addGoodInfo. Every public static method
 * and getRoot first call PatchProxy.proxy. When the returned result has isSupported set, that
 * result is returned and the rest of the body is skipped.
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
import com.ralsavex.uilib.common.ZZFrameLayout;

import app.res5.LayoutRes2;

/**
 * 盘古一键发布新增商品
 *
 */
public final class LayoutPanguBatchPublishAddGoodsBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; being public and static, one value
     * serves all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZFrameLayout addGoodInfo;

    /**
     * Private, so in the shown code instances come only from bind, which passes the same
     * ZZFrameLayout for both arguments.
     */
    private LayoutPanguBatchPublishAddGoodsBinding(@NonNull ZZFrameLayout rootView,
                                               @NonNull ZZFrameLayout addGoodInfo) {
        this.rootView = rootView;
        this.addGoodInfo = addGoodInfo;
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params are not resolved
     * against a container and the caller must add the root itself.
     */
    @NonNull
    public static LayoutPanguBatchPublishAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68371, new Class[]{LayoutInflater.class}, LayoutPanguBatchPublishAddGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguBatchPublishAddGoodsBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPanguBatchPublishAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 68372, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPanguBatchPublishAddGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguBatchPublishAddGoodsBinding) proxyResult.result;
        }
        // attachToRoot is always false so the returned view is the layout's own root; attaching is
        // then done by hand, and a true attachToParent with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(LayoutRes2.layout_pangu_batch_publish_add_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPanguBatchPublishAddGoodsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68373, new Class[]{View.class}, LayoutPanguBatchPublishAddGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguBatchPublishAddGoodsBinding) proxyResult.result;
        }
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There are no child lookups: the root itself is addGoodInfo, and a root that is not a
        // ZZFrameLayout fails here with a ClassCastException.
        ZZFrameLayout addGoodInfo = (ZZFrameLayout) rootView;

        return new LayoutPanguBatchPublishAddGoodsBinding((ZZFrameLayout) rootView, addGoodInfo);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68374, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }
}
