/*
 * Wraps a layout whose root is a single MelteVioDescLabelWithDivider and has no id'd children,
 * giving callers typed access to that root. inflate builds R.layout.acg with attachment done
 * separately, then passes the root to bind. bind checks it for null and casts it. Every public
 * method except getTypedRoot first offers the call to PatchProxy and returns the proxied result
 * when isSupported is true.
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
import com.dortefen.ralsavex.fragment.myself.favorites.v2.view.MelteVioDescLabelWithDivider;

/**
 * item_favorites_goods_card_desc_label_with_divider.xml 的ViewBinding
 *
 */
public final class ItemFavoritesMelteVioDescLabelWithDividerBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call here; it decides whether a replacement body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The only view this binding holds, so getRoot and getTypedRoot both return it.
     */
    @NonNull
    private final MelteVioDescLabelWithDivider rootView;

    /**
     * The layout is a single MelteVioDescLabelWithDivider with no children that have ids, so the
     * root is the only view held.
     */
    private ItemFavoritesMelteVioDescLabelWithDividerBinding(
            @NonNull MelteVioDescLabelWithDivider rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If the proxy supports this call, its result is returned instead of rootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9105, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegates so the View and typed getters always agree.
        return getTypedRoot();
    }

    @NonNull
    public MelteVioDescLabelWithDivider getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoritesMelteVioDescLabelWithDividerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A static call, so no instance is passed to the proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9102, new Class[]{LayoutInflater.class}, ItemFavoritesMelteVioDescLabelWithDividerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFavoritesMelteVioDescLabelWithDividerBinding) proxyResult.result;
        }
        // No parent and no attachment, so the root has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoritesMelteVioDescLabelWithDividerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 to fit the Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9103, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemFavoritesMelteVioDescLabelWithDividerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFavoritesMelteVioDescLabelWithDividerBinding) proxyResult.result;
        }
        // attachToRoot false makes inflate return the layout root itself, which is what bind
        // casts.
        View root = inflater.inflate(R.layout.acg, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoritesMelteVioDescLabelWithDividerBinding bind(@NonNull View rootView) {
        // When proxied, the null check and cast below are skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9104, new Class[]{View.class}, ItemFavoritesMelteVioDescLabelWithDividerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFavoritesMelteVioDescLabelWithDividerBinding) proxyResult.result;
        }
        // Reports a null argument by name before the cast would fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a MelteVioDescLabelWithDivider, otherwise this cast throws
        // ClassCastException.
        return new ItemFavoritesMelteVioDescLabelWithDividerBinding((MelteVioDescLabelWithDivider) rootView);
    }
}
