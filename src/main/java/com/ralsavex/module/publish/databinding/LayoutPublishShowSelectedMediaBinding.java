/*
 * Wraps the selected-media layout, exposing its root relative layout, a frame layout for adding
 * media, and a recycler view listing the selected media. inflate inflates the layout resource and
 * passes the root to bind, which finds both children by ID or throws, naming the first one
 * missing. Each static method first asks the Robust PatchProxy, through the shared
 * changeQuickRedirect, whether a patch should supply the result instead.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPublishShowSelectedMediaBinding implements ViewBinding {

    /**
     * Static redirect handed to PatchProxy by each static method of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final FrameLayout layoutAddMedia;

    @NonNull
    public final ZZRecyclerView rvSelectedMedia;

    /**
     * Reached only from bind once both children have been found, so neither field holds null.
     */
    private LayoutPublishShowSelectedMediaBinding(@NonNull ZZRelativeLayout rootView, @NonNull FrameLayout layoutAddMedia, @NonNull ZZRecyclerView rvSelectedMedia) {
        this.rootView = rootView;
        this.layoutAddMedia = layoutAddMedia;
        this.rvSelectedMedia = rvSelectedMedia;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishShowSelectedMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result short-circuits the call; otherwise it inflates with no parent
        // and no attach.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68511, new Class[]{LayoutInflater.class}, LayoutPublishShowSelectedMediaBinding.class);
        if (result.isSupported) {
            return (LayoutPublishShowSelectedMediaBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishShowSelectedMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is stored as a Byte of 1 or 0 in the proxy's argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68512, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishShowSelectedMediaBinding.class);
        if (result.isSupported) {
            return (LayoutPublishShowSelectedMediaBinding) result.result;
        }
        // The layout is inflated unattached so the returned view is the layout's root, not the
        // parent, which is what bind expects to cast.
        View root = inflater.inflate(LayoutRes2.layout_publish_show_selected_media, parent, false);
        // addView is only reached with a true flag, and the parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishShowSelectedMediaBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68513, new Class[]{View.class}, LayoutPublishShowSelectedMediaBinding.class);
        if (result.isSupported) {
            return (LayoutPublishShowSelectedMediaBinding) result.result;
        }
        // id keeps whichever ID was last looked up, which is the one missing when the block is
        // left by break.
        int id;
        missingId:
        {
            id = ViewIds.layout_add_media;
            // findViewById checks the root and its whole subtree, so the frame layout may sit at
            // any depth.
            FrameLayout layoutAddMedia = rootView.findViewById(id);
            if (layoutAddMedia == null) {
                break missingId;
            }
            id = ViewIds.rv_selected_media;
            ZZRecyclerView rvSelectedMedia = rootView.findViewById(id);
            if (rvSelectedMedia == null) {
                break missingId;
            }
            // rootView must be a ZZRelativeLayout, or this cast throws ClassCastException.
            return new LayoutPublishShowSelectedMediaBinding((ZZRelativeLayout) rootView, layoutAddMedia,
                    rvSelectedMedia);
        }
        // Example: if layout_add_media exists but rv_selected_media does not, the second check
        // breaks and the message names rv_selected_media's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
