/*
 * Wraps a layout made of a single ZZView, with no child views to look up. inflate(inflater)
 * delegates to the three-argument inflate with no parent, which inflates the layout and hands the
 * root to bind; bind only casts and wraps it. Each public method asks the patch proxy first and
 * returns the patched result when the proxy reports support.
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
import com.ralsavex.uilib.common.ZZView;

import app.res5.LayoutRes2;

public final class FragmentSpiderPublishPlaceholderBinding implements ViewBinding {
    // Robust hotfix redirect; the proxy calls below let a loaded patch replace a method's result
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is the only view held and there is no public field, so callers reach it through
     * getTypedRoot or getRoot.
     */
    @NonNull
    private final ZZView rootView;

    private FragmentSpiderPublishPlaceholderBinding(@NonNull ZZView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68250, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ZZView getTypedRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), which gives an unattached root with no parent
     * layout params.
     */
    @NonNull
    public static FragmentSpiderPublishPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68247, new Class[]{LayoutInflater.class}, FragmentSpiderPublishPlaceholderBinding.class);
        return proxy.isSupported ? (FragmentSpiderPublishPlaceholderBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpiderPublishPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68248, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSpiderPublishPlaceholderBinding.class);
        if (proxy.isSupported) {
            return (FragmentSpiderPublishPlaceholderBinding) proxy.result;
        }
        // attachToRoot is false even when attachToParent is true, so the root is added to the
        // parent explicitly below; a null parent works only with attachToParent false.
        View root = inflater.inflate(LayoutRes2.fragment_spider_publish_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishPlaceholderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68249, new Class[]{View.class}, FragmentSpiderPublishPlaceholderBinding.class);
        if (proxy.isSupported) {
            return (FragmentSpiderPublishPlaceholderBinding) proxy.result;
        }
        // A null root throws NullPointerException naming "rootView", and a root that is not a
        // ZZView throws ClassCastException at the cast.
        if (rootView != null) {
            return new FragmentSpiderPublishPlaceholderBinding((ZZView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
