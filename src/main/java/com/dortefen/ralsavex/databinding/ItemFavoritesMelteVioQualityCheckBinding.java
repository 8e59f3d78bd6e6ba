/*
 * Wraps a layout whose root is a single MelteVioQualityCheckInfo with no id'd children, giving
 * typed access to that root view. inflate builds R.layout.aci, optionally adds it to a parent, and
 * passes the root to bind. bind rejects null and casts. Every public method except getTypedRoot
 * first offers the call to PatchProxy and returns the proxied result when isSupported is true.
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
import com.dortefen.ralsavex.fragment.myself.favorites.v2.view.MelteVioQualityCheckInfo;

/**
 * item_favorites_goods_card_quality_check.xml 的ViewBinding
 *
 */
public final class ItemFavoritesMelteVioQualityCheckBinding implements ViewBinding {
    /**
     * Shared by each PatchProxy.proxy call here to decide whether the method body is replaced.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The only view held; getRoot and getTypedRoot both return it.
     */
    @NonNull
    private final MelteVioQualityCheckInfo rootView;

    /**
     * The layout is a single MelteVioQualityCheckInfo with no children that have ids, so only the
     * root is held.
     */
    private ItemFavoritesMelteVioQualityCheckBinding(@NonNull MelteVioQualityCheckInfo rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If the proxy handles the call, its View is returned directly.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9113, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegating keeps the untyped and typed getters returning the same view.
        return getTypedRoot();
    }

    @NonNull
    public MelteVioQualityCheckInfo getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoritesMelteVioQualityCheckBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Static call, so no instance goes to the proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9110, new Class[]{LayoutInflater.class}, ItemFavoritesMelteVioQualityCheckBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFavoritesMelteVioQualityCheckBinding) proxyResult.result;
        }
        // Uses no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoritesMelteVioQualityCheckBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0, declared as Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9111, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemFavoritesMelteVioQualityCheckBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFavoritesMelteVioQualityCheckBinding) proxyResult.result;
        }
        // Inflating without attaching returns the layout root itself, which bind expects.
        View root = inflater.inflate(R.layout.aci, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoritesMelteVioQualityCheckBinding bind(@NonNull View rootView) {
        // A supported proxy result skips the null check and cast.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9112, new Class[]{View.class}, ItemFavoritesMelteVioQualityCheckBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFavoritesMelteVioQualityCheckBinding) proxyResult.result;
        }
        // Null input fails here with a message naming rootView, not later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a MelteVioQualityCheckInfo, otherwise this cast throws
        // ClassCastException.
        return new ItemFavoritesMelteVioQualityCheckBinding((MelteVioQualityCheckInfo) rootView);
    }
}
