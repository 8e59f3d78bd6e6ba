/*
 * Wraps a layout whose root view is itself a FooterHeaderRecyclerView, and exposes that one view
 * under two fields. Both inflate overloads lead into bind, which casts the given root and builds
 * the binding. Every public method first asks the patch proxy, and returns the proxy's result
 * instead when the proxy reports support.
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
import com.ralsavex.publish.spider.childfragment.media.FooterHeaderRecyclerView;

import app.res5.LayoutRes2;

public final class FragmentSpiderPublishMediaBinding implements ViewBinding {
    // Robust hotfix redirect; the proxy calls below let a loaded patch replace a method's result
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FooterHeaderRecyclerView rootView;

    /**
     * This is the same object as rootView, because the layout's root is the list itself; bind
     * passes one reference for both constructor arguments.
     */
    @NonNull
    public final FooterHeaderRecyclerView recyclerViewMedia;

    private FragmentSpiderPublishMediaBinding(@NonNull FooterHeaderRecyclerView rootView,
        @NonNull FooterHeaderRecyclerView recyclerViewMedia) {
        this.rootView = rootView;
        this.recyclerViewMedia = recyclerViewMedia;
    }

    /**
     * Returns the typed root, widened to View, unless a patch answers first.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68246, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public FooterHeaderRecyclerView getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpiderPublishMediaBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68243, new Class[]{LayoutInflater.class}, FragmentSpiderPublishMediaBinding.class);
        return proxy.isSupported ? (FragmentSpiderPublishMediaBinding) proxy.result : inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
     * view itself when attachToParent is true; in that case parent must be non-null or addView
     * throws NullPointerException.
     */
    @NonNull
    public static FragmentSpiderPublishMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The flag goes into the argument array as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68244, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSpiderPublishMediaBinding.class);
        if (proxy.isSupported) {
            return (FragmentSpiderPublishMediaBinding) proxy.result;
        }
        View root = inflater.inflate(LayoutRes2.fragment_spider_publish_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishMediaBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68245, new Class[]{View.class}, FragmentSpiderPublishMediaBinding.class);
        if (proxy.isSupported) {
            return (FragmentSpiderPublishMediaBinding) proxy.result;
        }
        // A null root throws NullPointerException with the message "rootView", and a root that is
        // not a FooterHeaderRecyclerView fails the cast with ClassCastException.
        if (rootView != null) {
            return new FragmentSpiderPublishMediaBinding((FooterHeaderRecyclerView) rootView, (FooterHeaderRecyclerView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
