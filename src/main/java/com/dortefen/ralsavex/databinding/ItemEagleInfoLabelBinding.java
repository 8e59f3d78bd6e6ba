/*
 * Binds the inflated label layout, a FrameLayout holding one image view, to a typed reference.
 * inflate creates the layout, attaches it to the parent only on request, and then calls bind. bind
 * returns a binding only when that one child exists and otherwise throws with its resource name.
 * Each public method passes through PatchProxy first and returns a patched result whenever one is
 * supported.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemEagleInfoLabelBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvUserLabel;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked the
     * child.
     */
    private ItemEagleInfoLabelBinding(@NonNull FrameLayout rootView,
            @NonNull ZZSimpleDraweeView sdvUserLabel) {
        this.rootView = rootView;
        this.sdvUserLabel = sdvUserLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Receives this as the target because getRoot is an instance method; the static methods
        // pass null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9093, new Class[0],
                View.class);
        if (result.isSupported) {
            return (FrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemEagleInfoLabelBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9090,
                new Class[]{LayoutInflater.class}, ItemEagleInfoLabelBinding.class);
        if (result.isSupported) {
            return (ItemEagleInfoLabelBinding) result.result;
        }
        // Delegates with no parent and false, so the root has no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEagleInfoLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag travels as a Byte of 1 or 0 inside the Object array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 9091,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemEagleInfoLabelBinding.class);
        if (result.isSupported) {
            return (ItemEagleInfoLabelBinding) result.result;
        }
        // Inflating with false always yields the layout's root, which is what bind expects.
        View root = inflater.inflate(R.layout.acb, parent, false);
        // A true flag with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEagleInfoLabelBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9092,
                new Class[]{View.class}, ItemEagleInfoLabelBinding.class);
        if (result.isSupported) {
            return (ItemEagleInfoLabelBinding) result.result;
        }
        int id;
        missingId: {
            // With a single child, id can only be R.id.dug when the throw is reached.
            id = R.id.dug;
            ZZSimpleDraweeView sdvUserLabel = rootView.findViewById(R.id.dug);
            if (sdvUserLabel == null) {
                break missingId;
            }

            // Casting the root happens after the child check, so a non-FrameLayout root throws
            // ClassCastException here, not the missing-view exception.
            return new ItemEagleInfoLabelBinding((FrameLayout) rootView, sdvUserLabel);
        }
        // The resource name, not the raw number, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
