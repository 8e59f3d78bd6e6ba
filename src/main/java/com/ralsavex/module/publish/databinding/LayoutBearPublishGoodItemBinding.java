/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the binding's root. The only inflate overload requires the parent, inflates into it with
 * attaching, and then calls bind on the parent. bind finds the icon and the two text views inside
 * the parent. Unlike a detached binding, there is no attach flag and no typed root accessor, and
 * getRoot does not consult the patch proxy.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

import java.util.Objects;

public final class LayoutBearPublishGoodItemBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A plain View, because it is whatever view bind was given; after inflate it is the parent
     * ViewGroup.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ZZSimpleDraweeView itemIcon;

    @NonNull
    public final ZZTextView itemTitle;

    @NonNull
    public final ZZTextView itemValue;

    @NonNull
    public static LayoutBearPublishGoodItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                        true, 68338,
                        new Class[]{View.class}, LayoutBearPublishGoodItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutBearPublishGoodItemBinding) proxy.result;
        }
        int id;
        // Lookup order is item_icon, item_title, item_value; the first null breaks out and is the
        // id reported.
        missingId:
        {
            id = ViewIds.item_icon;
            // findViewById searches the whole subtree of the given view, so when bind receives the
            // parent, views the parent held before inflating are searched too.
            ZZSimpleDraweeView itemIcon =
                    rootView.findViewById(id);
            if (itemIcon == null) {
                break missingId;
            }

            id = ViewIds.item_title;
            ZZTextView itemTitle =
                    rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            id = ViewIds.item_value;
            ZZTextView itemValue =
                    rootView.findViewById(id);
            if (itemValue == null) {
                break missingId;
            }

            // No cast on the root, so any View that contains the three ids can be bound.
            return new LayoutBearPublishGoodItemBinding(rootView, itemIcon, itemTitle, itemValue);
        }
        // The message carries the resource name of the id held in id at the time of the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutBearPublishGoodItemBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect,
                        true, 68337,
                        new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutBearPublishGoodItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutBearPublishGoodItemBinding) proxy.result;
        }
        // A null parent fails here, before anything is inflated, because this layout can only be
        // inflated into a container.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the inflated content to parent,
        // so calling this twice on the same parent adds the content twice.
        inflater.inflate(LayoutRes2.layout_bear_publish_good_item, parent);
        // The parent, not the inflated view, is passed to bind, so getRoot later returns the
        // parent.
        return bind(parent);
    }

    private LayoutBearPublishGoodItemBinding(@NonNull View rootView,
            @NonNull ZZSimpleDraweeView itemIcon,
            @NonNull ZZTextView itemTitle,
            @NonNull ZZTextView itemValue) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
        this.itemValue = itemValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored view directly, with no proxy check, unlike bind and inflate.
        return rootView;
    }

}
