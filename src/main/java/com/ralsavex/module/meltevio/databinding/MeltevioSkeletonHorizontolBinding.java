/*
 * Binds the five stub slots of meltevio_skeleton_horizontol, found by the goods_card_* ids. The
 * fields use melteVio* names, so goods_card_media fills melteVioMedia, and so on. inflate attaches
 * the layout to the caller's parent and binds that parent. bind looks up media, params, price,
 * title and user in that order, and throws naming the first absent id. When PatchProxy reports
 * isSupported, each entry point returns its result instead.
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
 * Holds the five MelteVioViewStub slots (media, params, price, title, user) of
 * meltevio_skeleton_horizontol. The same ids are looked up by the vertical skeleton binding, so
 * the two layouts are expected to share them.
 */
public final class MeltevioSkeletonHorizontolBinding implements ViewBinding {
    /**
     * Whatever view bind received. After inflate this is the parent, since the layout is attached
     * into it.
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
     * Private, so every instance comes from bind after all five stubs are found.
     */
    private MeltevioSkeletonHorizontolBinding(@NonNull View rootView,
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
    public static MeltevioSkeletonHorizontolBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A supported PatchProxy result is returned directly and nothing is inflated.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 56232, new Class[]{LayoutInflater.class, ViewGroup.class}, MeltevioSkeletonHorizontolBinding.class);
        if(proxy.isSupported) {
            return (MeltevioSkeletonHorizontolBinding) proxy.result;
        }
        // A null parent is rejected with the message "parent" before inflation. parent is used as
        // both attach target and binding root.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent, so the goods_card_* stubs are found by
        // searching parent in bind.
        inflater.inflate(GoodsActLayouts.meltevio_skeleton_horizontol, parent);
        return bind(parent);
    }

    @NonNull
    public static MeltevioSkeletonHorizontolBinding bind(@NonNull View rootView) {
        // A supported PatchProxy result skips the five lookups.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56233, new Class[]{View.class}, MeltevioSkeletonHorizontolBinding.class);
        if(proxy.isSupported) {
            return (MeltevioSkeletonHorizontolBinding) proxy.result;
        }
        // Looks up each required child; the first missing one breaks out with its id for the error.
        int id;
        // Lookups stop at the first missing id, which stays in id for the error. If
        // goods_card_price is absent, for example, media and params are already found, the message
        // names goods_card_price, and title and user are not searched for.
        missingId: {
        id = GoodsActIds.goods_card_media;
        // The generic findViewById casts to MelteVioViewStub, so a view with this id but another
        // class throws a ClassCastException instead of being treated as missing.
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

        // Reached only when all five stubs were found. They are passed in the same order as the
        // fields.
        return new MeltevioSkeletonHorizontolBinding(rootView, melteVioMedia, melteVioParams,
            melteVioPrice, melteVioTitle, melteVioUser);
        }
        // Only reached by a break. getResourceName supplies the id's resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
     /**
      * Never assigned in this class, so it is null unless set elsewhere. It is passed to both
      * PatchProxy calls.
      */
     public static ChangeQuickRedirect changeQuickRedirect;
    
}
