/*
 * View binding whose layout root is an ActivityFilterCoverView holding one cover image. Unlike the
 * parent-merging bindings, inflate creates the layout with attachToRoot false and adds it to the
 * parent only when asked; bind then takes that inflated view as the root. The same root object is
 * stored twice, as rootView and as coverRoot. getRoot returns it through getCoverRootView unless a
 * patch answers first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.searchresult.view.ActivityFilterCoverView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ViewSearchResultActivityFilterCoverV4Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the same object as rootView, exposed publicly and typed as the cover view.
     */
    @NonNull
    public final ActivityFilterCoverView coverRoot;
    @NonNull
    private final ActivityFilterCoverView rootView;
    @NonNull
    public final ZZSimpleDraweeView sdvFastFilterCover;

    private ViewSearchResultActivityFilterCoverV4Binding(@NonNull ActivityFilterCoverView rootView, @NonNull ActivityFilterCoverView coverRoot, @NonNull ZZSimpleDraweeView sdvFastFilterCover) {
        this.rootView = rootView;
        this.coverRoot = coverRoot;
        this.sdvFastFilterCover = sdvFastFilterCover;
    }

    @NonNull
    public static ViewSearchResultActivityFilterCoverV4Binding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11575, new Class[]{View.class}, ViewSearchResultActivityFilterCoverV4Binding.class);
        if (result.isSupported) {
            return (ViewSearchResultActivityFilterCoverV4Binding) result.result;
        }
        // The cast assumes view is the layout's root; a view of any other type fails here with a
        // ClassCastException before the lookup.
        ActivityFilterCoverView coverView = (ActivityFilterCoverView) view;
        // Only the cover image is required, and findViewById searches view itself and its
        // descendants.
        ZZSimpleDraweeView coverImage = (ZZSimpleDraweeView) view.findViewById(R.id.do6);
        if (coverImage != null) {
            return new ViewSearchResultActivityFilterCoverV4Binding((ActivityFilterCoverView) view, coverView, coverImage);
        }
        // With one required view there is no id to track; the message always names R.id.do6.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.do6)));
    }

    @NonNull
    public static ViewSearchResultActivityFilterCoverV4Binding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 11573, new Class[]{LayoutInflater.class}, ViewSearchResultActivityFilterCoverV4Binding.class);
        if (result.isSupported) {
            return (ViewSearchResultActivityFilterCoverV4Binding) result.result;
        }
        // No parent and no attaching, so the caller must add getRoot() to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // A patch may supply the root view; otherwise the stored cover root is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11576, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getCoverRootView();
    }

    @NonNull
    public static ViewSearchResultActivityFilterCoverV4Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Object[] args = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 11574, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewSearchResultActivityFilterCoverV4Binding.class);
        if (result.isSupported) {
            return (ViewSearchResultActivityFilterCoverV4Binding) result.result;
        }
        // Passing viewGroup while attachToRoot is false lets the inflater build layout params from
        // the parent without adding the view yet.
        View inflatedView = layoutInflater.inflate(R.layout.b_j, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflatedView);
        }
        // bind receives the inflated root, not the parent, which matches the cast inside bind.
        return bind(inflatedView);
    }

    @NonNull
    public ActivityFilterCoverView getCoverRootView() {
        // Returns the stored root typed as ActivityFilterCoverView; getRoot returns the same view
        // typed as View.
        return this.rootView;
    }
}
