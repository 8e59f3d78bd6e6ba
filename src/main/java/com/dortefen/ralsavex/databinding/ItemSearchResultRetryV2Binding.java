/*
 * View binding for the `R.layout.agl` layout, whose root view is itself the placeholder layout.
 * `inflate(inflater)` delegates to the three-argument `inflate` with no parent. That overload
 * inflates the layout and optionally attaches it, and then `bind` wraps the root. `bind` does no
 * child lookup: it casts the root once and stores the same object as both `rootView` and
 * `searchResultPlaceholder`. Every public method except `getRootLayout` first lets `PatchProxy`
 * return a replacement result.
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
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

public final class ItemSearchResultRetryV2Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZPlaceholderLayout rootView;

    @NonNull
    public final ZZPlaceholderLayout searchResultPlaceholder;

    private ItemSearchResultRetryV2Binding(@NonNull ZZPlaceholderLayout rootView, @NonNull ZZPlaceholderLayout searchResultPlaceholder) {
        this.rootView = rootView;
        this.searchResultPlaceholder = searchResultPlaceholder;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9600, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same object that `getRootLayout` returns, typed as a plain `View` for the
        // `ViewBinding` interface.
        return getRootLayout();
    }

    @NonNull
    public ZZPlaceholderLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultRetryV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9597, new Class[]{LayoutInflater.class}, ItemSearchResultRetryV2Binding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultRetryV2Binding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultRetryV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToParent` is boxed as a `Byte` 1 or 0 for the argument array, with `Boolean.TYPE`
        // as its declared class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9598, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSearchResultRetryV2Binding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultRetryV2Binding) proxyResult.result;
        }
        // Inflates with `attachToRoot` false so that `parent`, when given, supplies layout params
        // while `inflate` still returns the layout's own root; attachment is done separately
        // below.
        View root = inflater.inflate(R.layout.agl, parent, false);
        if (attachToParent) {
            // With `attachToParent` true and `parent` null, this line throws a
            // `NullPointerException`, so callers must pair true with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultRetryV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9599, new Class[]{View.class}, ItemSearchResultRetryV2Binding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultRetryV2Binding) proxyResult.result;
        }
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any view that is not a `ZZPlaceholderLayout` fails here with a `ClassCastException`.
        ZZPlaceholderLayout searchResultPlaceholder = (ZZPlaceholderLayout) rootView;

        return new ItemSearchResultRetryV2Binding((ZZPlaceholderLayout) rootView,
                searchResultPlaceholder);
    }
}
