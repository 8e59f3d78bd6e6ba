/*
 * Wraps a one-view item layout whose root is itself the image view, so the same SimpleDraweeView
 * is exposed both as the root and as smallPicture. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or call bind on a view that is already
 * inflated. Every public method first asks PatchProxy whether a runtime patch handles the call,
 * and returns the patch's result when it does.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class AdapterGoodsDetailMultiImageItemBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class and shared by all instances;
     * when a call reports isSupported, the patched result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final SimpleDraweeView rootView;

    @NonNull
    public final SimpleDraweeView smallPicture;

    /**
     * When bind builds the object, both arguments are the same view, so rootView and smallPicture
     * point to one SimpleDraweeView.
     */
    private AdapterGoodsDetailMultiImageItemBinding(@NonNull SimpleDraweeView simpleDraweeView, @NonNull SimpleDraweeView simpleDraweeView2) {
        this.rootView = simpleDraweeView;
        this.smallPicture = simpleDraweeView2;
    }

    @NonNull
    public static AdapterGoodsDetailMultiImageItemBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5808, new Class[]{View.class}, AdapterGoodsDetailMultiImageItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterGoodsDetailMultiImageItemBinding) proxy.result;
        }
        // A null view fails here with the message "rootView"; a non-null view that is not a
        // SimpleDraweeView fails on the cast below with a ClassCastException.
        Objects.requireNonNull(view, "rootView");
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view;
        return new AdapterGoodsDetailMultiImageItemBinding(simpleDraweeView, simpleDraweeView);
    }

    @NonNull
    public static AdapterGoodsDetailMultiImageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 5806, new Class[]{LayoutInflater.class}, AdapterGoodsDetailMultiImageItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterGoodsDetailMultiImageItemBinding) proxy.result;
        }
        // Passes no parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5809, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public SimpleDraweeView getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AdapterGoodsDetailMultiImageItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5807, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterGoodsDetailMultiImageItemBinding.class);
        if (proxy.isSupported) {
            return (AdapterGoodsDetailMultiImageItemBinding) proxy.result;
        }
        // Inflates with attach false even when z is true, so the value handed to bind is the item
        // root and not the parent; a given parent still supplies layout params. A true z with a
        // null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.gv, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
