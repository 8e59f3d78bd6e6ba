/*
 * Wraps a layout whose root is a MelteVioElementPrice and exposes that root both through
 * getTypedRoot and as the public melteVioMedia field. inflate builds R.layout.ach, attaches it to
 * a parent only when asked, then calls bind. bind null-checks the view and casts it. Every public
 * method except getTypedRoot first asks PatchProxy for a replacement result and returns it when
 * supported.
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
import com.dortefen.ralsavex.fragment.myself.favorites.v2.view.MelteVioElementPrice;

/**
 * item_favorites_goods_card_price.xml 的ViewBinding
 *
 */
public final class ItemFavoritesMelteVioPriceBinding implements ViewBinding {
    /**
     * Each PatchProxy.proxy call in this class takes this value to decide whether a replacement
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Private root, returned by getRoot and getTypedRoot.
     */
    @NonNull
    private final MelteVioElementPrice rootView;

    /**
     * The same object as rootView, since the root view itself carries this binding's id.
     */
    @NonNull
    public final MelteVioElementPrice melteVioMedia;

    private ItemFavoritesMelteVioPriceBinding(@NonNull MelteVioElementPrice rootView,
            @NonNull MelteVioElementPrice melteVioMedia) {
        this.rootView = rootView;
        this.melteVioMedia = melteVioMedia;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When supported, the proxied View is returned and getTypedRoot is not reached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9109, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public MelteVioElementPrice getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoritesMelteVioPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Static method, so the proxy receives no instance.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9106, new Class[]{LayoutInflater.class}, ItemFavoritesMelteVioPriceBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFavoritesMelteVioPriceBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoritesMelteVioPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte of 1 or 0 for the argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9107, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemFavoritesMelteVioPriceBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFavoritesMelteVioPriceBinding) proxyResult.result;
        }
        // Inflates without attaching so the returned view is the layout root.
        View root = inflater.inflate(R.layout.ach, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoritesMelteVioPriceBinding bind(@NonNull View rootView) {
        // A supported proxy result replaces the null check and casts.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9108, new Class[]{View.class}, ItemFavoritesMelteVioPriceBinding.class);
        if (proxyResult.isSupported) {
            return (ItemFavoritesMelteVioPriceBinding) proxyResult.result;
        }
        // Fails with a named message before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        MelteVioElementPrice melteVioMedia = (MelteVioElementPrice) rootView;

        // Both arguments are the same view, so the two fields alias.
        return new ItemFavoritesMelteVioPriceBinding((MelteVioElementPrice) rootView, melteVioMedia);
    }
}
