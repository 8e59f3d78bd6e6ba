/*
 * Wraps the view tree of layout R.layout.ff, a RelativeLayout with nine required children: one
 * ImageView, one ZZSimpleDraweeView and seven ZZTextView. The inflate methods inflate the tree,
 * optionally attach it to a parent and pass it to bind. bind looks up the nine children in a fixed
 * order, stops at the first one missing and throws with that resource name, or otherwise builds
 * the instance through the private constructor. Every public method except getRootLayout consults
 * the Robust patch hook first and returns a supported patch result in place of its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterDeerInfoDetailSpuSampleBinding implements ViewBinding {
    // Robust hotfix hook; when a patch supports a method, its result is returned instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final ZZSimpleDraweeView sdvImage;

    @NonNull
    public final ZZTextView tvBottom;

    @NonNull
    public final ZZTextView tvBottomPh;

    @NonNull
    public final ZZTextView tvBrand;

    @NonNull
    public final ZZTextView tvMore;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    public final ZZTextView tvTop;

    @NonNull
    public final ZZTextView tvTopPh;

    private AdapterDeerInfoDetailSpuSampleBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivRightArrow, @NonNull ZZSimpleDraweeView sdvImage,
            @NonNull ZZTextView tvBottom, @NonNull ZZTextView tvBottomPh,
            @NonNull ZZTextView tvBrand, @NonNull ZZTextView tvMore,
            @NonNull ZZTextView tvTitle, @NonNull ZZTextView tvTop,
            @NonNull ZZTextView tvTopPh) {
        this.rootView = rootView;
        this.ivRightArrow = ivRightArrow;
        this.sdvImage = sdvImage;
        this.tvBottom = tvBottom;
        this.tvBottomPh = tvBottomPh;
        this.tvBrand = tvBrand;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
        this.tvTopPh = tvTopPh;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance hook call: this with false, where the static methods pass null with true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5595,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The normal path reads the field through getRootLayout, which a patch cannot replace.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailSpuSampleBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5592,
                new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailSpuSampleBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailSpuSampleBinding) result.result;
        }
        // Forwards with parent null and attachToParent false, so the caller decides later where
        // the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeerInfoDetailSpuSampleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The Byte holds the boolean parameter for the hook, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5593,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterDeerInfoDetailSpuSampleBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailSpuSampleBinding) result.result;
        }
        // Passing parent with attachToRoot false gives the root layout params built from parent
        // without adding it yet.
        View root = inflater.inflate(R.layout.ff, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDeerInfoDetailSpuSampleBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5594,
                new Class[]{View.class}, AdapterDeerInfoDetailSpuSampleBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailSpuSampleBinding) result.result;
        }
        int id;
        // Each of the nine steps sets id before its lookup, so on a break id is the first missing
        // child; for example, if the first five are found and f6r is not, the message names
        // R.id.f6r and the last three are never searched.
        missingId: {
            id = R.id.bru;
            ImageView ivRightArrow = rootView.findViewById(R.id.bru);
            if (ivRightArrow == null) {
                break missingId;
            }
            id = R.id.dpc;
            ZZSimpleDraweeView sdvImage = rootView.findViewById(R.id.dpc);
            if (sdvImage == null) {
                break missingId;
            }
            id = R.id.epi;
            ZZTextView tvBottom = rootView.findViewById(R.id.epi);
            if (tvBottom == null) {
                break missingId;
            }
            id = R.id.epp;
            ZZTextView tvBottomPh = rootView.findViewById(R.id.epp);
            if (tvBottomPh == null) {
                break missingId;
            }
            id = R.id.epv;
            ZZTextView tvBrand = rootView.findViewById(R.id.epv);
            if (tvBrand == null) {
                break missingId;
            }
            id = R.id.f6r;
            ZZTextView tvMore = rootView.findViewById(R.id.f6r);
            if (tvMore == null) {
                break missingId;
            }
            // R.id.fjz is also the tvTitle id in the SpuComment, SpuMore and SpuTitle bindings;
            // findViewById only searches the tree under rootView, so each binding gets the view
            // from its own layout.
            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.fka;
            ZZTextView tvTop = rootView.findViewById(R.id.fka);
            if (tvTop == null) {
                break missingId;
            }
            id = R.id.fkc;
            ZZTextView tvTopPh = rootView.findViewById(R.id.fkc);
            if (tvTopPh == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed; the root must be a RelativeLayout for
            // this cast to pass.
            return new AdapterDeerInfoDetailSpuSampleBinding((RelativeLayout) rootView,
                    ivRightArrow, sdvImage, tvBottom, tvBottomPh, tvBrand, tvMore,
                    tvTitle, tvTop, tvTopPh);
        }
        // Reading the name of id needs the resource to exist, and the name then goes into the
        // exception message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
