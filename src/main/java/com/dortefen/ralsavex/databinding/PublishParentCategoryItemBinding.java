/*
 * Binds an item layout whose root is itself a ZZTextView, so the binding's only exposed view,
 * name, is that same root. inflate inflates the layout, optionally attaches it and calls bind;
 * bind does no child lookup and only checks for null and casts. As in the other bindings, each
 * public method first lets the Robust PatchProxy return a patched result through
 * changeQuickRedirect.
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

public final class PublishParentCategoryItemBinding implements ViewBinding {
    /**
     * Patch redirect consulted at the start of every method here; when no patch handles a call the
     * method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZTextView rootView;

    /**
     * Same object as rootView: bind passes the cast root for both arguments.
     */
    @NonNull
    public final ZZTextView name;

    private PublishParentCategoryItemBinding(@NonNull ZZTextView rootView, @NonNull ZZTextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10894, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZTextView getRootView() {
        return rootView;
    }

    @NonNull
    public static PublishParentCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10891, new Class[]{LayoutInflater.class}, PublishParentCategoryItemBinding.class);
        if (result.isSupported) {
            return (PublishParentCategoryItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishParentCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] args = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 10892, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PublishParentCategoryItemBinding.class);
        if (result.isSupported) {
            return (PublishParentCategoryItemBinding) result.result;
        }
        // The inflater uses parent only for layout params and never attaches; attaching, if asked
        // for, happens below.
        View root = inflater.inflate(R.layout.b0h, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishParentCategoryItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10893, new Class[]{View.class}, PublishParentCategoryItemBinding.class);
        if (result.isSupported) {
            return (PublishParentCategoryItemBinding) result.result;
        }
        // Unlike the other bindings there is no child lookup to fail, so a null root is the only
        // case reported by name here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ZZTextView fails this cast with ClassCastException.
        ZZTextView textView = (ZZTextView) rootView;
        return new PublishParentCategoryItemBinding((ZZTextView) rootView, textView);
    }
}
