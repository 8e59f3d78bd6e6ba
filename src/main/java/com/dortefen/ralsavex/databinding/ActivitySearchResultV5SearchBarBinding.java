/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout.
 * inflate builds R.layout.bt and passes its root to bind, which casts the root first, then looks
 * up five required children by id and hands them to the private constructor, with the root
 * supplied both as rootView and as clSearchResultBar. Each method except getRootView first offers
 * its arguments to PatchProxy with the static changeQuickRedirect, and returns the proxy's result
 * instead of its body when that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.searchresult.view.ClickableHorizontalScrollView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class ActivitySearchResultV5SearchBarBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView: bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout clSearchResultBar;
    @NonNull
    public final ClickableHorizontalScrollView hsvSearchResultKeyword;
    @NonNull
    public final ZZImageView ivSearchResultBack;
    @NonNull
    public final ZZImageView ivSearchResultMore;
    @NonNull
    public final ZZLinearLayout llSearchBar;
    @NonNull
    public final LinearLayout llSearchResultKeyword;

    /**
     * Private, so bind is the only caller and every stored view has already been checked for null.
     */
    private ActivitySearchResultV5SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSearchResultBar, @NonNull ClickableHorizontalScrollView hsvSearchResultKeyword, @NonNull ZZImageView ivSearchResultBack, @NonNull ZZImageView ivSearchResultMore, @NonNull ZZLinearLayout llSearchBar, @NonNull LinearLayout llSearchResultKeyword) {
        this.rootView = rootView;
        this.clSearchResultBar = clSearchResultBar;
        this.hsvSearchResultKeyword = hsvSearchResultKeyword;
        this.ivSearchResultBack = ivSearchResultBack;
        this.ivSearchResultMore = ivSearchResultMore;
        this.llSearchBar = llSearchBar;
        this.llSearchResultKeyword = llSearchResultKeyword;
    }

    @NonNull
    public static ActivitySearchResultV5SearchBarBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5298, new Class[]{View.class}, ActivitySearchResultV5SearchBarBinding.class);
        if (proxy.isSupported) {
            return (ActivitySearchResultV5SearchBarBinding) proxy.result;
        }
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing child is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is set to each id before its lookup, so the first null leaves it on the missing view;
        // if R.id.b7t and R.id.bs_ resolve but R.id.bsc does not, the message names R.id.bsc.
        int i = R.id.b7t;
        ClickableHorizontalScrollView clickableHorizontalScrollView = (ClickableHorizontalScrollView) view.findViewById(R.id.b7t);
        if (clickableHorizontalScrollView != null) {
            i = R.id.bs_;
            ZZImageView backImageView = (ZZImageView) view.findViewById(R.id.bs_);
            if (backImageView != null) {
                i = R.id.bsc;
                ZZImageView moreImageView = (ZZImageView) view.findViewById(R.id.bsc);
                if (moreImageView != null) {
                    i = R.id.c9k;
                    ZZLinearLayout searchBarLayout = (ZZLinearLayout) view.findViewById(R.id.c9k);
                    if (searchBarLayout != null) {
                        i = R.id.c9s;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.c9s);
                        if (linearLayout != null) {
                            // Reached only when all five lookups succeed.
                            return new ActivitySearchResultV5SearchBarBinding(constraintLayout, constraintLayout, clickableHorizontalScrollView, backImageView, moreImageView, searchBarLayout, linearLayout);
                        }
                    }
                }
            }
        }
        // getResourceName expands the stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySearchResultV5SearchBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, redirect, true, 5296, new Class[]{LayoutInflater.class}, ActivitySearchResultV5SearchBarBinding.class);
        if (proxy.isSupported) {
            return (ActivitySearchResultV5SearchBarBinding) proxy.result;
        }
        // Forwards with no parent and no attaching; the caller adds the root itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5299, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Same object as getRootView, widened to View for ViewBinding.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySearchResultV5SearchBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // z reaches the redirect boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, redirect, true, 5297, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySearchResultV5SearchBarBinding.class);
        if (proxy.isSupported) {
            return (ActivitySearchResultV5SearchBarBinding) proxy.result;
        }
        // attachToRoot is false so the returned view is the ConstraintLayout that bind casts, not
        // viewGroup; viewGroup only supplies layout params.
        View view = layoutInflater.inflate(R.layout.bt, viewGroup, false);
        if (z) {
            // Attaching is done here, so z true needs a non-null viewGroup.
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
