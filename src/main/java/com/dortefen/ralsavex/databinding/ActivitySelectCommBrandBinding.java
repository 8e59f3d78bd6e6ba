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

/**
 * View binding for R.layout.bv. The root view is itself the fragment container, so both fields
 * hold the same ZZFrameLayout.
 */
public final class ActivitySelectCommBrandBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZFrameLayout fragmentContainer;

    private ActivitySelectCommBrandBinding(@NonNull ZZFrameLayout rootView,
                                           @NonNull ZZFrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Goes through PatchProxy. getRootLayout returns the same view typed as ZZFrameLayout and is
     * not proxied.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5307,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater The LayoutInflater used when inflating.
     * @return The binding instance.
     */
    @NonNull
    public static ActivitySelectCommBrandBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 5304, new Class[]{
                LayoutInflater.class}, ActivitySelectCommBrandBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectCommBrandBinding) proxyResult.result;
        }
        // Inflates with no parent, so the root gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param inflater       The LayoutInflater used when inflating.
     * @param parent         The optional parent of the inflated hierarchy.
     * @param attachToParent Whether to attach the inflated hierarchy to the parent. If
     *                       false, parent is only used to create the correct subclass of LayoutParams.
     * @return The binding instance.
     */
    @NonNull
    public static ActivitySelectCommBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 5305, new Class[]{
                LayoutInflater.class, ViewGroup.class, boolean.class},
                ActivitySelectCommBrandBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectCommBrandBinding) proxyResult.result;
        }
        // Inflated with attachToParent false so the call returns the new root rather than the
        // parent. The parent still supplies LayoutParams, and the view is added by hand below.
        View root = inflater.inflate(R.layout.bv, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view tree rooted at the given view.
     *
     * @param rootView The root view of inflated view tree
     * @return The binding instance.
     */
    @NonNull
    public static ActivitySelectCommBrandBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                rootView}, null, changeQuickRedirect, true, 5306, new Class[]{
                View.class}, ActivitySelectCommBrandBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectCommBrandBinding) proxyResult.result;
        }
        // A null root fails here with the message "rootView" instead of failing at the cast.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the root is not a ZZFrameLayout. No child lookup is needed.
        final ZZFrameLayout fragmentContainer = (ZZFrameLayout) rootView;
        ZZFrameLayout fragmentContainerRoot = fragmentContainer;
        return new ActivitySelectCommBrandBinding((ZZFrameLayout) rootView, fragmentContainerRoot);
    }
}
