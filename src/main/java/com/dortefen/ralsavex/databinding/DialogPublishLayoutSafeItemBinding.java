/*
 * Binds a layout whose root view is itself a ZZSimpleDraweeView, so there are no child views to
 * look up. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * result to bind, which only checks for null and casts. rootView and sdvCategoryIcon always refer
 * to the same object, so a change made through either field affects that one view. Each public
 * method except getRootView first calls PatchProxy.proxy and returns its result when that reports
 * isSupported.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Objects;

public final class DialogPublishLayoutSafeItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZSimpleDraweeView rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvCategoryIcon;

    private DialogPublishLayoutSafeItemBinding(@NonNull ZZSimpleDraweeView rootView,
                                               @NonNull ZZSimpleDraweeView sdvCategoryIcon) {
        this.rootView = rootView;
        this.sdvCategoryIcon = sdvCategoryIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6988, new Class[0], View.class);
        if (proxy.isSupported) return (View) proxy.result;
        // Returns the same object as getRootView, which is also the object held in
        // sdvCategoryIcon.
        return getRootView();
    }

    @NonNull
    public ZZSimpleDraweeView getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogPublishLayoutSafeItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6985, new Class[]{LayoutInflater.class}, DialogPublishLayoutSafeItemBinding.class);
        if (proxy.isSupported) return (DialogPublishLayoutSafeItemBinding) proxy.result;
        // Passes a null parent and false, so the view comes back detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublishLayoutSafeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6986, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogPublishLayoutSafeItemBinding.class);
        if (proxy.isSupported) return (DialogPublishLayoutSafeItemBinding) proxy.result;
        // Inflates without attaching even when attachToParent is true, so the parent's layout
        // params are applied while addView below does the attaching; a null parent with
        // attachToParent true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.v5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublishLayoutSafeItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6987, new Class[]{View.class}, DialogPublishLayoutSafeItemBinding.class);
        if (proxy.isSupported) return (DialogPublishLayoutSafeItemBinding) proxy.result;
        // A null view fails here with a NullPointerException whose message is "rootView", before
        // either cast runs.
        Objects.requireNonNull(rootView, "rootView");

        // Both constructor arguments are the same view; the cast throws ClassCastException if the
        // root is not a ZZSimpleDraweeView.
        return new DialogPublishLayoutSafeItemBinding((ZZSimpleDraweeView) rootView, (ZZSimpleDraweeView) rootView);
    }
}
