/*
 * Wraps a price-item layout whose root is a ConstraintLayout, exposing a description text, a
 * drawee image, the root again as activityLayout, and a price description text. inflate inflates
 * the layout resource and passes its root to bind, which checks the required children in a fixed
 * order and throws, naming the first missing one. Each static method first lets the Robust
 * PatchProxy, keyed by the shared changeQuickRedirect, return a patched result in place of the
 * method body.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPublishServicePopPriceItemABinding implements ViewBinding {

    /**
     * Redirect shared by every static method's proxy call; one static value covers the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView activityDesc;

    @NonNull
    public final ZZSimpleDraweeView activityImg;

    @NonNull
    public final ConstraintLayout activityLayout;

    @NonNull
    public final ZZTextView priceDescText;

    /**
     * Private constructor; activityLayout and rootView are the same view when built by bind.
     */
    private LayoutPublishServicePopPriceItemABinding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView activityDesc, @NonNull ZZSimpleDraweeView activityImg, @NonNull ConstraintLayout activityLayout, @NonNull ZZTextView priceDescText) {
        this.rootView = rootView;
        this.activityDesc = activityDesc;
        this.activityImg = activityImg;
        this.activityLayout = activityLayout;
        this.priceDescText = priceDescText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishServicePopPriceItemABinding inflate(@NonNull LayoutInflater inflater) {
        // If the proxy supports this call its result is returned as is; otherwise this inflates
        // with a null parent and no attach.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68507, new Class[]{LayoutInflater.class}, LayoutPublishServicePopPriceItemABinding.class);
        if (result.isSupported) {
            return (LayoutPublishServicePopPriceItemABinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishServicePopPriceItemABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 so it fits the Object[] argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68508, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishServicePopPriceItemABinding.class);
        if (result.isSupported) {
            return (LayoutPublishServicePopPriceItemABinding) result.result;
        }
        // The layout is inflated unattached so this call returns the layout's own root, which bind
        // then casts to ConstraintLayout.
        View root = inflater.inflate(LayoutRes2.layout_publish_service_pop_price_item_a, parent, false);
        // Attaching requires a non-null parent; with a null parent this addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishServicePopPriceItemABinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68509, new Class[]{View.class}, LayoutPublishServicePopPriceItemABinding.class);
        if (result.isSupported) {
            return (LayoutPublishServicePopPriceItemABinding) result.result;
        }
        // id records the current lookup so the exception after the block names the right view.
        int id;
        missingId:
        {
            // Lookups run in this order, and the first missing view is the one reported, even if
            // later ones are missing too.
            id = ViewIds.activity_desc;
            ZZTextView activityDesc = rootView.findViewById(id);
            if (activityDesc == null) {
                break missingId;
            }
            id = ViewIds.activity_img;
            ZZSimpleDraweeView activityImg = rootView.findViewById(id);
            if (activityImg == null) {
                break missingId;
            }
            // activityLayout is the root itself rather than a child lookup, so it cannot be
            // missing; the cast throws ClassCastException if the root is not a ConstraintLayout.
            final ConstraintLayout activityLayout = (ConstraintLayout) rootView;
            id = ViewIds.price_desc_text;
            ZZTextView priceDescText = rootView.findViewById(id);
            if (priceDescText == null) {
                break missingId;
            }
            // The root is cast a second time for the rootView field; both casts yield the same
            // object.
            return new LayoutPublishServicePopPriceItemABinding((ConstraintLayout) rootView, activityDesc,
                    activityImg, activityLayout, priceDescText);
        }
        // Example: with activity_desc and activity_img present but price_desc_text absent, id is
        // price_desc_text and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
