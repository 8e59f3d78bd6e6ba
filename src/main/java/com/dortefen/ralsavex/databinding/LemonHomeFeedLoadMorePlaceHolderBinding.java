/*
 * Wraps the layout R.layout.aqc, whose root is a FrameLayout with no child views exposed, as a
 * ViewBinding. Both inflate overloads end in bind, which only checks the root for null and casts
 * it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LemonHomeFeedLoadMorePlaceHolderBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from inflate or bind.
     */
    private LemonHomeFeedLoadMorePlaceHolderBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LemonHomeFeedLoadMorePlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult __PatchProxyResult__ = PatchProxy.proxy(new Object[]{inflater}, null, LemonHomeFeedLoadMorePlaceHolderBinding.changeQuickRedirect, true, 10358, new Class[]{LayoutInflater.class}, LemonHomeFeedLoadMorePlaceHolderBinding.class);
        if (__PatchProxyResult__.isSupported) {
            return (LemonHomeFeedLoadMorePlaceHolderBinding) __PatchProxyResult__.result;
        }
        // A null parent gives no layout params from a parent, and false means nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LemonHomeFeedLoadMorePlaceHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult __PatchProxyResult__ = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? Byte.valueOf((byte) 1) : Byte.valueOf((byte) 0)}, null, LemonHomeFeedLoadMorePlaceHolderBinding.changeQuickRedirect, true, 10359, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LemonHomeFeedLoadMorePlaceHolderBinding.class);
        if (__PatchProxyResult__.isSupported) {
            return (LemonHomeFeedLoadMorePlaceHolderBinding) __PatchProxyResult__.result;
        }
        // The layout is always inflated with attach set to false and added by hand below, so the
        // root is returned rather than the parent. Passing attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.aqc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LemonHomeFeedLoadMorePlaceHolderBinding bind(@NonNull View rootView) {
        PatchProxyResult __PatchProxyResult__ = PatchProxy.proxy(new Object[]{rootView}, null, LemonHomeFeedLoadMorePlaceHolderBinding.changeQuickRedirect, true, 10360, new Class[]{View.class}, LemonHomeFeedLoadMorePlaceHolderBinding.class);
        if (__PatchProxyResult__.isSupported) {
            return (LemonHomeFeedLoadMorePlaceHolderBinding) __PatchProxyResult__.result;
        }
        // A root that is not a FrameLayout passes this check but fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LemonHomeFeedLoadMorePlaceHolderBinding((FrameLayout) rootView);
    }

}
