/*
 * Gives typed access to the child views of one inflated layout whose root is a ZZLinearLayout:
 * five buttons, a drawee image, an image view, four nested layouts and four text views. Callers
 * get an instance either from inflate, which inflates R.layout.ei and then hands the root to bind,
 * or by calling bind directly on a view they already have. bind looks up each child by id and only
 * constructs the object once every lookup has succeeded, so the public fields are all set
 * together. Every public method first offers its call to the Robust PatchProxy through the shared
 * static changeQuickRedirect field, and runs its own body only when no supported result comes
 * back.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterCommonMyselfGoodsBinding implements ViewBinding {
    /**
     * Static and shared by all instances; no code here assigns it. Each method passes it to
     * PatchProxy.proxy, and a supported result from that call replaces the method's own logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view handed to bind, kept so getRoot can return it; it is the whole row, not one of the
     * children found below.
     */
    @NonNull
    private final ZZLinearLayout rootView;
    /**
     * Each child field is final and is only filled by the private constructor, which only bind
     * calls after checking every lookup for null, so none of these fields is null on an instance.
     */
    @NonNull
    public final ZZButton btnLeft0;
    @NonNull
    public final ZZButton btnLeft1;
    @NonNull
    public final ZZButton btnLeft2;
    @NonNull
    public final ZZButton btnRight;
    @NonNull
    public final ZZButton btnRight2;
    @NonNull
    public final ZZSimpleDraweeView dvGoodsImage;
    @NonNull
    public final ZZImageView ivMore;
    @NonNull
    public final ZZRelativeLayout layoutBottomMenu;
    @NonNull
    public final ZZLinearLayout layoutGoodsInfo;
    @NonNull
    public final ZZRelativeLayout layoutPrice;
    @NonNull
    public final ZZLinearLayout llBottom;
    @NonNull
    public final ZZTextView tvGoodsPrice;
    @NonNull
    public final ZZTextView tvGoodsPriceBelow;
    @NonNull
    public final ZZTextView tvGoodsPriceRight;
    @NonNull
    public final ZZTextView tvGoodsTitle;

    /**
     * Private, so bind is the only way to build an instance. It only stores the references and
     * does no lookups or checks of its own.
     */
    private AdapterCommonMyselfGoodsBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZButton btnLeft0, @NonNull ZZButton btnLeft1, @NonNull ZZButton btnLeft2,
        @NonNull ZZButton btnRight, @NonNull ZZButton btnRight2,
        @NonNull ZZSimpleDraweeView dvGoodsImage, @NonNull ZZImageView ivMore,
        @NonNull ZZRelativeLayout layoutBottomMenu, @NonNull ZZLinearLayout layoutGoodsInfo,
        @NonNull ZZRelativeLayout layoutPrice, @NonNull ZZLinearLayout llBottom,
        @NonNull ZZTextView tvGoodsPrice, @NonNull ZZTextView tvGoodsPriceBelow,
        @NonNull ZZTextView tvGoodsPriceRight, @NonNull ZZTextView tvGoodsTitle) {
        this.rootView = rootView;
        this.btnLeft0 = btnLeft0;
        this.btnLeft1 = btnLeft1;
        this.btnLeft2 = btnLeft2;
        this.btnRight = btnRight;
        this.btnRight2 = btnRight2;
        this.dvGoodsImage = dvGoodsImage;
        this.ivMore = ivMore;
        this.layoutBottomMenu = layoutBottomMenu;
        this.layoutGoodsInfo = layoutGoodsInfo;
        this.layoutPrice = layoutPrice;
        this.llBottom = llBottom;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceBelow = tvGoodsPriceBelow;
        this.tvGoodsPriceRight = tvGoodsPriceRight;
        this.tvGoodsTitle = tvGoodsTitle;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The instance method passes this and false to the proxy; the static methods below pass
        // null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5467, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
        // Normal path: the same root view given to bind, typed as ZZLinearLayout.
        return rootView;
    }

    @NonNull
    public static AdapterCommonMyselfGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // If the proxy reports support, its result is returned and the overload below is never
        // reached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5464, new Class[]{LayoutInflater.class}, AdapterCommonMyselfGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCommonMyselfGoodsBinding) proxyResult.result;
        }
        // Same as inflating with no parent and no attaching, so the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommonMyselfGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is packed into the argument array as a Byte of 1 or 0 before it goes to the
        // proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5465, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterCommonMyselfGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCommonMyselfGoodsBinding) proxyResult.result;
        }
        // false is always passed here, even when attachToParent is true; a non-null parent still
        // lets the inflater build layout params for the root, and the attaching is done on the
        // next lines.
        View root = inflater.inflate(R.layout.ei, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The newly inflated root goes through the same lookups as a view bound from outside.
        return bind(root);
    }

    @NonNull
    public static AdapterCommonMyselfGoodsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5466, new Class[]{View.class}, AdapterCommonMyselfGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterCommonMyselfGoodsBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records the id before its lookup, so on a break id names the first view that
        // was not found. For example, if the view with R.id.r2 exists but R.id.r3 does not, the
        // block is left right after the second lookup and the exception names R.id.r3; the order
        // of these steps decides which missing view is reported.
        missingId: {
            id = R.id.r2;
            // findViewById also checks rootView itself as well as every descendant, and the result
            // is assigned straight to the field type, so a view of a different class under this id
            // fails with a ClassCastException, not with the null check.
            ZZButton btnLeft0 = rootView.findViewById(R.id.r2);
            if (btnLeft0 == null) {
                break missingId;
            }

            id = R.id.r3;
            ZZButton btnLeft1 = rootView.findViewById(R.id.r3);
            if (btnLeft1 == null) {
                break missingId;
            }

            id = R.id.r4;
            ZZButton btnLeft2 = rootView.findViewById(R.id.r4);
            if (btnLeft2 == null) {
                break missingId;
            }

            id = R.id.rq;
            ZZButton btnRight = rootView.findViewById(R.id.rq);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.rt;
            ZZButton btnRight2 = rootView.findViewById(R.id.rt);
            if (btnRight2 == null) {
                break missingId;
            }

            id = R.id.agg;
            ZZSimpleDraweeView dvGoodsImage = rootView.findViewById(R.id.agg);
            if (dvGoodsImage == null) {
                break missingId;
            }

            id = R.id.bph;
            ZZImageView ivMore = rootView.findViewById(R.id.bph);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.bwa;
            ZZRelativeLayout layoutBottomMenu = rootView.findViewById(R.id.bwa);
            if (layoutBottomMenu == null) {
                break missingId;
            }

            id = R.id.bxq;
            ZZLinearLayout layoutGoodsInfo = rootView.findViewById(R.id.bxq);
            if (layoutGoodsInfo == null) {
                break missingId;
            }

            id = R.id.bzq;
            ZZRelativeLayout layoutPrice = rootView.findViewById(R.id.bzq);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.c4p;
            ZZLinearLayout llBottom = rootView.findViewById(R.id.c4p);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.eyt;
            ZZTextView tvGoodsPrice = rootView.findViewById(R.id.eyt);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.eyu;
            ZZTextView tvGoodsPriceBelow = rootView.findViewById(R.id.eyu);
            if (tvGoodsPriceBelow == null) {
                break missingId;
            }

            id = R.id.eyv;
            ZZTextView tvGoodsPriceRight = rootView.findViewById(R.id.eyv);
            if (tvGoodsPriceRight == null) {
                break missingId;
            }

            id = R.id.eyy;
            ZZTextView tvGoodsTitle = rootView.findViewById(R.id.eyy);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            // The cast makes rootView a ZZLinearLayout; passing a root of any other class throws
            // ClassCastException here, after all sixteen-field lookups have passed.
            return new AdapterCommonMyselfGoodsBinding((ZZLinearLayout) rootView, btnLeft0,
                btnLeft1, btnLeft2, btnRight, btnRight2, dvGoodsImage, ivMore, layoutBottomMenu,
                layoutGoodsInfo, layoutPrice, llBottom, tvGoodsPrice, tvGoodsPriceBelow,
                tvGoodsPriceRight, tvGoodsTitle);
        }
        // Only reached through a break. getResourceName turns the recorded integer id into its
        // full resource name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // A missing child fails here at bind time, never later at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
