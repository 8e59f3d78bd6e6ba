/*
 * Wraps a layout, R.layout.br, whose root is itself the only view exposed: bind checks that the
 * root is non-null, casts it to DrawerLayout and stores it twice, as rootView and as drawerLayout.
 * Each method except getRootView first offers its arguments to PatchProxy with the static
 * changeQuickRedirect, and returns the proxy's result when that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class ActivitySearchResultBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final DrawerLayout rootView;
    /**
     * Refers to the same object as rootView, since the drawer is the layout's root.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    private ActivitySearchResultBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
    }

    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5290, new Class[]{View.class}, ActivitySearchResultBinding.class);
        if (proxy.isSupported) {
            return (ActivitySearchResultBinding) proxy.result;
        }
        // No child lookups happen, so a null view is the one failure caught here, as a
        // NullPointerException with message rootView; a root of another type fails on the cast
        // below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        DrawerLayout drawerLayout = (DrawerLayout) view;
        return new ActivitySearchResultBinding(drawerLayout, drawerLayout);
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, redirect, true, 5288, new Class[]{LayoutInflater.class}, ActivitySearchResultBinding.class);
        if (proxy.isSupported) {
            return (ActivitySearchResultBinding) proxy.result;
        }
        // Forwards with no parent and no attaching, leaving the caller to place the drawer.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5291, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public DrawerLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, redirect, true, 5289, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySearchResultBinding.class);
        if (proxy.isSupported) {
            return (ActivitySearchResultBinding) proxy.result;
        }
        // attachToRoot is false so bind receives the drawer rather than viewGroup; when z is true
        // the root is added below, which needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.br, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
