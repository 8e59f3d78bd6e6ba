/*
 * Binds a layout whose root is a ConstraintLayout holding a single required TextView, giving
 * callers a typed reference to it. inflate builds the view tree and hands it to bind, which fails
 * at once if the text view is absent. Each method first defers to PatchProxy through the shared
 * changeQuickRedirect and returns the proxy's result when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class HomeGoatGoodsVideoTabTitleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView homeGoatGoodsVideoTabTopTitle;
    @NonNull
    private final ConstraintLayout rootView;

    private HomeGoatGoodsVideoTabTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeGoatGoodsVideoTabTopTitle) {
        this.rootView = rootView;
        this.homeGoatGoodsVideoTabTopTitle = homeGoatGoodsVideoTabTopTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Instance call: no arguments, this as receiver and false as the fourth argument, unlike
        // the three static factories, which pass null and true.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8589, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ConstraintLayout) proxy.result;
        }
        return this.rootView;
    }

    @NonNull
    public static HomeGoatGoodsVideoTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8586, new Class[]{LayoutInflater.class}, HomeGoatGoodsVideoTabTitleBinding.class);
        // Same as inflating against no parent: no layout params from a container and nothing
        // attached.
        return proxy.isSupported ? (HomeGoatGoodsVideoTabTitleBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static HomeGoatGoodsVideoTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the proxy's argument array.
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Boolean.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 8587, new Class[]{LayoutInflater.class, ViewGroup.class, cls}, HomeGoatGoodsVideoTabTitleBinding.class);
        if (proxy.isSupported) {
            return (HomeGoatGoodsVideoTabTitleBinding) proxy.result;
        }
        // attachToRoot is false even when attaching, so the returned view is this layout's root,
        // not parent; a true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.a90, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeGoatGoodsVideoTabTitleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8588, new Class[]{View.class}, HomeGoatGoodsVideoTabTitleBinding.class);
        if (proxy.isSupported) {
            return (HomeGoatGoodsVideoTabTitleBinding) proxy.result;
        }
        // With only one required view there is no running id variable; the single ID is named
        // directly in the error.
        TextView homeGoatGoodsVideoTabTopTitle = (TextView) rootView.findViewById(R.id.b54);
        if (homeGoatGoodsVideoTabTopTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.b54);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of
        // another type.
        return new HomeGoatGoodsVideoTabTitleBinding((ConstraintLayout) rootView, homeGoatGoodsVideoTabTopTitle);
    }
}
