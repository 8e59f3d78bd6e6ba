/*
 * Binds a tab item layout that has a ConstraintLayout root and five required children:
 * badgeImageView, iconImageView and titleImageView as SimpleDraweeViews, badgeView as a
 * NoniTabBadgeView, and iconContainer as a ConstraintLayout. Both inflate overloads build the view
 * tree and pass the root to bind, which resolves the children by id in a fixed order and throws on
 * the first one missing. A caller therefore gets either a fully populated binding or an exception.
 * Every method first hands the call to PatchProxy and returns its result when that result is
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.noni.view.NoniTabBadgeView;

/**
 * Noni tab item 视图。
 */
public final class ViewNoniTabItemBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call in this class, in the static factories as well as in
     * getRoot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView badgeImageView;

    @NonNull
    public final NoniTabBadgeView badgeView;

    @NonNull
    public final ConstraintLayout iconContainer;

    @NonNull
    public final SimpleDraweeView iconImageView;

    @NonNull
    public final SimpleDraweeView titleImageView;

    /**
     * Called only from bind, once all five lookups have returned non-null views.
     */
    private ViewNoniTabItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull SimpleDraweeView badgeImageView,
                                   @NonNull NoniTabBadgeView badgeView,
                                   @NonNull ConstraintLayout iconContainer,
                                   @NonNull SimpleDraweeView iconImageView,
                                   @NonNull SimpleDraweeView titleImageView) {
        this.rootView = rootView;
        this.badgeImageView = badgeImageView;
        this.badgeView = badgeView;
        this.iconContainer = iconContainer;
        this.iconImageView = iconImageView;
        this.titleImageView = titleImageView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11526, new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ViewNoniTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11523, new Class[]{LayoutInflater.class}, ViewNoniTabItemBinding.class);
        if (result.isSupported) {
            return (ViewNoniTabItemBinding) result.result;
        }
        // Uses no parent and does not attach, so the root starts without LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoniTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11524, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewNoniTabItemBinding.class);
        if (result.isSupported) {
            return (ViewNoniTabItemBinding) result.result;
        }
        // A non-null parent only supplies layout parameters here; parent must not be null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.b_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoniTabItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11525, new Class[]{View.class}, ViewNoniTabItemBinding.class);
        if (result.isSupported) {
            return (ViewNoniTabItemBinding) result.result;
        }
        // id is updated before each lookup so that after any failure it still names the view that
        // was not found; for example, if the first two children are present and iconContainer is
        // absent, the exception reports R.id.b8r.
        int id = R.id.jw;
        SimpleDraweeView badgeImageView = rootView.findViewById(id);
        if (badgeImageView != null) {
            id = R.id.jx;
            NoniTabBadgeView badgeView = rootView.findViewById(id);
            if (badgeView != null) {
                id = R.id.b8r;
                ConstraintLayout iconContainer = rootView.findViewById(id);
                if (iconContainer != null) {
                    id = R.id.b8y;
                    SimpleDraweeView iconImageView = rootView.findViewById(id);
                    if (iconImageView != null) {
                        id = R.id.egb;
                        SimpleDraweeView titleImageView = rootView.findViewById(id);
                        if (titleImageView != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new ViewNoniTabItemBinding((ConstraintLayout) rootView,
                                badgeImageView, badgeView, iconContainer, iconImageView, titleImageView);
                        }
                    }
                }
            }
        }
        // Converts the failing id into its resource name so the exception message shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
