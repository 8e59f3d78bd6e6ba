/*
 * Wraps layout R.layout.b_a, a single ImageView that is exposed both as the private root and as
 * the public draftImg field. The inflate overloads inflate that layout and pass it to bind. bind
 * needs no lookups, since an ImageView has no children, and only checks the view for null before
 * casting. PatchProxy may answer getRoot, inflate and bind first via the static
 * changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ViewPublishDraftBubbleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView draftImg;

    /**
     * When called from bind, both arguments are the same view.
     */
    private ViewPublishDraftBubbleBinding(@NonNull ImageView rootView, @NonNull ImageView draftImg) {
        this.rootView = rootView;
        this.draftImg = draftImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11546, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ImageView getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewPublishDraftBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11543, new Class[]{LayoutInflater.class}, ViewPublishDraftBubbleBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPublishDraftBubbleBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPublishDraftBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11544, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewPublishDraftBubbleBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPublishDraftBubbleBinding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.b_a, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPublishDraftBubbleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11545, new Class[]{View.class}, ViewPublishDraftBubbleBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPublishDraftBubbleBinding) proxyResult.result;
        }

        // Casting null succeeds in Java, so without this check a null view would reach the
        // constructor and leave the non-null fields holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById is needed because the image is the root itself. A root that is not an
        // ImageView throws ClassCastException here.
        ImageView draftImg = (ImageView) rootView;

        return new ViewPublishDraftBubbleBinding((ImageView) rootView, draftImg);
    }
}
