/*
 * Wraps a layout whose root is a LinearLayout holding one CateListView in a ViewBinding object.
 * Both inflate overloads inflate the layout and pass its root to bind, which finds the list view
 * and builds the instance. Callers can also call bind on a root they inflated themselves. Each
 * method except getRootView first offers the call to the Robust PatchProxy and returns the patched
 * result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.search.CateListView;

public final class FragmentSelectCategoryBinding implements ViewBinding {
    /**
     * Static and shared by every instance; each proxied method passes it to PatchProxy, which uses
     * it to decide whether a patch takes over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CateListView cateListView;

    private FragmentSelectCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull CateListView cateListView) {
        this.rootView = rootView;
        this.cateListView = cateListView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the interface form of the root getter and is typed as View; unless a patch
        // answers, it returns the same object as getRootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8112,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectCategoryBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 8111, new Class[]{View.class},
                FragmentSelectCategoryBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectCategoryBinding) proxyResult.result;
        }
        String missingId;
        // findViewById searches the root and all its descendants, so the list view may sit at any
        // depth; if it is absent, bind fails rather than leaving the field null.
        CateListView cateListView = rootView.findViewById(R.id.v9);
        if (cateListView == null) {
            // getResourceName turns the numeric id into its full resource name, so the exception
            // message names the view that the layout lacks.
            missingId = rootView.getResources().getResourceName(R.id.v9);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new FragmentSelectCategoryBinding((LinearLayout) rootView, cateListView);
    }

    @NonNull
    public static FragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 8109, new Class[]{LayoutInflater.class},
                FragmentSelectCategoryBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectCategoryBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                        attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8110,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSelectCategoryBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectCategoryBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false makes the layout's own root the returned view, so bind
        // receives it. A non-null parent still supplies matching layout parameters, and addView
        // attaches the root only when asked.
        View root = inflater.inflate(R.layout.a44, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
