/*
 * Binds layout resource aj, whose root ZZFrameLayout also serves as the content container exposed
 * as layoutContent. Both inflate overloads end in bind, which checks the root for null and stores
 * the same view instance in both fields. Each method except getRootView first offers the call to
 * PatchProxy and returns its result when the proxy reports it as supported.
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

/**
 * 描述：activity 的主布局
 */
public final class ActivityFrameContentBinding implements ViewBinding {
    /**
     * Redirect target read by every PatchProxy.proxy call in this class; static, so one value
     * covers the factories and all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    /**
     * Always the same object as rootView, since bind passes the one cast view for both constructor
     * arguments.
     */
    @NonNull
    public final ZZFrameLayout layoutContent;

    private ActivityFrameContentBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZFrameLayout layoutContent) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityFrameContentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5146, new Class[]{LayoutInflater.class}, ActivityFrameContentBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityFrameContentBinding) proxyResult.result;
        }
        // Delegates with a null parent and attach false, leaving the root detached without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFrameContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5147, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFrameContentBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityFrameContentBinding) proxyResult.result;
        }
        // Attach false makes inflate return the layout's own root, not the parent, so bind
        // receives the view it must cast; attaching is done by hand below.
        View root = inflater.inflate(R.layout.aj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFrameContentBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5148, new Class[]{View.class}, ActivityFrameContentBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityFrameContentBinding) proxyResult.result;
        }
        // Needed because nothing else dereferences rootView before the cast, and casting null
        // succeeds in Java, so without this check both fields would silently end up null.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // The root view itself is the content layout.
        ZZFrameLayout layoutContent = (ZZFrameLayout) rootView;

        // A root that is not a ZZFrameLayout fails with ClassCastException before the constructor
        // runs.
        return new ActivityFrameContentBinding((ZZFrameLayout) rootView, layoutContent);
      }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5149, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }
}
