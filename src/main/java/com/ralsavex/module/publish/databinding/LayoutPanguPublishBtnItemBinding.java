/*
 * Typed holder for a publish-button item whose root is a ConstraintLayout containing one
 * ZZSimpleDraweeView with id icon. bind requires that icon and stores the root twice, as rootView
 * and as layoutContent, so both fields point to one object. inflate loads the layout detached,
 * attaches it by hand if asked, then calls bind. Each public static method and getRoot first let
 * PatchProxy return a replacement result.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPanguPublishBtnItemBinding implements ViewBinding {
    /**
     * Static, so every instance and every proxied method in this class use the same value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child looked up by id; if it is absent, bind throws.
     */
    @NonNull
    public final ZZSimpleDraweeView icon;

    /**
     * Not a separate child: bind passes the root for this parameter, so it is the same object that
     * getRootView returns.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    private LayoutPanguPublishBtnItemBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ZZSimpleDraweeView icon,
                                             @NonNull ConstraintLayout layoutContent) {
        this.rootView = rootView;
        this.icon = icon;
        this.layoutContent = layoutContent;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutPanguPublishBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68379, new Class[]{LayoutInflater.class}, LayoutPanguPublishBtnItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguPublishBtnItemBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPanguPublishBtnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 68380, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPanguPublishBtnItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguPublishBtnItemBinding) proxyResult.result;
        }
        // attachToRoot is false even when a parent is given, so the returned view is the layout's
        // root; with attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutRes2.layout_pangu_publish_btn_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPanguPublishBtnItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68381, new Class[]{View.class}, LayoutPanguPublishBtnItemBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguPublishBtnItemBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null icon breaks out with id still equal to ViewIds.icon, which becomes the resource
        // name in the exception message.
        missingId: {
            id = ViewIds.icon;
            ZZSimpleDraweeView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }


            // The same rootView is cast twice; a root that is not a ConstraintLayout throws
            // ClassCastException here, only after icon was found.
            return new LayoutPanguPublishBtnItemBinding((ConstraintLayout) rootView, icon, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68382, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }
}
