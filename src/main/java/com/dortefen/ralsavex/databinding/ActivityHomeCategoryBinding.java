/*
 * Binds layout R.layout.an, whose root is a ConstraintLayout, to typed fields for its header,
 * content frame, two images, draweeview and HomeCategoryPagerTab. Either inflate builds the layout
 * and passes the root to bind, or callers hand bind an existing view. bind looks up six required
 * descendants one after another and builds the instance through the private constructor only when
 * all of them exist. Every public method first calls PatchProxy.proxy and returns the patch's
 * result when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.homecategory.HomeCategoryPagerTab;

public final class ActivityHomeCategoryBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Consulted by every proxy call below; each method passes its own constant alongside it.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final com.ralsavex.uilib.image.ZZImageView ivBack;

    @NonNull
    public final com.ralsavex.uilib.image.ZZImageView ivSearch;

    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView sdvPublishBtn;

    @NonNull
    public final HomeCategoryPagerTab tabSearchResult;

    private ActivityHomeCategoryBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout clHeader,
        @NonNull FrameLayout flContent,
        @NonNull com.ralsavex.uilib.image.ZZImageView ivBack,
        @NonNull com.ralsavex.uilib.image.ZZImageView ivSearch,
        @NonNull com.ralsavex.uilib.image.ZZSimpleDraweeView sdvPublishBtn,
        @NonNull HomeCategoryPagerTab tabSearchResult
    ) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.flContent = flContent;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.sdvPublishBtn = sdvPublishBtn;
        this.tabSearchResult = tabSearchResult;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so this and false are passed. Without a patch, the root comes from
        // getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5161, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            return getRootLayout();
        }
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the new root gets no parent-derived
        // layout params.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5158, new Class[]{LayoutInflater.class}, ActivityHomeCategoryBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityHomeCategoryBinding) proxyResult.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ActivityHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the proxy as a Byte of 1 or 0, with Boolean.TYPE naming its
        // declared type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5159, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityHomeCategoryBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityHomeCategoryBinding) proxyResult.result;
        } else {
            // Inflating with false makes the call return the layout root itself, not parent, which
            // is the view bind needs; parent only supplies layout params here.
            View root = inflater.inflate(R.layout.an, parent, false);
            if (attachToParent) {
                // This is the only place the root is attached. A null parent with attachToParent
                // true throws NullPointerException here.
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityHomeCategoryBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5160, new Class[]{View.class}, ActivityHomeCategoryBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityHomeCategoryBinding) proxyResult.result;
        } else {
            // Lookups run in a fixed order and stop at the first null, with id kept one step ahead
            // of each lookup. If clHeader through ivSearch are found but ds2 is missing, id is
            // R.id.ds2 at the throw.
            int id = R.id.zt;
            androidx.constraintlayout.widget.ConstraintLayout clHeader = rootView.findViewById(R.id.zt);
            if (clHeader != null) {
                id = R.id.ao6;
                // The same ID as the content frame in the goods-detail binding, here typed as a
                // plain FrameLayout; findViewById casts to whatever type the variable declares.
                FrameLayout flContent = rootView.findViewById(R.id.ao6);
                if (flContent != null) {
                    id = R.id.bm5;
                    com.ralsavex.uilib.image.ZZImageView ivBack = rootView.findViewById(R.id.bm5);
                    if (ivBack != null) {
                        id = R.id.bs3;
                        com.ralsavex.uilib.image.ZZImageView ivSearch = rootView.findViewById(R.id.bs3);
                        if (ivSearch != null) {
                            id = R.id.ds2;
                            com.ralsavex.uilib.image.ZZSimpleDraweeView sdvPublishBtn = rootView.findViewById(R.id.ds2);
                            if (sdvPublishBtn != null) {
                                id = R.id.eb3;
                                HomeCategoryPagerTab tabSearchResult = rootView.findViewById(R.id.eb3);
                                if (tabSearchResult != null) {
                                    // Reached only when all six children are non-null. A root that
                                    // is not a ConstraintLayout fails this cast with
                                    // ClassCastException.
                                    return new ActivityHomeCategoryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clHeader, flContent, ivBack, ivSearch, sdvPublishBtn, tabSearchResult);
                                }
                            }
                        }
                    }
                }
            }
            // Only the first missing view is reported, because control leaves the nested checks at
            // the first null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
