/*
 * Binds the five goods_card_* stub slots of meltevio_skeleton_vertical into fields named
 * melteVioMedia, melteVioParams, melteVioPrice, melteVioTitle and melteVioUser. inflate attaches
 * the layout into the caller's parent and calls bind on that parent, so the parent becomes the
 * binding's root. bind searches for the five ids in that order and throws with the resource name
 * of the first one absent. When PatchProxy reports isSupported, either entry point returns its
 * result instead.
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
 * Holds the five MelteVioViewStub slots of meltevio_skeleton_vertical. The id set and lookup
 * order match the horizontal skeleton binding, so a layout missing any of the five cannot be
 * bound.
 */
public final class MeltevioSkeletonVerticalBinding implements ViewBinding {
    /**
     * The view handed to bind. For an inflate call it is the parent the layout was attached into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MelteVioViewStub melteVioMedia;

    @NonNull
    public final MelteVioViewStub melteVioParams;

    @NonNull
    public final MelteVioViewStub melteVioPrice;

    @NonNull
    public final MelteVioViewStub melteVioTitle;

    @NonNull
    public final MelteVioViewStub melteVioUser;

    /**
     * Private, so bind is the only way an instance is made, and only after all five stubs are
     * found.
     */
    private MeltevioSkeletonVerticalBinding(@NonNull View rootView,
            @NonNull MelteVioViewStub melteVioMedia, @NonNull MelteVioViewStub melteVioParams,
            @NonNull MelteVioViewStub melteVioPrice, @NonNull MelteVioViewStub melteVioTitle,
            @NonNull MelteVioViewStub melteVioUser) {
        this.rootView = rootView;
        this.melteVioMedia = melteVioMedia;
        this.melteVioParams = melteVioParams;
        this.melteVioPrice = melteVioPrice;
        this.melteVioTitle = melteVioTitle;
        this.melteVioUser = melteVioUser;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeltevioSkeletonVerticalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A PatchProxy result that reports isSupported is returned directly, and no inflation
        // happens.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 56236, new Class[]{LayoutInflater.class, ViewGroup.class}, MeltevioSkeletonVerticalBinding.class);
        if(proxy.isSupported) {
            return (MeltevioSkeletonVerticalBinding) proxy.result;
        }
        // A null parent is rejected with the message "parent" before any inflation. parent is both
        // the attach target and the bound root.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent, so bind(parent) can then find the stubs
        // beneath it.
        inflater.inflate(GoodsActLayouts.meltevio_skeleton_vertical, parent);
        return bind(parent);
    }

    @NonNull
    public static MeltevioSkeletonVerticalBinding bind(@NonNull View rootView) {
        // A supported PatchProxy result skips every lookup.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56237, new Class[]{View.class}, MeltevioSkeletonVerticalBinding.class);
        if(proxy.isSupported) {
            return (MeltevioSkeletonVerticalBinding) proxy.result;
        }
        // Looks up each required child; the first missing one breaks out with its id for the error.
        int id;
        // The first missing id ends the block and is kept in id. If only goods_card_user is
        // absent, the first four lookups succeed and the error names goods_card_user.
        missingId: {
        id = GoodsActIds.goods_card_media;
        // The generic findViewById casts to MelteVioViewStub, so a view with this id but of
        // another class throws a ClassCastException instead of taking the null branch.
        MelteVioViewStub melteVioMedia = rootView.findViewById(id);
        if (melteVioMedia == null) {
            break missingId;
        }

        id = GoodsActIds.goods_card_params;
        MelteVioViewStub melteVioParams = rootView.findViewById(id);
        if (melteVioParams == null) {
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

        id = GoodsActIds.goods_card_user;
        MelteVioViewStub melteVioUser = rootView.findViewById(id);
        if (melteVioUser == null) {
            break missingId;
        }

        // Reached only when all five lookups have returned views.
        return new MeltevioSkeletonVerticalBinding(rootView, melteVioMedia, melteVioParams,
            melteVioPrice, melteVioTitle, melteVioUser);
        }
        // Runs only after a break. getResourceName turns the id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
     /**
      * Not assigned in this class, so it stays null unless set elsewhere. It is passed to both
      * PatchProxy calls.
      */
     public static ChangeQuickRedirect changeQuickRedirect;
    
}
