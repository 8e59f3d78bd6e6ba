/*
 * Gives typed access to a layout whose root is a ConstraintLayout containing an ImageView and a
 * SimpleDraweeView. The inflate overloads inflate the layout detached and pass its root to bind.
 * bind resolves both children by ID in turn and builds the binding only when both exist; otherwise
 * it throws with the missing resource name. Each public method first consults PatchProxy via the
 * static changeQuickRedirect, and a supported proxy result replaces its normal body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class C2cbyebyePopupWindow3Binding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both child fields are final and set once, in the constructor, from views that bind found
     * non-null.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SimpleDraweeView sdvImage;

    private C2cbyebyePopupWindow3Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull SimpleDraweeView sdvImage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.sdvImage = sdvImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes this as the target because getRoot is an instance method; the static methods pass
        // null and true instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6427, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static C2cbyebyePopupWindow3Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6424, new Class[]{LayoutInflater.class}, C2cbyebyePopupWindow3Binding.class);
        if (proxyResult.isSupported) {
            return (C2cbyebyePopupWindow3Binding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static C2cbyebyePopupWindow3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6425, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, C2cbyebyePopupWindow3Binding.class);
        if (proxyResult.isSupported) {
            return (C2cbyebyePopupWindow3Binding) proxyResult.result;
        }
        // Inflation never attaches here, so the returned view is the root the binding wraps;
        // attachToParent then adds it to parent explicitly.
        View root = inflater.inflate(R.layout.m_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static C2cbyebyePopupWindow3Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6426, new Class[]{View.class}, C2cbyebyePopupWindow3Binding.class);
        if (proxyResult.isSupported) {
            return (C2cbyebyePopupWindow3Binding) proxyResult.result;
        }
        // After a break, id names the failed lookup: R.id.bmr if the ImageView is missing,
        // otherwise R.id.dpc if the SimpleDraweeView is.
        int id;
        missingId:
        {
            id = R.id.bmr;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.dpc;
            SimpleDraweeView sdvImage = rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new C2cbyebyePopupWindow3Binding((ConstraintLayout) rootView, ivClose,
                    sdvImage);
        }
        // Reached only through a break, so the message always refers to the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
