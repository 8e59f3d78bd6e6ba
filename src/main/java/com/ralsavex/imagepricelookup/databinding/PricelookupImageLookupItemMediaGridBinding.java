/*
 * Binds the one-image grid item layout, a FrameLayout root holding one ImageView, to typed fields.
 * Unless a patch handles the call, inflate delegates to bind, which fails with an exception naming
 * the image id if the view is absent. Each static entry point first lets a patch proxy handle the
 * call and returns its result when it does.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

public final class PricelookupImageLookupItemMediaGridBinding implements ViewBinding {
    /**
     * Passed by inflate and bind to PatchProxy.proxy. Being public and not final, it can be
     * changed from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivMediaImage;

    /**
     * Private; bind calls it only after the image view lookup has succeeded.
     */
    private PricelookupImageLookupItemMediaGridBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivMediaImage) {
        this.rootView = rootView;
        this.ivMediaImage = ivMediaImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is inflated unattached, and its layout_ attributes are not
     * resolved against a parent.
     */
    @NonNull
    public static PricelookupImageLookupItemMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49262, new Class[]{LayoutInflater.class}, PricelookupImageLookupItemMediaGridBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupImageLookupItemMediaGridBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static PricelookupImageLookupItemMediaGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 49263, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PricelookupImageLookupItemMediaGridBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupImageLookupItemMediaGridBinding) proxyResult.result;
        }
        // attachToRoot is false so that inflate returns this layout's root rather than the parent.
        // The root is attached by hand afterwards.
        View root = inflater.inflate(LayoutIds.pricelookup_image_lookup_item_media_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires that rootView is a FrameLayout; any other root type fails the cast when the binding
     * is built.
     */
    @NonNull
    public static PricelookupImageLookupItemMediaGridBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49264, new Class[]{View.class}, PricelookupImageLookupItemMediaGridBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupImageLookupItemMediaGridBinding) proxyResult.result;
        }
        // Holds the id of the first missing view for the error message.
        int id;
        // With a single lookup, a break always means iv_media_image was missing, and id still
        // holds that value.
        missingId: {
            id = ViewIds.iv_media_image;
            ImageView ivMediaImage = rootView.findViewById(id);
            if (ivMediaImage == null) {
                break missingId;
            }
            return new PricelookupImageLookupItemMediaGridBinding((FrameLayout) rootView, ivMediaImage);
        }
        // The message uses the resource name in package:type/entry form, not the bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
