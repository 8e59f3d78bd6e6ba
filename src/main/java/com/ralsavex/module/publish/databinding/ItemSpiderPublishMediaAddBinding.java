/*
 * Binds an item rooted at a ConstraintLayout that holds an add image and a text view, each found
 * by id. inflate(inflater) delegates to the three-argument overload with no parent. That overload
 * inflates the layout, optionally attaches it, and calls bind. bind finds both children and builds
 * the binding only when both are present; otherwise it throws, naming the first id it could not
 * find. Each public method returns the patch proxy's result instead of running its body when the
 * proxy reports support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class ItemSpiderPublishMediaAddBinding implements ViewBinding {

    /**
     * Shared redirect passed to every proxy call below: the static factories pass null and true,
     * getRoot passes this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found under ViewIds.img_media_add and never null once an instance exists, because bind
     * throws before construction if the lookup fails.
     */
    @NonNull
    public final ImageView imgMediaAdd;

    @NonNull
    public final TextView tvMediaAddText;

    @NonNull
    public static ItemSpiderPublishMediaAddBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                        true, 68323,
                        new Class[]{View.class}, ItemSpiderPublishMediaAddBinding.class);
        if (proxy.isSupported) {
            return (ItemSpiderPublishMediaAddBinding) proxy.result;
        }
        // id always holds the id currently being looked up, so after a break it still names the
        // view that was not found.
        int id;
        // A missing view breaks out of this labeled block, which skips the return and reaches the
        // throw. The lookups run img_media_add first, then tv_media_add_text, so when both are
        // absent only img_media_add is reported.
        missingId:
        {
            id = ViewIds.img_media_add;
            ImageView imgMediaAdd =
                    rootView.findViewById(id);
            if (imgMediaAdd == null) {
                break missingId;
            }

            id = ViewIds.tv_media_add_text;
            TextView tvMediaAddText =
                    rootView.findViewById(id);
            if (tvMediaAddText == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException even when both children were found.
            return new ItemSpiderPublishMediaAddBinding((ConstraintLayout) rootView,
                    imgMediaAdd, tvMediaAddText);
        }
        // Example: img_media_add is found but tv_media_add_text is not, so id still holds
        // tv_media_add_text and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSpiderPublishMediaAddBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                        true, 68321,
                        new Class[]{LayoutInflater.class}, ItemSpiderPublishMediaAddBinding.class);
        if (proxy.isSupported) {
            return (ItemSpiderPublishMediaAddBinding) proxy.result;
        }
        // With a null parent, the attach branch in the overload is never taken, so this path
        // cannot hit the null-parent case of addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpiderPublishMediaAddBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect, true, 68322,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        ItemSpiderPublishMediaAddBinding.class);
        if (proxy.isSupported) {
            return (ItemSpiderPublishMediaAddBinding) proxy.result;
        }
        // attachToRoot stays false even when attachToParent is true; the explicit addView below
        // attaches the view, so bind receives the inflated root and not the parent.
        View root = inflater.inflate(LayoutRes2.item_spider_publish_media_add, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemSpiderPublishMediaAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgMediaAdd,
            @NonNull TextView tvMediaAddText) {
        this.rootView = rootView;
        this.imgMediaAdd = imgMediaAdd;

        this.tvMediaAddText = tvMediaAddText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Proxied separately from getRootView, which returns the field without consulting the
        // proxy.
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                        false, 68324,
                        new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

}
