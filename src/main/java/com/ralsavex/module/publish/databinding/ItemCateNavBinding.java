/*
 * Binds a navigation item made of a text view and an arrow image inside a ConstraintLayout root.
 * Both inflate paths end in bind, which finds the two children by ID. bind exposes the root twice:
 * through getRoot and through the public tvNav field.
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

public final class ItemCateNavBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNavArrow;

    /**
     * Holds the root ConstraintLayout itself, not a child, so it is the same object getRoot
     * returns, and any change to it applies to the whole item.
     */
    @NonNull
    public final ConstraintLayout tvNav;

    @NonNull
    public final TextView tvNavText;

    private ItemCateNavBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNavArrow,
            @NonNull ConstraintLayout tvNav, @NonNull TextView tvNavText) {
        this.rootView = rootView;
        this.ivNavArrow = ivNavArrow;
        this.tvNav = tvNav;
        this.tvNavText = tvNavText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCateNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the returned item is detached and has no layout params
        // from a parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68293, new Class[]{LayoutInflater.class}, ItemCateNavBinding.class);
        if (result.isSupported) {
            return (ItemCateNavBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCateNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68294, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCateNavBinding.class);
        if (result.isSupported) {
            return (ItemCateNavBinding) result.result;
        }
        // Inflating with parent but without attaching, then calling addView only when asked, keeps
        // one path for both cases while the layout params still come from parent.
        View root = inflater.inflate(LayoutRes2.item_cate_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCateNavBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68295, new Class[]{View.class}, ItemCateNavBinding.class);
        if (result.isSupported) {
            return (ItemCateNavBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Order matters for errors: iv_nav_arrow is checked before the root cast and tv_nav_text
        // after it. A missing arrow is therefore reported as a NullPointerException even if the
        // root has the wrong type.
        missingId: {
            id = ViewIds.iv_nav_arrow;
            ImageView ivNavArrow = rootView.findViewById(id);
            if (ivNavArrow == null) {
                break missingId;
            }

            // tvNav has no lookup because the root is reused, so this step cannot produce null; it
            // can only fail with ClassCastException.
            ConstraintLayout tvNav = (ConstraintLayout) rootView;

            id = ViewIds.tv_nav_text;
            TextView tvNavText = rootView.findViewById(id);
            if (tvNavText == null) {
                break missingId;
            }

            return new ItemCateNavBinding((ConstraintLayout) rootView, ivNavArrow, tvNav, tvNavText);
        }
        // Reached only through a break, with id holding either iv_nav_arrow or tv_nav_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
