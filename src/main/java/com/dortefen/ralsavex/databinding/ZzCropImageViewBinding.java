/*
 * Binds R.layout.bc3, whose two children, a CropOverlayView and an ImageView, are inflated
 * straight into a caller's parent. inflate adds the layout's content to that parent and then binds
 * the parent itself. The root that is stored and returned by getRoot is therefore the container
 * passed in, not a view from the layout. Unlike the two bindings above, getRoot here has no
 * PatchProxy check.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.edmodo.cropper.cropwindow.CropOverlayView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class ZzCropImageViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CropOverlayView cropOverlayView;
    @NonNull
    public final ImageView imageviewImage;
    @NonNull
    private final View rootView;

    private ZzCropImageViewBinding(@NonNull View rootView, @NonNull CropOverlayView cropOverlayView, @NonNull ImageView imageviewImage) {
        this.rootView = rootView;
        this.cropOverlayView = cropOverlayView;
        this.imageviewImage = imageviewImage;
    }

    @NonNull
    public static ZzCropImageViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11670, new Class[]{View.class}, ZzCropImageViewBinding.class);
        if (proxyResult.isSupported) {
            return (ZzCropImageViewBinding) proxyResult.result;
        } else {
            // If R.id.a91 is absent, id stays R.id.a91 and R.id.ba2 is never searched. The root is
            // kept as a plain View, so bind needs no cast and accepts any view that contains both
            // children.
            int id = R.id.a91;
            CropOverlayView cropOverlayView = rootView.findViewById(R.id.a91);
            if (cropOverlayView != null) {
                id = R.id.ba2;
                ImageView imageviewImage = rootView.findViewById(R.id.ba2);
                if (imageviewImage != null) {
                    // rootView is stored exactly as passed; when called from inflate it is the
                    // caller's parent.
                    return new ZzCropImageViewBinding(rootView, cropOverlayView, imageviewImage);
                }
            }

            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public static ZzCropImageViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 11669, new Class[]{LayoutInflater.class, ViewGroup.class}, ZzCropImageViewBinding.class);
        if (proxyResult.isSupported) {
            return (ZzCropImageViewBinding) proxyResult.result;
        } else {
            // Fails fast with a NullPointerException whose message is "parent", before any
            // inflation, since this overload has no detached form.
            Objects.requireNonNull(parent, "parent");
            // The two-argument inflate with a non-null root attaches the layout's content to
            // parent; its return value is not needed because parent is bound next.
            inflater.inflate(R.layout.bc3, parent);
            // bind searches parent's subtree, where the children were just added, and stores
            // parent as this binding's root.
            return bind(parent);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // No patch check; returns the view given to bind, which after inflate is the caller's
        // parent.
        return this.rootView;
    }
}
