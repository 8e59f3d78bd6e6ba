/*
 * Binds a layout whose LinearLayout root holds a single CarouselView used as a banner. inflate
 * builds the layout resource and passes its root to bind. bind finds the carousel by id and either
 * wraps it with the root or throws naming the missing id. Each static factory and getRoot first
 * lets the Robust patch proxy supply the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.carousel.CarouselView;

/**
 * 商品详情底部轮播图的视图绑定类
 */
public final class FragmentGoodsDetailFootbannerBinding implements ViewBinding {
    /**
     * Patch hook read by every PatchProxy.proxy call below to decide whether a patched body
     * replaces the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CarouselView goodsdetailFootBanner;

    /**
     * Only stores the root and the carousel that bind has found. Because it is private, no
     * instance can exist without that lookup having succeeded.
     */
    private FragmentGoodsDetailFootbannerBinding(@NonNull LinearLayout rootView,
                                                 @NonNull CarouselView goodsdetailFootBanner) {
        this.rootView = rootView;
        this.goodsdetailFootBanner = goodsdetailFootBanner;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodsDetailFootbannerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7402, new Class[]{LayoutInflater.class}, FragmentGoodsDetailFootbannerBinding.class);
        if (proxy.isSupported) {
            return (FragmentGoodsDetailFootbannerBinding) proxy.result;
        }
        // Delegates with no parent and no attaching, so the caller must add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsDetailFootbannerBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7403, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentGoodsDetailFootbannerBinding.class);
        if (proxy.isSupported) {
            return (FragmentGoodsDetailFootbannerBinding) proxy.result;
        }
        // With attachToRoot false the parent only supplies layout params, and the returned view is
        // the layout root. attachToParent true needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.yy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsDetailFootbannerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7404, new Class[]{View.class}, FragmentGoodsDetailFootbannerBinding.class);
        if (proxy.isSupported) {
            return (FragmentGoodsDetailFootbannerBinding) proxy.result;
        }
        // With only one lookup, id can only be axq when the throw is reached.
        int id = R.id.axq;
        CarouselView goodsdetailFootBanner = (CarouselView) rootView.findViewById(R.id.axq);
        if (goodsdetailFootBanner != null) {
            // The root must be a LinearLayout. Any other root type throws ClassCastException
            // instead of the missing-view exception.
            return new FragmentGoodsDetailFootbannerBinding((LinearLayout) rootView, goodsdetailFootBanner);
        }
        // Thrown when the carousel is absent. The message uses getResourceName to turn the int id
        // into a readable resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(
                        id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7405, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Widens the LinearLayout root to View, as ViewBinding requires.
        return getRootLayout();
    }
}
