/*
 * View binding for an add-media tile whose root is a ZZRoundRelativeLayout, exposed as
 * addMediaBtn, holding one ZZSimpleDraweeView, tvAddMedia. The one-argument inflate delegates to
 * the three-argument one with no parent; that one inflates the tile, adds it to the parent only
 * when asked, and passes the root to bind. bind casts the root and requires the single child by
 * id. Each public method checks PatchProxy first and returns its result when the redirect reports
 * support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.ZZRoundRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class AdapterPublishShowSelectedAddBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRoundRelativeLayout rootView;

    @NonNull
    public final ZZRoundRelativeLayout addMediaBtn;

    @NonNull
    public final ZZSimpleDraweeView tvAddMedia;

    private AdapterPublishShowSelectedAddBinding(@NonNull ZZRoundRelativeLayout rootView,
                                                 @NonNull ZZRoundRelativeLayout addMediaBtn,
                                                 @NonNull ZZSimpleDraweeView tvAddMedia) {
        this.rootView = rootView;
        this.addMediaBtn = addMediaBtn;
        this.tvAddMedia = tvAddMedia;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unless the redirect answers first, this returns the same object as getRootView, which
        // offers the narrower type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68132, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRoundRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterPublishShowSelectedAddBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68129, new Class[]{LayoutInflater.class}, AdapterPublishShowSelectedAddBinding.class);
        if (proxy.isSupported) {
            return (AdapterPublishShowSelectedAddBinding) proxy.result;
        }
        // Delegates with a null parent and false, so nothing is attached and no parent layout
        // parameters apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPublishShowSelectedAddBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68130, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterPublishShowSelectedAddBinding.class);
        if (proxy.isSupported) {
            return (AdapterPublishShowSelectedAddBinding) proxy.result;
        }
        // The addView below attaches only on request; attachToParent true with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(LayoutRes2.adapter_publish_show_selected_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPublishShowSelectedAddBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68131, new Class[]{View.class}, AdapterPublishShowSelectedAddBinding.class);
        if (proxy.isSupported) {
            return (AdapterPublishShowSelectedAddBinding) proxy.result;
        }

        // The root doubles as addMediaBtn; this cast throws ClassCastException before any child
        // lookup if the root is of another type.
        ZZRoundRelativeLayout addMediaBtn = (ZZRoundRelativeLayout) rootView;

        // On a missing child view, id holds that view's id for the error message.
        int id;
        missingId:
        {
            // tvAddMedia is the only required child, so a failure here always reports
            // tv_add_media.
            id = ViewIds.tv_add_media;
            ZZSimpleDraweeView tvAddMedia = rootView.findViewById(id);
            if (tvAddMedia == null) {
                break missingId;
            }

            return new AdapterPublishShowSelectedAddBinding((ZZRoundRelativeLayout) rootView, addMediaBtn,
                    tvAddMedia);
        }
        // The full resource name, in package:id/tv_add_media form, lets the NullPointerException
        // message name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
