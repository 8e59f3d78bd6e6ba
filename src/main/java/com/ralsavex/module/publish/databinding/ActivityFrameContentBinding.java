/*
 * View binding for a layout whose root is itself the content frame, so layoutContent and the root
 * are the same ZZFrameLayout. The one-argument inflate calls the three-argument one, which
 * inflates the layout, optionally attaches it and hands the root to bind to build the binding.
 * Every public method first asks PatchProxy whether a registered redirect handles the call and, if
 * so, returns that result instead of running its body.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZFrameLayout;

import app.res5.LayoutRes2;

import java.util.Objects;

public final class ActivityFrameContentBinding implements ViewBinding {
    /**
     * Shared by all PatchProxy.proxy calls below, each of which also passes that method's own
     * numeric id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZFrameLayout layoutContent;

    private ActivityFrameContentBinding(@NonNull ZZFrameLayout rootView, @NonNull ZZFrameLayout layoutContent) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68124, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityFrameContentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68121, new Class[]{LayoutInflater.class}, ActivityFrameContentBinding.class);
        if (proxy.isSupported) {
            return (ActivityFrameContentBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFrameContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68122, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFrameContentBinding.class);
        if (proxy.isSupported) {
            return (ActivityFrameContentBinding) proxy.result;
        }
        // Inflating with attachToParent false lets parent supply layout parameters without adding
        // the view. The explicit addView below attaches it when asked, and a null parent there
        // throws NullPointerException.
        View root = inflater.inflate(LayoutRes2.activity_frame_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFrameContentBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68123, new Class[]{View.class}, ActivityFrameContentBinding.class);
        if (proxy.isSupported) {
            return (ActivityFrameContentBinding) proxy.result;
        }

        Objects.requireNonNull(rootView, "rootView");
        // The root is the content view; a root that is not a ZZFrameLayout fails with
        // ClassCastException here.
        ZZFrameLayout layoutContent = (ZZFrameLayout) rootView;

        return new ActivityFrameContentBinding((ZZFrameLayout) rootView, layoutContent);
    }
}
