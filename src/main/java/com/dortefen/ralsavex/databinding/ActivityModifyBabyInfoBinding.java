/*
 * Binds a layout whose root ConstraintLayout is also the only exposed view, so rootView and
 * container refer to the same object. The inflate overloads inflate R.layout.ax and pass its root
 * to bind, which does no child lookups and so can only fail on a null or wrongly typed view, never
 * on a missing id. Each public method except getRootLayout is first offered to the Robust
 * PatchProxy hook, whose supported result is returned instead.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class ActivityModifyBabyInfoBinding implements ViewBinding {
    /**
     * Patch hook checked at the start of getRoot, bind and both inflate overloads.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * When built by bind, both arguments are the same view.
     */
    private ActivityModifyBabyInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    //5193
    @Override
    @NonNull
    public View getRoot() {
        // Instance call with this as receiver and no arguments; a supported patch supplies the
        // root view instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5193, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    //5192
    @NonNull
    public static ActivityModifyBabyInfoBinding bind(@NonNull View rootView) {
        // Static methods pass null as the receiver and true as the static flag.
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityModifyBabyInfoBinding.changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5192, new Class[]{View.class}, ActivityModifyBabyInfoBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityModifyBabyInfoBinding) proxyResult.result;
        }
        // Fails fast with a NullPointerException whose message is "rootView" instead of failing
        // later at the cast.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout container = (ConstraintLayout) rootView;

        return new ActivityModifyBabyInfoBinding((ConstraintLayout) rootView, container
        );
    }

    //5190
    @NonNull
    public static ActivityModifyBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityModifyBabyInfoBinding.changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5190, new Class[]{LayoutInflater.class}, ActivityModifyBabyInfoBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityModifyBabyInfoBinding) proxyResult.result;
        }
        // Inflates without a parent, so nothing gets attached.
        return inflate(inflater, null, false);
    }

    //5191
    @NonNull
    public static ActivityModifyBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityModifyBabyInfoBinding.changeQuickRedirect;
        // The boolean travels as a Byte, 1 or 0, inside the Object[] argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5191, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityModifyBabyInfoBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityModifyBabyInfoBinding) proxyResult.result;
        }
        // Passing false makes inflate return the layout's own root, which bind needs; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.ax, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
