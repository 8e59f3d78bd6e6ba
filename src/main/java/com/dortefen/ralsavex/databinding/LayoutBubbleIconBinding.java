/*
 * Binds a layout made of a single ZZSimpleDraweeView that is both the root and the only named
 * view. There are no child lookups, so bind succeeds for any non-null root of the right type. Both
 * inflate overloads end in bind, and each method first defers to PatchProxy with the class-wide
 * changeQuickRedirect hook. When the proxy result is supported, it is returned instead of the
 * method body.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutBubbleIconBinding implements ViewBinding {

    /**
     * Static hook passed to every PatchProxy call here; it is not assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /* The view root. */
    @NonNull
    private final ZZSimpleDraweeView rootView;

    /* View sdvIcon. */
    @NonNull
    public final ZZSimpleDraweeView sdvIcon;

    /**
     * Both arguments are the same view when called from bind.
     */
    private LayoutBubbleIconBinding(@NonNull ZZSimpleDraweeView rootView,
        @NonNull ZZSimpleDraweeView sdvIcon) {
        this.rootView = rootView;
        this.sdvIcon = sdvIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy does not take over, this returns the same object as getRootView, widened
        // to View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0] , this , changeQuickRedirect , false , 9773 , new Class[0] , View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZSimpleDraweeView getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutBubbleIconBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater} , null , changeQuickRedirect , true , 9770 , new Class[]{LayoutInflater.class} , LayoutBubbleIconBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBubbleIconBinding) proxyResult.result;
        }
        // Passing null parent and false produces a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBubbleIconBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater , parent , new Byte(attachToParent ? (byte) 1 : (byte) 0)} , null , changeQuickRedirect , true , 9771 , new Class[]{LayoutInflater.class , ViewGroup.class , Boolean.TYPE} , LayoutBubbleIconBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBubbleIconBinding) proxyResult.result;
        }
        // The parent, if given, only supplies layout params here, and attachment happens through
        // addView when attachToParent is true.
        final View root = inflater.inflate(R.layout.ahz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBubbleIconBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView} , null , changeQuickRedirect , true , 9772 , new Class[]{View.class} , LayoutBubbleIconBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBubbleIconBinding) proxyResult.result;
        }
        // With no child to look up, this explicit check is the only null guard on the root, and
        // its message names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // sdvIcon is the root itself, so a root that is not a ZZSimpleDraweeView throws
        // ClassCastException here.
        ZZSimpleDraweeView sdvIcon = (ZZSimpleDraweeView) rootView;
        return new LayoutBubbleIconBinding((ZZSimpleDraweeView) rootView, sdvIcon);
    }
}
