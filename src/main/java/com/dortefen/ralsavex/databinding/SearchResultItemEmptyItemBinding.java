/*
 * Wraps a layout whose root is itself a DefaultPlaceHolderLayout, so the binding has no child
 * lookups and cannot fail for a missing id. inflate(inflater) forwards with no parent. The
 * three-argument inflate inflates the layout, attaches it to a parent only on request, and then
 * calls bind, which checks for null, casts the root and builds the binding. Each method except
 * getRootLayout first lets PatchProxy, through the static changeQuickRedirect, return a
 * replacement result.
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
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;

import java.util.Objects;

public final class SearchResultItemEmptyItemBinding implements ViewBinding {

    /**
     * Static redirect shared by all instances; each method passes it to PatchProxy, and a result
     * with isSupported set replaces the method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final DefaultPlaceHolderLayout rootView;

    @NonNull
    public final DefaultPlaceHolderLayout placeHolderLayout;

    private SearchResultItemEmptyItemBinding(@NonNull DefaultPlaceHolderLayout rootView,
            @NonNull DefaultPlaceHolderLayout placeHolderLayout) {
        this.rootView = rootView;
        // rootView and placeHolderLayout receive the same object from bind, so either field
        // reaches the same view.
        this.placeHolderLayout = placeHolderLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{},
                this, changeQuickRedirect, false, 11052,
                new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Widens the stored placeholder root to View for ViewBinding callers.
        return getRootLayout();
    }

    @NonNull
    public DefaultPlaceHolderLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchResultItemEmptyItemBinding inflate(
            @NonNull LayoutInflater inflater) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},
                null, changeQuickRedirect, true, 11049,
                new Class[]{LayoutInflater.class}, SearchResultItemEmptyItemBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemEmptyItemBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemEmptyItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 11050,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchResultItemEmptyItemBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemEmptyItemBinding) proxyResult.result;
        }

        // Inflated unattached so the placeholder itself is returned; the parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.b31, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultItemEmptyItemBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},
                null, changeQuickRedirect, true, 11051,
                new Class[]{View.class}, SearchResultItemEmptyItemBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemEmptyItemBinding) proxyResult.result;
        }

        // A null view fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached.
        Objects.requireNonNull(rootView, "rootView");

        // No child lookup is needed because the root is the placeholder; a root of any other type
        // throws ClassCastException.
        DefaultPlaceHolderLayout placeHolderLayout = (DefaultPlaceHolderLayout) rootView;

        return new SearchResultItemEmptyItemBinding((DefaultPlaceHolderLayout) rootView, placeHolderLayout);
    }
}
