/*
 * Binds a layout with a LinearLayout root to nine typed children: a PinnedSectionListView, a
 * LetterListView, a ZZEditText, three ZZImageViews and three TextViews. The inflate overloads
 * inflate the layout and forward its root to bind. bind looks the nine children up one at a time
 * in a fixed order and builds the holder only if all are found; otherwise it throws, naming the
 * first missing id. Every public method defers to the patch proxy when the proxy reports support
 * for the call, and all fields are final, so the holder does not change after bind returns.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.LetterListView;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentLogisticsCompanyBinding implements ViewBinding {
    /**
     * Static, so whatever the patch proxy reads from it applies to every instance and to the
     * static factories alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PinnedSectionListView categoryItemLvMain;

    @NonNull
    public final LetterListView categoryLetterLlv;

    @NonNull
    public final TextView centerHint;

    @NonNull
    public final ZZImageView ivBack;

    @NonNull
    public final ZZImageView leftSearchIcon;

    @NonNull
    public final TextView noResultTip;

    @NonNull
    public final ZZEditText searchEditView;

    @NonNull
    public final ZZImageView searchResultIvInputDelete;

    @NonNull
    public final TextView tvTitle;

    private FragmentLogisticsCompanyBinding(@NonNull LinearLayout rootView,
            @NonNull PinnedSectionListView categoryItemLvMain,
            @NonNull LetterListView categoryLetterLlv, @NonNull TextView centerHint,
            @NonNull ZZImageView ivBack, @NonNull ZZImageView leftSearchIcon,
            @NonNull TextView noResultTip, @NonNull ZZEditText searchEditView,
            @NonNull ZZImageView searchResultIvInputDelete, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.categoryItemLvMain = categoryItemLvMain;
        this.categoryLetterLlv = categoryLetterLlv;
        this.centerHint = centerHint;
        this.ivBack = ivBack;
        this.leftSearchIcon = leftSearchIcon;
        this.noResultTip = noResultTip;
        this.searchEditView = searchEditView;
        this.searchResultIvInputDelete = searchResultIvInputDelete;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // A patched getRoot supplies its own object, which is cast to LinearLayout here; otherwise
        // the root from bind is returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 7609, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (LinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 7606, new Class[]{LayoutInflater.class}, FragmentLogisticsCompanyBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLogisticsCompanyBinding) proxyResult.result;
        }
        // Equivalent to inflate(inflater, null, false): with no parent, the caller adds the
        // returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0 while the declared type is boolean.class; a
        // signature change has to update both arrays.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7607, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentLogisticsCompanyBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLogisticsCompanyBinding) proxyResult.result;
        }
        // The layout is always inflated detached; a given parent only supplies layout params, and
        // attaching happens explicitly below.
        View root = inflater.inflate(R.layout.a0e, parent, false);
        if (attachToParent) {
            // Asking to attach requires a non-null parent, because it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLogisticsCompanyBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 7608, new Class[]{View.class}, FragmentLogisticsCompanyBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLogisticsCompanyBinding) proxyResult.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The lookups follow field order; a null ends the block with id still set to that
            // view's id.
            id = R.id.vv;
            PinnedSectionListView categoryItemLvMain = rootView.findViewById(R.id.vv);
            if (categoryItemLvMain == null) {
                break missingId;
            }

            id = R.id.vw;
            LetterListView categoryLetterLlv = rootView.findViewById(R.id.vw);
            if (categoryLetterLlv == null) {
                break missingId;
            }

            id = R.id.wj;
            TextView centerHint = rootView.findViewById(R.id.wj);
            if (centerHint == null) {
                break missingId;
            }

            id = R.id.bm5;
            ZZImageView ivBack = rootView.findViewById(R.id.bm5);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.c2b;
            ZZImageView leftSearchIcon = rootView.findViewById(R.id.c2b);
            if (leftSearchIcon == null) {
                break missingId;
            }

            id = R.id.cnw;
            TextView noResultTip = rootView.findViewById(R.id.cnw);
            if (noResultTip == null) {
                break missingId;
            }

            id = R.id.dv_;
            // findViewById returns the declared type through an implicit cast, so a view of
            // another class under this id throws ClassCastException here instead of the
            // missing-view exception.
            ZZEditText searchEditView = rootView.findViewById(R.id.dv_);
            if (searchEditView == null) {
                break missingId;
            }

            id = R.id.dw1;
            ZZImageView searchResultIvInputDelete = rootView.findViewById(R.id.dw1);
            if (searchResultIvInputDelete == null) {
                break missingId;
            }

            id = R.id.fjz;
            TextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all nine lookups succeed, so a root of
            // another type fails at this point.
            return new FragmentLogisticsCompanyBinding((LinearLayout) rootView,
                    categoryItemLvMain, categoryLetterLlv, centerHint, ivBack, leftSearchIcon,
                    noResultTip, searchEditView, searchResultIvInputDelete, tvTitle);
        }
        // If searchEditView is the first missing view, the six earlier checks pass, id was set to
        // R.id.dv_ just before the failed lookup, and the message names that resource.
        // getResourceName throws Resources.NotFoundException for an id with no name, which would
        // replace this exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
