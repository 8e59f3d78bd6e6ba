/*
 * Binds one inflated layout whose RelativeLayout root holds an AutoScrollTopToBottomView and a
 * LinearLayout, and exposes both as fields. inflate builds the view tree and passes it to bind,
 * which looks up both children and throws if either is missing. Each method except getRootView
 * first consults PatchProxy and returns the proxy's result instead when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.AutoScrollTopToBottomView;

public final class HomeLayoutUnionArticleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AutoScrollTopToBottomView homeLayoutUnionArticleContainer;
    @NonNull
    public final LinearLayout homeLayoutUnionArticleWall;

    /**
     * Only bind constructs this, once both children are known to exist.
     */
    private HomeLayoutUnionArticleBinding(@NonNull RelativeLayout rootView, @NonNull AutoScrollTopToBottomView homeLayoutUnionArticleContainer, @NonNull LinearLayout homeLayoutUnionArticleWall) {
        this.rootView = rootView;
        this.homeLayoutUnionArticleContainer = homeLayoutUnionArticleContainer;
        this.homeLayoutUnionArticleWall = homeLayoutUnionArticleWall;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If PatchProxy reports a supported result, that View is returned instead of rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8735, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return this.rootView;
    }

    @NonNull
    public static HomeLayoutUnionArticleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 8732, new Class[]{LayoutInflater.class}, HomeLayoutUnionArticleBinding.class);
        if (result.isSupported) {
            return (HomeLayoutUnionArticleBinding) result.result;
        }
        // Equivalent to inflating with a null parent and no attach.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeLayoutUnionArticleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 8733, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLayoutUnionArticleBinding.class);
        if (result.isSupported) {
            return (HomeLayoutUnionArticleBinding) result.result;
        }
        // The layout is inflated without attaching, so the call yields the layout's root; the
        // optional attach follows and needs a non-null viewGroup when z is true.
        View view = layoutInflater.inflate(R.layout.a_0, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HomeLayoutUnionArticleBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 8734, new Class[]{View.class}, HomeLayoutUnionArticleBinding.class);
        if (result.isSupported) {
            return (HomeLayoutUnionArticleBinding) result.result;
        }
        // i is updated before each lookup, so the throw names whichever child was not found:
        // R.id.b60 if the container is absent, otherwise R.id.b61.
        int i = R.id.b60;
        AutoScrollTopToBottomView autoScrollTopToBottomView = (AutoScrollTopToBottomView) view.findViewById(R.id.b60);
        if (autoScrollTopToBottomView != null) {
            i = R.id.b61;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.b61);
            if (linearLayout != null) {
                // view itself becomes rootView; a root that is not a RelativeLayout throws
                // ClassCastException here.
                return new HomeLayoutUnionArticleBinding((RelativeLayout) view, autoScrollTopToBottomView, linearLayout);
            }
        }
        // Reached only when one of the two lookups returned null; the resource name of i goes into
        // the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
