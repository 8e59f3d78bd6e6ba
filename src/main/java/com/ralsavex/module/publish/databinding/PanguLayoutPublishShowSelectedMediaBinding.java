/*
 * Binds the pangu_layout_publish_show_selected_media layout, whose root must be a ZZLinearLayout
 * holding a ZZRecyclerView with the rv_selected_media ID. The inflate overloads build the views
 * and end in bind, which does the single lookup and either returns a binding or throws naming the
 * missing ID. Each method other than getRootLayout is routed through PatchProxy first and returns
 * the proxy's result when it reports isSupported.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.res5.ViewIds;
import app.res.module.publish.LayoutRes;

public final class PanguLayoutPublishShowSelectedMediaBinding implements ViewBinding {
    // Robust 热修复补丁入口
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZRecyclerView rvSelectedMedia;

    /**
     * Only bind calls this, after checking rvSelectedMedia for null, so both fields are non-null
     * on any binding built here.
     */
    private PanguLayoutPublishShowSelectedMediaBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZRecyclerView rvSelectedMedia) {
        this.rootView = rootView;
        this.rvSelectedMedia = rvSelectedMedia;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Typed as View to satisfy ViewBinding; without a proxy result it is the same object
        // getRootLayout returns as ZZLinearLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68644, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        }

        return getRootLayout();
    }

    /**
     * @return rootView
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return  rootView;
    }

    /**
     * inflate
     *
     * @param inflater layoutInflater
     * @return PanguLayoutPublishShowSelectedMediaBinding
     */
    @NonNull
    public static PanguLayoutPublishShowSelectedMediaBinding inflate(
        @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68641, new Class[]{LayoutInflater.class}, PanguLayoutPublishShowSelectedMediaBinding.class);
        if (proxyResult.isSupported) {
            return (PanguLayoutPublishShowSelectedMediaBinding)proxyResult.result;
        }

        // With no parent the inflater cannot build LayoutParams from the layout root's layout_
        // attributes, so the returned view carries none until it is added to a parent that
        // supplies them.
        return inflate(inflater, null, false);
    }

    /**
     * inflate PanguLayoutPublishShowSelectedMediaBinding
     *
     * @param inflater layoutInflater
     * @param root     父布局
     * @param attachToRoot true 时 add 到父布局
     * @return PanguLayoutPublishShowSelectedMediaBinding
     */
    @NonNull
    public static PanguLayoutPublishShowSelectedMediaBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 68642, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PanguLayoutPublishShowSelectedMediaBinding.class);
        if (proxyResult.isSupported) {
            return (PanguLayoutPublishShowSelectedMediaBinding)proxyResult.result;
        }

        // Not attached during inflation, so rootView is the layout's own root rather than the
        // parent that an attaching inflate would return.
        View rootView = inflater.inflate(LayoutRes.pangu_layout_publish_show_selected_media, root, false);
        if (attachToRoot) {
          root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * 绑定 inflate.inflate(LayoutRes.pangu_layout_publish_show_selected_media, root, false) 得到的 View
     *
     * @param rootView 布局根 View
     * @return PanguLayoutPublishShowSelectedMediaBinding
     */
    @NonNull
    public static PanguLayoutPublishShowSelectedMediaBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68643, new Class[]{View.class}, PanguLayoutPublishShowSelectedMediaBinding.class);
        if (proxyResult.isSupported) {
            return (PanguLayoutPublishShowSelectedMediaBinding)proxyResult.result;
        }

        int id;
missingId: {
            // A single required child: if rv_selected_media is absent, id already holds it when
            // the block is left, and the thrown message names it.
            id = ViewIds.rv_selected_media;
            ZZRecyclerView rvSelectedMedia = rootView.findViewById(id);
            if (rvSelectedMedia == null) {
                break missingId;
            }

            return new PanguLayoutPublishShowSelectedMediaBinding((ZZLinearLayout) rootView, rvSelectedMedia);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, which is appended
        // to the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
