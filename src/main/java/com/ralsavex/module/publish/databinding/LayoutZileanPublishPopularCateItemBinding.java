/*
 * Typed access to the layout_zilean_publish_popular_cate_item layout, whose ZZFrameLayout root
 * holds one ZileanPopularCateSwitcherView. inflate(inflater) calls the three-argument inflate with
 * no parent, which inflates the layout and hands the root to bind; bind finds the switcher and is
 * the only caller of the private constructor. Each method first lets PatchProxy, through
 * changeQuickRedirect, return a patched result instead when isSupported is true.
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
import com.ralsavex.publish.pangu.view.ZileanPopularCateSwitcherView;
import com.ralsavex.uilib.common.ZZFrameLayout;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

/**
 * {@link app.res5.LayoutRes2#layout_zilean_publish_popular_cate_item} 布局的 ViewBinding 实现类。
 */
public final class LayoutZileanPublishPopularCateItemBinding implements ViewBinding {
    /**
     * 控制热修复插桩跳转的变量。
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Layout root returned by getRoot; bind obtains it by casting its argument to ZZFrameLayout.
     */
    @NonNull
    private final ZZFrameLayout rootView;

    /**
     * Found by bind under ViewIds.switcher_view; never null in a constructed binding, because bind
     * throws when the lookup fails.
     */
    @NonNull
    public final ZileanPopularCateSwitcherView switcherView;

    /**
     * Only bind calls this, after the switcher lookup succeeded.
     */
    private LayoutZileanPublishPopularCateItemBinding(@NonNull ZZFrameLayout rootView,
                    @NonNull ZileanPopularCateSwitcherView switcherView) {
        this.rootView = rootView;
        this.switcherView = switcherView;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        // When the patch hook reports isSupported its result, cast to ZZFrameLayout, replaces
        // rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68588, new Class[]{}, View.class);
        if (result.isSupported) {
            return (ZZFrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutZileanPublishPopularCateItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Static, so null is passed as the instance; a supported patch result is returned directly
        // as the binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68585, new Class[]{LayoutInflater.class}, LayoutZileanPublishPopularCateItemBinding.class);
        if (result.isSupported) {
            return (LayoutZileanPublishPopularCateItemBinding) result.result;
        }

        // No parent and no attachment, so the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZileanPublishPopularCateItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed into the Object array as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68586, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutZileanPublishPopularCateItemBinding.class);
        if (result.isSupported) {
            return (LayoutZileanPublishPopularCateItemBinding) result.result;
        }

        // attachToRoot is false so the returned view is the item's own root, which bind casts, and
        // not parent.
        View root = inflater.inflate(LayoutRes2.layout_zilean_publish_popular_cate_item, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZileanPublishPopularCateItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68587, new Class[]{View.class}, LayoutZileanPublishPopularCateItemBinding.class);
        if (result.isSupported) {
            return (LayoutZileanPublishPopularCateItemBinding) result.result;
        }

        // 查找必需的子 View，缺失时报告其资源名
        int id;
        // With a single child, a break here always means switcher_view is missing, and id still
        // holds that id.
        missingId: {
            id = ViewIds.switcher_view;
            ZileanPopularCateSwitcherView switcherView = rootView.findViewById(id);
            if (switcherView == null) {
                break missingId;
            }

            // A ClassCastException results if rootView is not a ZZFrameLayout, even when the
            // switcher was found.
            return new LayoutZileanPublishPopularCateItemBinding((ZZFrameLayout) rootView, switcherView);
        }
        // Reached only through the break; getResourceName yields the full resource name used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
