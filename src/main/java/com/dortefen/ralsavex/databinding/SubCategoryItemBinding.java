/*
 * Binds one sub-category item layout, a ConstraintLayout holding two image views and a name label,
 * to typed fields. inflate builds the view tree, adding it to a parent only on request, and bind
 * then resolves the children by ID. A missing child ends bind with a NullPointerException naming
 * that child's resource, so every constructed instance has all its views. Before doing their own
 * work, all public methods give the patch proxy a chance to answer and return its result when it
 * does.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class SubCategoryItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvSubCateLabel;

    @NonNull
    public final SimpleDraweeView sdvSubCatePic;

    @NonNull
    public final TextView tvSubCateName;

    private SubCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView sdvSubCateLabel, @NonNull SimpleDraweeView sdvSubCatePic, @NonNull TextView tvSubCateName) {
        this.rootView = rootView;
        this.sdvSubCateLabel = sdvSubCateLabel;
        this.sdvSubCatePic = sdvSubCatePic;
        this.tvSubCateName = tvSubCateName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The proxy is told the return type is View, and its result is cast to ConstraintLayout
        // here.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11326, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static SubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11323, new Class[]{LayoutInflater.class}, SubCategoryItemBinding.class);
        if (proxyResult.isSupported) {
            return (SubCategoryItemBinding) proxyResult.result;
        }
        // Null parent and false attach, so the root is returned unattached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11324, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SubCategoryItemBinding.class);
        if (proxyResult.isSupported) {
            return (SubCategoryItemBinding) proxyResult.result;
        }
        // attach stays false so the call returns the new root; attaching is done on the next lines
        // when asked.
        View root = inflater.inflate(R.layout.b78, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubCategoryItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11325, new Class[]{View.class}, SubCategoryItemBinding.class);
        if (proxyResult.isSupported) {
            return (SubCategoryItemBinding) proxyResult.result;
        }
        int id;
        // Lookups run label, picture, then name; id always holds the ID of the current lookup, so
        // breaking on a null result reports that view and skips the rest.
        missingId: {
            id = R.id.dtm;
            SimpleDraweeView sdvSubCateLabel = rootView.findViewById(R.id.dtm);
            if (sdvSubCateLabel == null) {
                break missingId;
            }

            id = R.id.dtn;
            SimpleDraweeView sdvSubCatePic = rootView.findViewById(R.id.dtn);
            if (sdvSubCatePic == null) {
                break missingId;
            }

            id = R.id.fiu;
            TextView tvSubCateName = rootView.findViewById(R.id.fiu);
            if (tvSubCateName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
            return new SubCategoryItemBinding((ConstraintLayout) rootView, sdvSubCateLabel,
                    sdvSubCatePic, tvSubCateName);
        }
        // getResourceName converts the recorded ID into its full name; an ID unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
