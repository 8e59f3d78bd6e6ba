/*
 * Holds the title, subtitle, arrow image and two FlexboxLayouts of a layout whose root is a
 * ConstraintLayout. A caller gets a binding either by inflating through one of the two inflate
 * overloads or by calling bind on an existing root. inflate always hands the new root to bind, so
 * every path validates the ids. bind checks the five ids in a fixed order and stops at the first
 * that is absent. Each static method and getRoot first asks PatchProxy, using the shared
 * changeQuickRedirect hook, whether it supplies the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * 首页运营区
 */
public final class HomeDoveOperationBinding implements ViewBinding {

    /**
     * Static patch hook read by every PatchProxy.proxy call below; a result with isSupported set
     * is returned in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Concrete ConstraintLayout type, matching the cast in bind, so getRootView returns it
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout homeOperationMainView;

    @NonNull
    public final FlexboxLayout homeOperationMainViewBg;

    @NonNull
    public final TextView homeOperationSubTitle;

    @NonNull
    public final ImageView homeOperationSubTitleArrow;

    @NonNull
    public final TextView homeOperationTitle;

    private HomeDoveOperationBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull FlexboxLayout homeOperationMainView,
                                     @NonNull FlexboxLayout homeOperationMainViewBg,
                                     @NonNull TextView homeOperationSubTitle,
                                     @NonNull ImageView homeOperationSubTitleArrow,
                                     @NonNull TextView homeOperationTitle) {
        this.rootView = rootView;
        this.homeOperationMainView = homeOperationMainView;
        this.homeOperationMainViewBg = homeOperationMainViewBg;
        this.homeOperationSubTitle = homeOperationSubTitle;
        this.homeOperationSubTitleArrow = homeOperationSubTitleArrow;
        this.homeOperationTitle = homeOperationTitle;
    }

    /**
     * Returns the field directly and does not pass through PatchProxy, unlike getRoot.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static HomeDoveOperationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8514, new Class[]{LayoutInflater.class}, HomeDoveOperationBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveOperationBinding) proxyResult.result;
        }
        // A null parent with no attach yields a detached root that the caller must place itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8517, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeDoveOperationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The boolean argument is carried as a Byte of 1 or 0 in the argument array, and its type
        // is listed as Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8515, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeDoveOperationBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveOperationBinding) proxyResult.result;
        }

        // attachToRoot false means the inflater does not add the view, leaving the conditional
        // addView as the only attach; that call needs a non-null parent.
        View root = inflater.inflate(R.layout.a8j, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is run on the freshly inflated root, so a layout without one of the five ids fails
        // here.
        return bind(root);
    }

    @NonNull
    public static HomeDoveOperationBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8516, new Class[]{View.class}, HomeDoveOperationBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveOperationBinding) proxyResult.result;
        }

        // Tracks the id under lookup so that the code after the labelled block knows which view
        // was missing.
        int id;
        missingId:
        {
            // Example: if b65 itself is missing, the first check breaks at once with id equal to
            // b65, and none of the other four ids are searched.
            id = R.id.b65;
            FlexboxLayout homeOperationMainView = rootView.findViewById(R.id.b65);
            if (homeOperationMainView == null) {
                break missingId;
            }

            id = R.id.b66;
            FlexboxLayout homeOperationMainViewBg = rootView.findViewById(R.id.b66);
            if (homeOperationMainViewBg == null) {
                break missingId;
            }

            id = R.id.b67;
            TextView homeOperationSubTitle = rootView.findViewById(R.id.b67);
            if (homeOperationSubTitle == null) {
                break missingId;
            }

            id = R.id.b68;
            ImageView homeOperationSubTitleArrow = rootView.findViewById(R.id.b68);
            if (homeOperationSubTitleArrow == null) {
                break missingId;
            }

            id = R.id.b69;
            TextView homeOperationTitle = rootView.findViewById(R.id.b69);
            if (homeOperationTitle == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast throws ClassCastException for
            // a root that is not a ConstraintLayout.
            return new HomeDoveOperationBinding((ConstraintLayout) rootView, homeOperationMainView,
                    homeOperationMainViewBg, homeOperationSubTitle, homeOperationSubTitleArrow,
                    homeOperationTitle);
        }
        // Resolves the failing id to its resource name for the message;
        // Resources.NotFoundException is thrown instead if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
