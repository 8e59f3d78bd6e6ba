/*
 * Binds a second sub-category item layout to the same three typed child views as
 * SubCategoryItemBinding, differing only in the layout it inflates. Both inflate overloads end in
 * bind, which finds each child by ID and throws, naming the first missing one, if any lookup
 * returns null. Any layout bound through this class must therefore use the same three child IDs as
 * the other sub-category binding. All public methods let the patch proxy answer first and run
 * their bodies only when it does not.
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

public final class SubCategoryItemV2Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvSubCateLabel;

    @NonNull
    public final SimpleDraweeView sdvSubCatePic;

    @NonNull
    public final TextView tvSubCateName;

    private SubCategoryItemV2Binding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView sdvSubCateLabel, @NonNull SimpleDraweeView sdvSubCatePic, @NonNull TextView tvSubCateName) {
        this.rootView = rootView;
        this.sdvSubCateLabel = sdvSubCateLabel;
        this.sdvSubCatePic = sdvSubCatePic;
        this.tvSubCateName = tvSubCateName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // No arguments are passed to the proxy; a supported result is cast to ConstraintLayout and
        // returned instead of the field.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11330, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static SubCategoryItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11327, new Class[]{LayoutInflater.class}, SubCategoryItemV2Binding.class);
        if (proxyResult.isSupported) {
            return (SubCategoryItemV2Binding) proxyResult.result;
        }
        // Delegates with a null parent and no attach, leaving the caller to add the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubCategoryItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11328, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SubCategoryItemV2Binding.class);
        if (proxyResult.isSupported) {
            return (SubCategoryItemV2Binding) proxyResult.result;
        }
        // Inflated unattached so this returns the new root rather than the parent; bind must
        // search from that root.
        View root = inflater.inflate(R.layout.b79, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubCategoryItemV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11329, new Class[]{View.class}, SubCategoryItemV2Binding.class);
        if (proxyResult.isSupported) {
            return (SubCategoryItemV2Binding) proxyResult.result;
        }
        int id;
        // id is assigned before each lookup, so after a break it names the view that returned
        // null, and lookups after it are skipped.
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

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new SubCategoryItemV2Binding((ConstraintLayout) rootView, sdvSubCateLabel,
                    sdvSubCatePic, tvSubCateName);
        }
        // Builds the message from the full resource name of the recorded ID; getResourceName
        // throws Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
