/*
 * Gives typed access to a layout whose root is a single ZZTextView. inflate builds the layout,
 * optionally attaches it, and passes the view to bind, which wraps it. The same view serves as
 * both the root and tipTv. Each public method first lets PatchProxy answer and returns its result
 * when the call is handled.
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

import java.util.Objects;

public final class ItemCorrectKeywordTipBinding implements ViewBinding {
    /**
     * Static hook for PatchProxy. The static methods pass null as the target and true as the
     * static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZTextView rootView;

    @NonNull
    public final ZZTextView tipTv;

    private ItemCorrectKeywordTipBinding(@NonNull ZZTextView rootView, @NonNull ZZTextView tipTv) {
        this.rootView = rootView;
        this.tipTv = tipTv;
    }

    @NonNull
    @Override
    public ZZTextView getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9025, new Class[0], View.class);
        // Returns the patch's view when the call is handled, and otherwise the stored root.
        return proxy.isSupported ? (ZZTextView) proxy.result : rootView;
    }

    @NonNull
    public static ItemCorrectKeywordTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9022, new Class[]{LayoutInflater.class}, ItemCorrectKeywordTipBinding.class);
        // Behaves like the three-argument form with no parent and no attaching.
        return proxy.isSupported ? (ItemCorrectKeywordTipBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCorrectKeywordTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9023, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCorrectKeywordTipBinding.class);
        if (proxy.isSupported) {
            return (ItemCorrectKeywordTipBinding) proxy.result;
        }
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. Adding the view is left to the next step.
        View root = inflater.inflate(R.layout.abv, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCorrectKeywordTipBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9024, new Class[]{View.class}, ItemCorrectKeywordTipBinding.class);
        if (proxy.isSupported) {
            return (ItemCorrectKeywordTipBinding) proxy.result;
        }
        // A null view fails here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // The root itself is the tip text view, so no child lookup is needed. A root of another
        // type fails this cast.
        ZZTextView tipTv = (ZZTextView) rootView;

        return new ItemCorrectKeywordTipBinding((ZZTextView) rootView, tipTv);
    }
}
