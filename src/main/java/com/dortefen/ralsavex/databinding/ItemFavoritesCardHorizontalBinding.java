/*
 * Declares the data-binding base type for a favorites card layout holding a
 * FavoritesHorizontalCardV2 and its ConstraintLayout container. The non-deprecated inflate and
 * bind overloads add the default component from DataBindingUtil and forward to the deprecated
 * overloads. Those overloads hand R.layout.acf to ViewDataBinding, which creates the concrete
 * subclass. Each of the non-deprecated overloads first offers the call to PatchProxy and returns
 * its result when that result is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.favorites.v2.view.FavoritesHorizontalCardV2;

/**
 * 收藏列表--商品卡片视图
 *
 */
public abstract class ItemFavoritesCardHorizontalBinding extends ViewDataBinding {
    /**
     * Shared by every PatchProxy.proxy call in this class to decide whether a replacement runs
     * instead of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The card view from the layout; set once in the constructor from the mapped bindings.
     */
    @NonNull
    public final FavoritesHorizontalCardV2 melteVio;

    /**
     * The layout's root ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout myWantBuyLayout;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
     * ViewDataBinding.
     */
    public ItemFavoritesCardHorizontalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FavoritesHorizontalCardV2 melteVio,
            ConstraintLayout myWantBuyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.melteVio = melteVio;
        this.myWantBuyLayout = myWantBuyLayout;
    }

    @NonNull
    public static ItemFavoritesCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the argument array, and its type is listed
        // as Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9098, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemFavoritesCardHorizontalBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFavoritesCardHorizontalBinding) proxyResult.result;
        }
        // Adds the process-wide default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoritesCardHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9099, new Class[]{LayoutInflater.class}, ItemFavoritesCardHorizontalBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFavoritesCardHorizontalBinding) proxyResult.result;
        }
        // Forwards with no parent and no attachment, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFavoritesCardHorizontalBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9100, new Class[]{View.class}, ItemFavoritesCardHorizontalBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFavoritesCardHorizontalBinding) proxyResult.result;
        }
        // Uses the default component; the view must come from R.layout.acf.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFavoritesCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates R.layout.acf and returns the binding created for that layout,
        // typed by the explicit generic.
        return ViewDataBinding.<ItemFavoritesCardHorizontalBinding>inflateInternal(inflater, R.layout.acf, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFavoritesCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemFavoritesCardHorizontalBinding>inflateInternal(inflater, R.layout.acf, null, false, component);
    }

    @Deprecated
    public static ItemFavoritesCardHorizontalBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding's bind looks up the binding registered for R.layout.acf; the result is
        // cast to this type.
        return (ItemFavoritesCardHorizontalBinding)bind(component, view, R.layout.acf);
    }
}
