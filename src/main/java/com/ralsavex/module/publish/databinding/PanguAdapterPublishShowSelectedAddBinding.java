/*
 * Binds the add-media tile layout to typed fields; the tile's root view is itself the button. The
 * inflate overloads inflate the layout and pass the root to bind. bind takes the root as
 * addMediaBtn, looks up the icon and label by ID, and throws naming whichever is missing. Each
 * public method first lets the Robust PatchProxy substitute a patched result.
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
import com.ralsavex.publish.pangu.view.ZZSquareRoundRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class PanguAdapterPublishShowSelectedAddBinding implements ViewBinding {
    /**
     * Robust hot-fix hook consulted by every method through PatchProxy.proxy before its own body
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZSquareRoundRelativeLayout rootView;

    @NonNull
    public final ZZSquareRoundRelativeLayout addMediaBtn;

    @NonNull
    public final ZZSimpleDraweeView iconAddMedia;

    @NonNull
    public final ZZTextView tvAddMedia;

    /**
     * Called only from bind, once both child views were found.
     */
    private PanguAdapterPublishShowSelectedAddBinding(
            @NonNull ZZSquareRoundRelativeLayout rootView,
            @NonNull ZZSquareRoundRelativeLayout addMediaBtn,
            @NonNull ZZSimpleDraweeView iconAddMedia, @NonNull ZZTextView tvAddMedia) {
        this.rootView = rootView;
        this.addMediaBtn = addMediaBtn;
        this.iconAddMedia = iconAddMedia;
        this.tvAddMedia = tvAddMedia;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A patched result wins when the patch reports it as supported; otherwise the root is
        // returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68628, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Typed form of getRoot, returning the square rounded root without a cast.
     */
    @NonNull
    public ZZSquareRoundRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static PanguAdapterPublishShowSelectedAddBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68625, new Class[]{LayoutInflater.class}, PanguAdapterPublishShowSelectedAddBinding.class);
        if (proxyResult.isSupported) {
            return (PanguAdapterPublishShowSelectedAddBinding) proxyResult.result;
        }
        // Convenience overload: no parent, never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanguAdapterPublishShowSelectedAddBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68626, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PanguAdapterPublishShowSelectedAddBinding.class);
        if (proxyResult.isSupported) {
            return (PanguAdapterPublishShowSelectedAddBinding) proxyResult.result;
        }
        // Inflated without attaching, so bind gets the tile's own root; a non-null parent still
        // provides layout params.
        View root = inflater.inflate(LayoutRes2.pangu_adapter_publish_show_selected_add, parent, false);
        // Attaching needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanguAdapterPublishShowSelectedAddBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68627, new Class[]{View.class}, PanguAdapterPublishShowSelectedAddBinding.class);
        if (proxyResult.isSupported) {
            return (PanguAdapterPublishShowSelectedAddBinding) proxyResult.result;
        }
        // Tracks the ID being searched so the exception below can name the first view not found.
        int id;
        missingId: {
            // The root is the button, so it is cast rather than searched for; a root of another
            // type fails with ClassCastException before any lookup runs.
            ZZSquareRoundRelativeLayout addMediaBtn = (ZZSquareRoundRelativeLayout) rootView;

            id = ViewIds.icon_add_media;
            ZZSimpleDraweeView iconAddMedia = rootView.findViewById(id);
            // The icon is checked before the label; if the icon is missing, id stays at
            // icon_add_media and the label is never searched.
            if (iconAddMedia != null) {
                id = ViewIds.tv_add_media;
                ZZTextView tvAddMedia = rootView.findViewById(id);
                if (tvAddMedia != null) {
                    return new PanguAdapterPublishShowSelectedAddBinding((ZZSquareRoundRelativeLayout) rootView, addMediaBtn, iconAddMedia, tvAddMedia);
                }
            }
            // Leaves the block only when a lookup returned null, carrying that view's ID in id.
            break missingId;
        }
        // The numeric ID is turned back into its resource name so the message says which view the
        // layout lacks.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
