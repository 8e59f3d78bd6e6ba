/*
 * Binds a goods list item whose root is a ZZFrameLayout to thirteen descendant views, plus the
 * root itself exposed again as flRootView. inflate inflates R.layout.ks and hands it to bind; bind
 * casts the root, looks up each descendant by ID in a fixed order, and builds the binding only
 * when all thirteen are found, otherwise throwing with the first missing ID's name. The static
 * entry points and getRoot consult the patch proxy through changeQuickRedirect first and return
 * its result when it reports the call supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * item view it was bound to.
 */
public final class AdapterUserGoodsItemBinding implements ViewBinding {
    /**
     * Shared static hook that each PatchProxy.proxy call in this class reads to find a replacement
     * implementation.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Same object as rootView; it is published as a public field because rootView itself is
     * private.
     */
    @NonNull
    public final ZZFrameLayout flRootView;
    @NonNull
    public final ZZImageView ivGoodsStatus;
    @NonNull
    public final ZZImageView ivVideoMark;
    @NonNull
    public final ZZLabelsNormalLayout labelsLayout;
    @NonNull
    public final ZZLinearLayout llGoodsItem;
    @NonNull
    public final ZZLinearLayout llPosition;
    @NonNull
    public final ZZTextView pubTime;
    @NonNull
    public final ZZListPicSimpleDraweeView sdvGoodsImage;
    @NonNull
    public final ZZSimpleDraweeView sdvSellerRecommend;
    @NonNull
    public final ZZSimpleDraweeView sdvYpImage;
    /**
     * Declared as a plain TextView rather than a ZZ type; whatever view the layout has under this
     * ID must be assignable to TextView, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView tvCnySymbol;
    @NonNull
    public final TextView tvGoodsLocation;
    @NonNull
    public final AutoResizeTextView tvGoodsPrice;
    @NonNull
    public final ZZTextView tvGoodsTitle;
    @NonNull
    private final ZZFrameLayout rootView;

    /**
     * Private: only bind calls it, after every lookup has returned non-null.
     */
    private AdapterUserGoodsItemBinding(@NonNull ZZFrameLayout rootView, @NonNull ZZFrameLayout flRootView, @NonNull ZZImageView ivGoodsStatus, @NonNull ZZImageView ivVideoMark, @NonNull ZZLabelsNormalLayout labelsLayout, @NonNull ZZLinearLayout llGoodsItem, @NonNull ZZLinearLayout llPosition, @NonNull ZZTextView pubTime, @NonNull ZZListPicSimpleDraweeView sdvGoodsImage, @NonNull ZZSimpleDraweeView sdvSellerRecommend, @NonNull ZZSimpleDraweeView sdvYpImage, @NonNull TextView tvCnySymbol, @NonNull TextView tvGoodsLocation, @NonNull AutoResizeTextView tvGoodsPrice, @NonNull ZZTextView tvGoodsTitle) {
        this.rootView = rootView;
        this.flRootView = flRootView;
        this.ivGoodsStatus = ivGoodsStatus;
        this.ivVideoMark = ivVideoMark;
        this.labelsLayout = labelsLayout;
        this.llGoodsItem = llGoodsItem;
        this.llPosition = llPosition;
        this.pubTime = pubTime;
        this.sdvGoodsImage = sdvGoodsImage;
        this.sdvSellerRecommend = sdvSellerRecommend;
        this.sdvYpImage = sdvYpImage;
        this.tvCnySymbol = tvCnySymbol;
        this.tvGoodsLocation = tvGoodsLocation;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
    }

    @NonNull
    public static AdapterUserGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported patch result replaces the whole method body.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6281, new Class[]{LayoutInflater.class}, AdapterUserGoodsItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterUserGoodsItemBinding) proxyResult.result;
        }
        // Inflates with no parent and no attachment; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6282, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterUserGoodsItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterUserGoodsItemBinding) proxyResult.result;
        }
        // Always inflates detached, so the call returns the item root, not parent; attaching
        // happens separately, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.ks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unpatched, this delegates to getRootView, so both return the same ZZFrameLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6284, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterUserGoodsItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6283, new Class[]{View.class}, AdapterUserGoodsItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterUserGoodsItemBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            // Unlike the other fields, flRootView is not looked up: it is the root cast to
            // ZZFrameLayout, done before any lookup, so a wrong root type throws
            // ClassCastException before any child is searched.
            ZZFrameLayout flRootView = (ZZFrameLayout) rootView;
            // id is overwritten before each lookup; if R.id.don is absent, the first six lookups
            // succeed, id holds R.id.don when the block ends, and the exception names that ID.
            id = R.id.bo3;
            // findViewById searches the root and all of its descendants, so these views may sit at
            // any depth under the root.
            ZZImageView ivGoodsStatus = rootView.findViewById(id);
            if (ivGoodsStatus != null) {
                id = R.id.btp;
                ZZImageView ivVideoMark = rootView.findViewById(id);
                if (ivVideoMark != null) {
                    id = R.id.bv5;
                    ZZLabelsNormalLayout labelsLayout = rootView.findViewById(id);
                    if (labelsLayout != null) {
                        id = R.id.c6e;
                        ZZLinearLayout llGoodsItem = rootView.findViewById(id);
                        if (llGoodsItem != null) {
                            id = R.id.c82;
                            ZZLinearLayout llPosition = rootView.findViewById(id);
                            if (llPosition != null) {
                                id = R.id.d2s;
                                ZZTextView pubTime = rootView.findViewById(id);
                                if (pubTime != null) {
                                    id = R.id.don;
                                    ZZListPicSimpleDraweeView sdvGoodsImage = rootView.findViewById(id);
                                    if (sdvGoodsImage != null) {
                                        id = R.id.dtb;
                                        ZZSimpleDraweeView sdvSellerRecommend = rootView.findViewById(id);
                                        if (sdvSellerRecommend != null) {
                                            id = R.id.duw;
                                            ZZSimpleDraweeView sdvYpImage = rootView.findViewById(id);
                                            if (sdvYpImage != null) {
                                                id = R.id.erv;
                                                TextView tvCnySymbol = rootView.findViewById(id);
                                                if (tvCnySymbol != null) {
                                                    id = R.id.eyq;
                                                    TextView tvGoodsLocation = rootView.findViewById(id);
                                                    if (tvGoodsLocation != null) {
                                                        id = R.id.eyt;
                                                        AutoResizeTextView tvGoodsPrice = rootView.findViewById(id);
                                                        if (tvGoodsPrice != null) {
                                                            id = R.id.eyy;
                                                            ZZTextView tvGoodsTitle = rootView.findViewById(id);
                                                            if (tvGoodsTitle != null) {
                                                                // rootView is cast again for the private root field;
                                                                // both root arguments refer to the same object.
                                                                return new AdapterUserGoodsItemBinding((ZZFrameLayout) rootView, flRootView, ivGoodsStatus, ivVideoMark, labelsLayout, llGoodsItem, llPosition, pubTime, sdvGoodsImage, sdvSellerRecommend, sdvYpImage, tvCnySymbol, tvGoodsLocation, tvGoodsPrice, tvGoodsTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a lookup returned null; the resource name of the failing ID goes into
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
