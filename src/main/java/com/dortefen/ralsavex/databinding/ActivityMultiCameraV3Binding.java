/*
 * Binds a layout whose root ZZFrameLayout is itself the exposed fragmentContainer, so both fields
 * hold the same view. The inflate overloads inflate R.layout.ay and hand its root to bind, which
 * only checks the view for null and casts it, so it never fails on a missing child id. Each public
 * method except getRootLayout is first offered to the Robust PatchProxy hook, and a supported
 * patch result replaces the normal one.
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
import com.ralsavex.uilib.common.ZZFrameLayout;

import java.util.Objects;

public final class ActivityMultiCameraV3Binding implements ViewBinding {
    /**
     * Patch hook read by getRoot, bind and both inflate overloads before their own logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZFrameLayout fragmentContainer;

    /**
     * When built by bind, rootView and fragmentContainer are the same object.
     */
    private ActivityMultiCameraV3Binding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZFrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    //5197
    @Override
    @NonNull
    public View getRoot() {
        // Instance call, receiver this and static flag false, with no arguments.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5197, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    //5196
    @NonNull
    public static ActivityMultiCameraV3Binding bind(@NonNull View rootView) {
        // Static methods pass null as the receiver and true as the static flag.
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityMultiCameraV3Binding.changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5196, new Class[]{View.class}, ActivityMultiCameraV3Binding.class);
        if (proxyResult.isSupported) {
            return (ActivityMultiCameraV3Binding) proxyResult.result;
        }
        // A null view fails here with the message "rootView" instead of at the cast.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the root is not a ZZFrameLayout.
        ZZFrameLayout fragmentContainer = (ZZFrameLayout) rootView;

        return new ActivityMultiCameraV3Binding((ZZFrameLayout) rootView, fragmentContainer
        );
    }

    //5194
    @NonNull
    public static ActivityMultiCameraV3Binding inflate(@NonNull LayoutInflater inflater) {
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityMultiCameraV3Binding.changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5194, new Class[]{LayoutInflater.class}, ActivityMultiCameraV3Binding.class);
        if (proxyResult.isSupported) {
            return (ActivityMultiCameraV3Binding) proxyResult.result;
        }
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    //5195
    @NonNull
    public static ActivityMultiCameraV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityMultiCameraV3Binding.changeQuickRedirect;
        // The boolean is boxed as a Byte, 1 for true and 0 for false, for the Object[] array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5195, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityMultiCameraV3Binding.class);
        if (proxyResult.isSupported) {
            return (ActivityMultiCameraV3Binding) proxyResult.result;
        }
        // Passing false makes inflate return the layout root rather than parent, which bind
        // expects; attaching follows below.
        View root = inflater.inflate(R.layout.ay, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
