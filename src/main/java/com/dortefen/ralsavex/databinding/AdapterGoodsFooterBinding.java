/*
 * Binds a footer layout whose root is a ZZRelativeLayout holding one required ZZProgressBar. Both
 * inflate overloads end in bind, which looks the progress bar up by ID and throws at once if it is
 * absent. Every public method first defers to PatchProxy, so a patch that reports isSupported
 * supplies the result instead of the body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class AdapterGoodsFooterBinding implements ViewBinding {
    /**
     * Static hook read by each PatchProxy.proxy call here and shared by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only from the R.id.dj lookup in bind, which throws rather than build a binding without
     * it, so the field is never null.
     */
    @NonNull
    public final ZZProgressBar adapterGoodsFooterProgress;

    @NonNull
    private final ZZRelativeLayout rootView;

    private AdapterGoodsFooterBinding(@NonNull ZZRelativeLayout zZRelativeLayout, @NonNull ZZProgressBar zZProgressBar) {
        this.rootView = zZRelativeLayout;
        this.adapterGoodsFooterProgress = zZProgressBar;
    }

    @NonNull
    public static AdapterGoodsFooterBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5812, new Class[]{View.class}, AdapterGoodsFooterBinding.class);
        if (proxy.isSupported) {
            return (AdapterGoodsFooterBinding) proxy.result;
        }
        // findViewById searches the root and all of its descendants, so the bar may sit at any
        // depth in the layout.
        ZZProgressBar zZProgressBar = (ZZProgressBar) view.findViewById(R.id.dj);
        if (zZProgressBar != null) {
            // The root is cast only after the bar is found; a root of any other type throws a
            // ClassCastException here.
            return new AdapterGoodsFooterBinding((ZZRelativeLayout) view, zZProgressBar);
        }
        // getResourceName gives the full package:type/entry name of the missing ID, which makes
        // the broken layout easy to find.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dj)));
    }

    @NonNull
    public static AdapterGoodsFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 5810, new Class[]{LayoutInflater.class}, AdapterGoodsFooterBinding.class);
        if (proxy.isSupported) {
            return (AdapterGoodsFooterBinding) proxy.result;
        }
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5813, new Class[0], View.class);
        // Returns the same object as getRootView, typed as a plain View as ViewBinding requires.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AdapterGoodsFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5811, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterGoodsFooterBinding.class);
        if (proxy.isSupported) {
            return (AdapterGoodsFooterBinding) proxy.result;
        }
        // Attach is false so that bind receives the item root and not the parent; the parent, if
        // given, still supplies layout params. A true z with a null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.gw, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
