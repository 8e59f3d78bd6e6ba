/*
 * Holds references to a delete icon, a preview image and a selection mark found inside one
 * inflated FrameLayout. The inflate overloads create the layout and pass its root to bind. bind
 * looks the three children up in order and builds the holder only when all of them are present.
 * Each public method first offers the call to PatchProxy, and an installed patch that supports it
 * supplies the return value instead. The first child that cannot be found stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemPreviewShootBinding implements ViewBinding {

    /**
     * Patch hook given to every PatchProxy.proxy call in this class; the class never sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView delPic;

    @NonNull
    public final ZZSimpleDraweeView sdvPreview;

    /**
     * Typed as a plain View, so a view of any class is accepted under this id.
     */
    @NonNull
    public final View selectMark;

    private ItemPreviewShootBinding(@NonNull FrameLayout rootView, @NonNull ImageView delPic,
            @NonNull ZZSimpleDraweeView sdvPreview, @NonNull View selectMark) {
        this.rootView = rootView;
        this.delPic = delPic;
        this.sdvPreview = sdvPreview;
        this.selectMark = selectMark;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // When a patch supports this call, its result replaces the stored root.
        PatchProxyResult proxy9512 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9512, new Class[0], View.class);
        if (proxy9512.isSupported) {
            return (FrameLayout) proxy9512.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemPreviewShootBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy9509 = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9509, new Class[]{LayoutInflater.class}, ItemPreviewShootBinding.class);
        if (proxy9509.isSupported) {
            return (ItemPreviewShootBinding) proxy9509.result;
        }
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreviewShootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The byte 1 or 0 stands for the boolean in the object array, while the Class array still
        // lists it as boolean.
        PatchProxyResult proxy9510 = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 9510, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPreviewShootBinding.class);
        if (proxy9510.isSupported) {
            return (ItemPreviewShootBinding) proxy9510.result;
        }
        // The tree is inflated detached so that addView below decides attachment; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.ag1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreviewShootBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy9511 = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9511, new Class[]{View.class}, ItemPreviewShootBinding.class);
        if (proxy9511.isSupported) {
            return (ItemPreviewShootBinding) proxy9511.result;
        }
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookup order only affects the error: if two views are missing, the earlier lookup is
            // the one named.
            id = R.id.aa5;
            ImageView delPic = rootView.findViewById(R.id.aa5);
            if (delPic == null) {
                break missingId;
            }

            id = R.id.drv;
            ZZSimpleDraweeView sdvPreview = rootView.findViewById(R.id.drv);
            if (sdvPreview == null) {
                break missingId;
            }

            id = R.id.dy4;
            View selectMark = rootView.findViewById(R.id.dy4);
            if (selectMark == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ItemPreviewShootBinding((FrameLayout) rootView, delPic, sdvPreview,
                    selectMark);
        }
        // For example, if the delete icon and the preview are found but the mark is not, id is
        // R.id.dy4 here and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
