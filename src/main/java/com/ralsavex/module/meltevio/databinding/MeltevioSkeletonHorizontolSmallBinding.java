/*
 * Binds three stub slots of meltevio_skeleton_horizontol_small: media, price and title, found by
 * the goods_card_* ids. inflate attaches the layout into the caller's parent and then binds that
 * parent, so getRoot returns the parent. bind searches for media, then price, then title, and
 * throws naming the first one absent. Each entry point returns PatchProxy's result instead when
 * that result reports isSupported.
 */
package com.ralsavex.module.meltevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.meltevio.view.stub.MelteVioViewStub;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

import java.util.Objects;

/**
 * Smaller variant of the horizontal skeleton. It binds only media, price and title from
 * meltevio_skeleton_horizontol_small, so params and user are not required in that layout.
 */
public final class MeltevioSkeletonHorizontolSmallBinding implements ViewBinding {
    /**
     * The view passed to bind. After inflate this is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MelteVioViewStub melteVioMedia;

    @NonNull
    public final MelteVioViewStub melteVioPrice;

    @NonNull
    public final MelteVioViewStub melteVioTitle;

    /**
     * Private, so an instance exists only after bind has found all three stubs.
     */
    private MeltevioSkeletonHorizontolSmallBinding(@NonNull View rootView,
            @NonNull MelteVioViewStub melteVioMedia, @NonNull MelteVioViewStub melteVioPrice,
            @NonNull MelteVioViewStub melteVioTitle) {
        this.rootView = rootView;
        this.melteVioMedia = melteVioMedia;
        this.melteVioPrice = melteVioPrice;
        this.melteVioTitle = melteVioTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeltevioSkeletonHorizontolSmallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // When PatchProxy reports isSupported, that result is returned and the layout is not
        // inflated.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 56234, new Class[]{LayoutInflater.class, ViewGroup.class}, MeltevioSkeletonHorizontolSmallBinding.class);
        if(proxy.isSupported) {
            return (MeltevioSkeletonHorizontolSmallBinding) proxy.result;
        }
        // Rejects a null parent with the message "parent" before inflating, since parent becomes
        // the bound root.
        Objects.requireNonNull(parent, "parent");
        // Attaches the layout to parent, so bind(parent) can find its stubs among parent's
        // descendants.
        inflater.inflate(GoodsActLayouts.meltevio_skeleton_horizontol_small, parent);
        return bind(parent);
    }

    @NonNull
    public static MeltevioSkeletonHorizontolSmallBinding bind(@NonNull View rootView) {
        // A supported PatchProxy result bypasses the lookups.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56235, new Class[]{View.class}, MeltevioSkeletonHorizontolSmallBinding.class);
        if(proxy.isSupported) {
            return (MeltevioSkeletonHorizontolSmallBinding) proxy.result;
        }
        // Looks up each required child; the first missing one breaks out with its id for the error.
        int id;
        // id is set before each lookup and is left as is on a break. For example, a layout lacking
        // goods_card_title gets through media and price, then throws naming goods_card_title.
        missingId: {
        id = GoodsActIds.goods_card_media;
        // The result is cast to MelteVioViewStub, so a view with this id of another class throws a
        // ClassCastException rather than counting as missing.
        MelteVioViewStub melteVioMedia = rootView.findViewById(id);
        if (melteVioMedia == null) {
            break missingId;
        }

        id = GoodsActIds.goods_card_price;
        MelteVioViewStub melteVioPrice = rootView.findViewById(id);
        if (melteVioPrice == null) {
            break missingId;
        }

        id = GoodsActIds.goods_card_title;
        MelteVioViewStub melteVioTitle = rootView.findViewById(id);
        if (melteVioTitle == null) {
            break missingId;
        }

        // Reached only when media, price and title are all found.
        return new MeltevioSkeletonHorizontolSmallBinding(rootView, melteVioMedia, melteVioPrice,
            melteVioTitle);
        }
        // Only after a break. The message carries the resource name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
     /**
      * Never assigned in this class. It is the value handed to both PatchProxy calls.
      */
     public static ChangeQuickRedirect changeQuickRedirect;
    
}
