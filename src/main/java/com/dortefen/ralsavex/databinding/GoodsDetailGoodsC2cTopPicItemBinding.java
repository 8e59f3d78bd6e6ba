/*
 * Wraps a layout whose FrameLayout root holds one SimpleDraweeView and gives callers a typed
 * reference to it. inflate creates the tree and hands it to bind. bind finds the picture view by
 * id and builds the holder, or throws naming that id. Each public method first checks
 * PatchProxy.proxy and returns its result instead when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class GoodsDetailGoodsC2cTopPicItemBinding implements ViewBinding {
    /**
     * Static, so instance and static methods alike hand the same value to each proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvPic;

    /**
     * Private: bind constructs this only after the lookup has found the picture view.
     */
    private GoodsDetailGoodsC2cTopPicItemBinding(@NonNull FrameLayout rootView,
        @NonNull SimpleDraweeView sdvPic) {
        this.rootView = rootView;
        this.sdvPic = sdvPic;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8334, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Unless the proxy supplies a result, this returns the same root as getRootView, typed as
        // View.
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GoodsDetailGoodsC2cTopPicItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8331, new Class[]{LayoutInflater.class}, GoodsDetailGoodsC2cTopPicItemBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailGoodsC2cTopPicItemBinding) proxyResult.result;
        }
        // With no parent, the inflated root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailGoodsC2cTopPicItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8332, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, GoodsDetailGoodsC2cTopPicItemBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailGoodsC2cTopPicItemBinding) proxyResult.result;
        }
        // Inflation never attaches by itself here. Attaching happens only through addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.a6h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsDetailGoodsC2cTopPicItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8333, new Class[]{View.class}, GoodsDetailGoodsC2cTopPicItemBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsDetailGoodsC2cTopPicItemBinding) proxyResult.result;
        }
        int id;
        // With one required view, a break happens only when findViewById returns null. id then
        // still holds R.id.drp for the error message.
        missingId: {
            id = R.id.drp;
            SimpleDraweeView sdvPic = rootView.findViewById(id);
            if (sdvPic == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a FrameLayout.
            return new GoodsDetailGoodsC2cTopPicItemBinding((FrameLayout) rootView, sdvPic);
        }
        // getResourceName gives the id's full package:type/entry name, which is then reported in a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
