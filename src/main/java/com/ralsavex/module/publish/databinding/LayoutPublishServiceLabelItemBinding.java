/*
 * Wraps the service-label item layout so callers get its root linear layout and three child views
 * (an image, a drawee picture and a title text) as typed fields. Callers use inflate, which
 * inflates the layout resource and passes the new root to bind, or they call bind directly on a
 * view that already holds this layout. bind looks up each required child by ID and throws, naming
 * the first one it cannot find. Each static method first asks the Robust PatchProxy, with the
 * shared changeQuickRedirect, whether a patch replaces it, and returns the patched result when one
 * does.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPublishServiceLabelItemBinding implements ViewBinding {

    /**
     * Static redirect passed to every PatchProxy.proxy call in this class, so one value governs
     * all three static entry points.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView serviceLabelIntroduce;

    @NonNull
    public final ZZSimpleDraweeView serviceLabelPicture;

    @NonNull
    public final ZZTextView serviceLabelTitle;

    /**
     * Private, so instances only come from bind, after each child view has been found non-null.
     */
    private LayoutPublishServiceLabelItemBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZImageView serviceLabelIntroduce, @NonNull ZZSimpleDraweeView serviceLabelPicture, @NonNull ZZTextView serviceLabelTitle) {
        this.rootView = rootView;
        this.serviceLabelIntroduce = serviceLabelIntroduce;
        this.serviceLabelPicture = serviceLabelPicture;
        this.serviceLabelTitle = serviceLabelTitle;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishServiceLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result replaces the whole method; otherwise the layout is inflated
        // with no parent and without attaching.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68499, new Class[]{LayoutInflater.class}, LayoutPublishServiceLabelItemBinding.class);
        if (result.isSupported) {
            return (LayoutPublishServiceLabelItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishServiceLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array as a Byte of 1 or 0, matching boolean.class in
        // the type array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68500, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishServiceLabelItemBinding.class);
        if (result.isSupported) {
            return (LayoutPublishServiceLabelItemBinding) result.result;
        }
        // Inflating with attach set to false returns the inflated view itself rather than the
        // parent, and a non-null parent still supplies its layout params; attaching is then done
        // by hand.
        View root = inflater.inflate(LayoutRes2.layout_publish_service_label_item, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishServiceLabelItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68501, new Class[]{View.class}, LayoutPublishServiceLabelItemBinding.class);
        if (result.isSupported) {
            return (LayoutPublishServiceLabelItemBinding) result.result;
        }
        // id holds the ID of the lookup in progress, so after a break it names exactly the view
        // that was missing.
        int id;
        missingId:
        {
            id = ViewIds.service_label_introduce;
            ZZImageView serviceLabelIntroduce = rootView.findViewById(id);
            // findViewById searches rootView and all its descendants, so null means no view in the
            // tree carries this ID.
            if (serviceLabelIntroduce == null) {
                break missingId;
            }
            id = ViewIds.service_label_picture;
            ZZSimpleDraweeView serviceLabelPicture = rootView.findViewById(id);
            if (serviceLabelPicture == null) {
                break missingId;
            }
            id = ViewIds.service_label_title;
            ZZTextView serviceLabelTitle = rootView.findViewById(id);
            if (serviceLabelTitle == null) {
                break missingId;
            }
            // The root is cast to ZZLinearLayout, so binding a view of another type fails with
            // ClassCastException.
            return new LayoutPublishServiceLabelItemBinding((ZZLinearLayout) rootView, serviceLabelIntroduce,
                    serviceLabelPicture, serviceLabelTitle);
        }
        // Example: if service_label_picture is absent, the first lookup passes, the second breaks
        // out, and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
