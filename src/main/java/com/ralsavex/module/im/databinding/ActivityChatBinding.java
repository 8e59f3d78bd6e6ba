/*
 * Binds the activity_chat layout, whose root view is itself the fragment container, so both fields
 * refer to the same ZZFrameLayout. inflate always inflates without attaching, adds the root to
 * parent by hand when asked, and then calls bind to build the object. Each static method first
 * lets PatchProxy return a result instead.
 */
package com.ralsavex.module.im.databinding;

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

import app.activity.tracker.LayoutRes2;

public final class ActivityChatBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZFrameLayout fragmentContainer;

    private ActivityChatBinding(@NonNull ZZFrameLayout rootView, @NonNull ZZFrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61240, new Class[]{LayoutInflater.class}, ActivityChatBinding.class);
        if (result.isSupported) {
            return (ActivityChatBinding) result.result;
        }
        // With no parent, nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 61241, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityChatBinding.class);
        if (result.isSupported) {
            return (ActivityChatBinding) result.result;
        }
        // Inflating with attach false returns the inflated root itself, which bind needs;
        // attaching is then done by addView, so attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(LayoutRes2.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61242, new Class[]{View.class}, ActivityChatBinding.class);
        if (result.isSupported) {
            return (ActivityChatBinding) result.result;
        }

        // Explicit check, because @NonNull is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed; a root that is not a ZZFrameLayout fails here with
        // ClassCastException.
        ZZFrameLayout fragmentContainer = (ZZFrameLayout) rootView;

        return new ActivityChatBinding((ZZFrameLayout) rootView, fragmentContainer);
    }
}
