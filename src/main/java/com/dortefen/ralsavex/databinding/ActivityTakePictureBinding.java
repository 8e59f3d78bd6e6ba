/*
 * Wraps the root ZZRelativeLayout of layout R.layout.cb, which has no child views referenced here,
 * so the binding holds only that root. inflate builds the layout, optionally adds it to a parent
 * and passes it to bind, which checks for null and casts. getRoot, bind and both inflate overloads
 * first ask PatchProxy with changeQuickRedirect and return its result when it reports isSupported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class ActivityTakePictureBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    private ActivityTakePictureBinding(@NonNull ZZRelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5351, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // Both getRoot and getRootLayout return the same object when no patch handles the call.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityTakePictureBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5350, new Class[]{View.class}, ActivityTakePictureBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTakePictureBinding) proxyResult.result;
        }

        // With no findViewById call to dereference rootView, a null would pass the cast below and
        // yield a binding with a null root; this check prevents that.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a ZZRelativeLayout.
        return new ActivityTakePictureBinding((ZZRelativeLayout) rootView);
    }

    @NonNull
    public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5348, new Class[]{LayoutInflater.class}, ActivityTakePictureBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTakePictureBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5349, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityTakePictureBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTakePictureBinding) proxyResult.result;
        }

        // The parent is used only for layout parameters; attaching happens below, and only when
        // asked, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.cb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
