/*
 * View binding for an activity filter made of an image and an ActivityFilterTextView. inflate puts
 * the layout's views directly into the given parent and then binds that parent, which becomes the
 * root. bind finds both children with findViewById. If either is absent, it throws a
 * NullPointerException naming the missing id.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.searchresult.view.ActivityFilterTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Objects;

public final class ViewSearchResultActivitFilterBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;
    @NonNull
    public final ZZSimpleDraweeView sdvSearchResultActivityFilter;
    @NonNull
    public final ActivityFilterTextView tvSearchResultActivityFilter;

    private ViewSearchResultActivitFilterBinding(@NonNull View view, @NonNull ZZSimpleDraweeView sdvSearchResultActivityFilter, @NonNull ActivityFilterTextView tvSearchResultActivityFilter) {
        this.rootView = view;
        this.sdvSearchResultActivityFilter = sdvSearchResultActivityFilter;
        this.tvSearchResultActivityFilter = tvSearchResultActivityFilter;
    }

    @NonNull
    public static ViewSearchResultActivitFilterBinding bind(@NonNull View view) {
        // When a patch supports this call, its binding is returned and no lookup is done.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11572, new Class[]{View.class}, ViewSearchResultActivitFilterBinding.class);
        if (result.isSupported) {
            return (ViewSearchResultActivitFilterBinding) result.result;
        }
        // i is advanced to each id before its lookup, so if R.id.dt1 resolves but R.id.ffx does
        // not, the exception message carries the resource name of R.id.ffx.
        int i = R.id.dt1;
        ZZSimpleDraweeView filterImage = (ZZSimpleDraweeView) view.findViewById(R.id.dt1);
        if (filterImage != null) {
            i = R.id.ffx;
            ActivityFilterTextView filterText = (ActivityFilterTextView) view.findViewById(R.id.ffx);
            if (filterText != null) {
                return new ViewSearchResultActivitFilterBinding(view, filterImage, filterText);
            }
        }
        // Reached when either lookup returns null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewSearchResultActivitFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        Object[] args = {layoutInflater, viewGroup};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 11571, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewSearchResultActivitFilterBinding.class);
        if (result.isSupported) {
            return (ViewSearchResultActivitFilterBinding) result.result;
        }
        // The parent must be non-null because the layout is attached to it and the parent itself
        // is what gets bound.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.b_i, viewGroup);
        // bind runs on the parent, so the lookups search everything the parent holds, not only the
        // views just added.
        return bind(viewGroup);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // After inflate this is the parent passed in, not a view created by the layout.
        return this.rootView;
    }
}
