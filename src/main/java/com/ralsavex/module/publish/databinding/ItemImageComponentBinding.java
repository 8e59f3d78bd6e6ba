/*
 * Binds the item_image_component layout to typed final fields: a RelativeLayout root holding a
 * delete Button, a ZZSimpleDraweeView and a ZZTextView. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by ID, fails with the first missing one's
 * resource name, and reuses the root itself as layoutImage. Each static method is routed through
 * the Robust PatchProxy first.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.publish.module.res.LayoutIds;
import app.res5.ViewIds;

public final class ItemImageComponentBinding implements ViewBinding {

    /**
     * Patch hook shared by the three static methods. Whenever a patch reports isSupported, its
     * result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button deleteBtn;

    @NonNull
    public final ZZSimpleDraweeView idItemImageComponent;

    /**
     * This is the same object as rootView, not a separate child, so changing its layout changes
     * the whole item.
     */
    @NonNull
    public final RelativeLayout layoutImage;

    @NonNull
    public final ZZTextView tvPicPercent;

    /**
     * Private, so bind's checks always run before these fields are set.
     */
    private ItemImageComponentBinding(@NonNull RelativeLayout rootView, @NonNull Button deleteBtn,
            @NonNull ZZSimpleDraweeView idItemImageComponent, @NonNull RelativeLayout layoutImage,
            @NonNull ZZTextView tvPicPercent) {
        this.rootView = rootView;
        this.deleteBtn = deleteBtn;
        this.idItemImageComponent = idItemImageComponent;
        this.layoutImage = layoutImage;
        this.tvPicPercent = tvPicPercent;
    }

    @Override

    @NonNull

    public RelativeLayout getRoot() {

        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is created detached and without
     * layout params derived from a parent.
     */
    @NonNull
    public static ItemImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68305, new Class[]{LayoutInflater.class}, ItemImageComponentBinding.class);
        return result.isSupported ?
                (ItemImageComponentBinding) result.result :
                inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68306, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemImageComponentBinding.class);
        if (result.isSupported) {
            return (ItemImageComponentBinding) result.result;
        }

        // The view is inflated detached and added by hand only when asked. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.item_image_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageComponentBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68307, new Class[]{View.class}, ItemImageComponentBinding.class);
        if (result.isSupported) {
            return (ItemImageComponentBinding) result.result;
        }

        // id tracks the current lookup so the code after the block can name whichever view was
        // missing. The layoutImage step needs no lookup and sets no id, so a missing
        // tv_pic_percent is still reported under its own ID.
        int id;
        missingId:
        {
            id = ViewIds.delete_btn;
            Button deleteBtn = rootView.findViewById(id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = ViewIds.id_item_image_component;
            ZZSimpleDraweeView idItemImageComponent = rootView.findViewById(id);
            if (idItemImageComponent == null) {
                break missingId;
            }

            // The root view itself is the image layout
            RelativeLayout layoutImage = (RelativeLayout) rootView;

            id = ViewIds.tv_pic_percent;
            ZZTextView tvPicPercent = rootView.findViewById(id);
            if (tvPicPercent == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout a second time here. Both casts are applied to one
            // object, so the rootView and layoutImage fields end up identical.
            return new ItemImageComponentBinding((RelativeLayout) rootView, deleteBtn, idItemImageComponent,
                    layoutImage, tvPicPercent);
        }
        // Turns the stored ID into its resource name so the NullPointerException names the absent
        // view. An ID without a resource entry would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
