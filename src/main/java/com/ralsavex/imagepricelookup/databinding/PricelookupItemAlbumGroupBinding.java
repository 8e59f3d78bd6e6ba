/*
 * Binds an album-group row: inflate builds the tree from LayoutIds.pricelookup_item_album_group
 * and hands it to bind, which finds a cover ImageView and two TextViews by id and passes them with
 * the LinearLayout root to the private constructor. Every public method first calls
 * PatchProxy.proxy with the shared changeQuickRedirect and, when the result is marked supported,
 * returns that result instead of running its own body.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

public final class PricelookupItemAlbumGroupBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAlbumCover;

    @NonNull
    public final TextView tvAlbumCount;

    @NonNull
    public final TextView tvAlbumName;

    /**
     * Private, so within this class only bind creates instances, and it does so only after all
     * three lookups have returned non-null views.
     */
    private PricelookupItemAlbumGroupBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView ivAlbumCover, @NonNull TextView tvAlbumCount, @NonNull TextView tvAlbumName) {
        this.rootView = rootView;
        this.ivAlbumCover = ivAlbumCover;
        this.tvAlbumCount = tvAlbumCount;
        this.tvAlbumName = tvAlbumName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49273, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (LinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static PricelookupItemAlbumGroupBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49270, new Class[]{LayoutInflater.class}, PricelookupItemAlbumGroupBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupItemAlbumGroupBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PricelookupItemAlbumGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 49271, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PricelookupItemAlbumGroupBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupItemAlbumGroupBinding) proxyResult.result;
        }
        // parent only supplies layout params for the inflated root; attaching happens in the next
        // step, and attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View view = inflater.inflate(LayoutIds.pricelookup_item_album_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PricelookupItemAlbumGroupBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49272, new Class[]{View.class}, PricelookupItemAlbumGroupBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupItemAlbumGroupBinding) proxyResult.result;
        }
        // id holds the last looked-up id, reported when a view is missing
        int id;
        missingId:
        {
            id = ViewIds.iv_album_cover;
            // findViewById checks the root itself and then its descendants. The assignment casts
            // the result to ImageView, so a view of another class under this id throws
            // ClassCastException instead of taking the missing-view path.
            ImageView ivAlbumCover = rootView.findViewById(id);
            if (ivAlbumCover == null) {
                break missingId;
            }

            id = ViewIds.tv_album_count;
            TextView tvAlbumCount = rootView.findViewById(id);
            if (tvAlbumCount == null) {
                break missingId;
            }

            id = ViewIds.tv_album_name;
            TextView tvAlbumName = rootView.findViewById(id);
            if (tvAlbumName == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException even
            // after all three lookups have succeeded.
            return new PricelookupItemAlbumGroupBinding((LinearLayout) rootView, ivAlbumCover,
                    tvAlbumCount, tvAlbumName);
        }
        // Reached only through a break, so id names the first lookup that failed: if the cover and
        // count are found but tv_album_name is not, id still holds ViewIds.tv_album_name and its
        // full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
