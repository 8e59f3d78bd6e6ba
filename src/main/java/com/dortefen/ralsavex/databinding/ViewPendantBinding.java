/*
 * Binds the pendant layout: a ConstraintLayout root with four required children, closeIcon,
 * flMainImage, mainImage and mainImageHint, where mainImage and mainImageHint use image view types
 * from the shared UI library. The inflate overloads build the tree from the layout and pass the
 * root to bind, which looks up the four children by id in order and throws naming the first one
 * that is missing. getRoot returns that root, and every method first checks PatchProxy for a
 * patched result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * All fields are final and set once by bind through the private constructor, so a binding always
 * refers to the views that were found when it was created.
 */
public final class ViewPendantBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call in this class so the patch library can decide, per
     * method, whether a replacement handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final FrameLayout flMainImage;

    @NonNull
    public final ZZSimpleDraweeView mainImage;

    @NonNull
    public final ZZImageView mainImageHint;

    private ViewPendantBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView closeIcon,
                               @NonNull FrameLayout flMainImage,
                               @NonNull ZZSimpleDraweeView mainImage,
                               @NonNull ZZImageView mainImageHint) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.flMainImage = flMainImage;
        this.mainImage = mainImage;
        this.mainImageHint = mainImageHint;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11530, new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ViewPendantBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11527, new Class[]{LayoutInflater.class}, ViewPendantBinding.class);
        if (result.isSupported) {
            return (ViewPendantBinding) result.result;
        }
        // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11528, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewPendantBinding.class);
        if (result.isSupported) {
            return (ViewPendantBinding) result.result;
        }
        // A non-null parent only supplies layout parameters here; parent must not be null when
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.b_6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPendantBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11529, new Class[]{View.class}, ViewPendantBinding.class);
        if (result.isSupported) {
            return (ViewPendantBinding) result.result;
        }
        // id follows the lookup in progress, so if closeIcon and flMainImage are found but
        // mainImage is not, id is R.id.cdr when the chain ends and the message names that
        // resource.
        int id = R.id.a3v;
        ImageView closeIcon = rootView.findViewById(id);
        if (closeIcon != null) {
            id = R.id.aor;
            FrameLayout flMainImage = rootView.findViewById(id);
            if (flMainImage != null) {
                id = R.id.cdr;
                ZZSimpleDraweeView mainImage = rootView.findViewById(id);
                if (mainImage != null) {
                    id = R.id.cds;
                    ZZImageView mainImageHint = rootView.findViewById(id);
                    if (mainImageHint != null) {
                        // Reached only after all four lookups succeed; the root must be a
                        // ConstraintLayout, or this cast throws ClassCastException.
                        return new ViewPendantBinding((ConstraintLayout) rootView,
                                closeIcon, flMainImage, mainImage, mainImageHint);
                    }
                }
            }
        }
        // Turns the failing id into its resource name so the NullPointerException message points
        // at the missing view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
