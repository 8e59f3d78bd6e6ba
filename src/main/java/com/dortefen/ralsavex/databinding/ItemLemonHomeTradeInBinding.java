/*
 * Wraps layout R.layout.aeh, whose root is a lone ZZTextView, and exposes only that root. The
 * parentless inflate defers to the parent-aware inflate, which inflates detached, adds the root to
 * the parent when asked, and calls bind, where the view is null-checked and cast. Each static
 * factory and getRoot first ask PatchProxy and return its result when isSupported is set.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class ItemLemonHomeTradeInBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZTextView rootView;

    /**
     * Private, so the only way to get an instance is through bind, after the null check and the
     * cast.
     */
    private ItemLemonHomeTradeInBinding(@NonNull ZZTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ZZTextView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemLemonHomeTradeInBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater}, null, changeQuickRedirect, true,
                9297, new Class[]{LayoutInflater.class},
                ItemLemonHomeTradeInBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemLemonHomeTradeInBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{}, this, changeQuickRedirect, false,
                9300, new Class[]{}, View.class
        );
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Widens the typed root to View. getRootView keeps the ZZTextView type and skips
        // PatchProxy.
        return getRootView();
    }

    @NonNull
    public static ItemLemonHomeTradeInBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a Byte of 1 or 0 in the argument array, while the declared
        // parameter type stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true,
                9298,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                ItemLemonHomeTradeInBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemLemonHomeTradeInBinding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.aeh, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLemonHomeTradeInBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{rootView}, null, changeQuickRedirect, true,
                9299, new Class[]{View.class},
                ItemLemonHomeTradeInBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemLemonHomeTradeInBinding) proxyResult.result;
        }
        // A null view fails here with the message rootView. A view that is not a ZZTextView fails
        // at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemLemonHomeTradeInBinding((ZZTextView) rootView);
    }
}
