/*
 * Binds the large-image system-message list item layout to typed references for its body
 * container, image and two text views. The one-argument inflate delegates to the three-argument
 * one, which inflates the layout detached, attaches it to the parent on request and passes the
 * root to bind. bind looks up all four children and either builds the instance or throws, naming
 * the first missing ID. Each static method first lets PatchProxy.proxy, keyed by the shared
 * changeQuickRedirect field, return its own result in place of the body.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class AdapterSystemMessageImageLargeBinding implements ViewBinding {
    /**
     * Shared by the three static methods; none of them runs its own body when the proxy's result
     * reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
    /**
     * Typed as ZZRelativeLayout, so layout_body must resolve to that class in this layout, unlike
     * the ConstraintLayout the address-confirmation binding expects under the same ID.
     */
    @NonNull
    public final ZZRelativeLayout layoutBody;
    @NonNull
    public final ZZSimpleDraweeView sdvImage;
    @NonNull
    public final ZZTextView tvContent;
    @NonNull
    public final ZZTextView tvTitle;

    private AdapterSystemMessageImageLargeBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZRelativeLayout layoutBody, @NonNull ZZSimpleDraweeView sdvImage,
            @NonNull ZZTextView tvContent, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.layoutBody = layoutBody;
        this.sdvImage = sdvImage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSystemMessageImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy supports the call, its result replaces the delegation to the
        // three-argument inflate.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61464,
                new Class[]{LayoutInflater.class}, AdapterSystemMessageImageLargeBinding.class);
        if (result.isSupported) {
            return (AdapterSystemMessageImageLargeBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSystemMessageImageLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61465,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterSystemMessageImageLargeBinding.class);
        if (result.isSupported) {
            return (AdapterSystemMessageImageLargeBinding) result.result;
        }
        // Inflated with attach set to false so that the root itself, not the parent, comes back
        // for bind; a true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(LayoutRes2.adapter_system_message_image_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSystemMessageImageLargeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61466,
                new Class[]{View.class}, AdapterSystemMessageImageLargeBinding.class);
        if (result.isSupported) {
            return (AdapterSystemMessageImageLargeBinding) result.result;
        }
        // On a missing view, id holds the ID that was not found.
        int id;
        missingId: {
            // Checked in the order layout_body, sdv_image, tv_content, tv_title. The first null
            // breaks out with id still set to that lookup, so IDs after it are never searched.
            id = ViewIds.layout_body;
            ZZRelativeLayout layoutBody = rootView.findViewById(id);
            if (layoutBody == null) {
                break missingId;
            }

            id = ViewIds.sdv_image;
            ZZSimpleDraweeView sdvImage = rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = ViewIds.tv_content;
            ZZTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a ZZLinearLayout, or this cast throws ClassCastException
            // even though all four children were found.
            return new AdapterSystemMessageImageLargeBinding((ZZLinearLayout) rootView, layoutBody, sdvImage,
                    tvContent, tvTitle);
        }
        // getResourceName gives the full resource name of the failed ID for the
        // NullPointerException message thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
