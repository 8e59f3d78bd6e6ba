/*
 * Holds typed references to eighteen child views of an inflated ConstraintLayout root, resolved
 * once so they can be read as final fields later. Control always reaches bind, either directly or
 * through the inflate overloads, and bind checks every required id in a fixed order before
 * building the instance; a single absent view makes it throw with that view's resource name. Apart
 * from getRootView, each public method first hands its arguments to PatchProxy together with the
 * static changeQuickRedirect, and falls through to its own body only when the proxy does not take
 * the call. Instances are never modified after construction.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SearchResultItemPartExchangeGBinding implements ViewBinding {
    /**
     * A static hook that every proxied method here passes to PatchProxy.proxy; nothing in this
     * class writes to it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Every public view field is filled by bind from one fixed id under the root. Because bind
     * throws rather than construct with a missing child, each field is non-null once an instance
     * exists.
     */
    @NonNull
    public final ConstraintLayout clBtn;

    @NonNull
    public final ConstraintLayout clService;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView icExchange;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBtnArrow;

    @NonNull
    public final ZZSimpleDraweeView sdvPartLeft;

    @NonNull
    public final ZZSimpleDraweeView sdvPartRight;

    @NonNull
    public final ZZSimpleDraweeView sdvService;

    @NonNull
    public final ZZTextView tvBtn;

    @NonNull
    public final ZZTextView tvPartLeft;

    @NonNull
    public final ZZTextView tvPartLeftDesc;

    @NonNull
    public final ZZTextView tvPartRight;

    @NonNull
    public final ZZTextView tvPartRightDesc;

    @NonNull
    public final ZZTextView tvService;

    @NonNull
    public final ZZTextView tvSubDesc;

    @NonNull
    public final ZZTextView tvSubTitle;

    /**
     * Typed as a plain View, so whatever view sits under this id is accepted.
     */
    @NonNull
    public final View viewLeft;

    /**
     * Private, so bind is the only caller; the arguments arrive already null-checked and are just
     * stored, with no further checks.
     */
    private SearchResultItemPartExchangeGBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ConstraintLayout clBtn,
                                                 @NonNull ConstraintLayout clService,
                                                 @NonNull Guideline guideLine,
                                                 @NonNull ImageView icExchange,
                                                 @NonNull ImageView ivBg,
                                                 @NonNull ImageView ivBtnArrow,
                                                 @NonNull ZZSimpleDraweeView sdvPartLeft,
                                                 @NonNull ZZSimpleDraweeView sdvPartRight,
                                                 @NonNull ZZSimpleDraweeView sdvService,
                                                 @NonNull ZZTextView tvBtn,
                                                 @NonNull ZZTextView tvPartLeft,
                                                 @NonNull ZZTextView tvPartLeftDesc,
                                                 @NonNull ZZTextView tvPartRight,
                                                 @NonNull ZZTextView tvPartRightDesc,
                                                 @NonNull ZZTextView tvService,
                                                 @NonNull ZZTextView tvSubDesc,
                                                 @NonNull ZZTextView tvSubTitle,
                                                 @NonNull View viewLeft) {
        this.rootView = rootView;
        this.clBtn = clBtn;
        this.clService = clService;
        this.guideLine = guideLine;
        this.icExchange = icExchange;
        this.ivBg = ivBg;
        this.ivBtnArrow = ivBtnArrow;
        this.sdvPartLeft = sdvPartLeft;
        this.sdvPartRight = sdvPartRight;
        this.sdvService = sdvService;
        this.tvBtn = tvBtn;
        this.tvPartLeft = tvPartLeft;
        this.tvPartLeftDesc = tvPartLeftDesc;
        this.tvPartRight = tvPartRight;
        this.tvPartRightDesc = tvPartRightDesc;
        this.tvService = tvService;
        this.tvSubDesc = tvSubDesc;
        this.tvSubTitle = tvSubTitle;
        this.viewLeft = viewLeft;
    }

    /**
     * The root passed into bind, kept with its ConstraintLayout type; getRoot and getRootView both
     * return this object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static SearchResultItemPartExchangeGBinding bind(@NonNull View rootView) {
        // A supported proxy result returns at once and skips every lookup below; the instance
        // argument is null because bind is static.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                        11111, new Class[]{View.class}, SearchResultItemPartExchangeGBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemPartExchangeGBinding) proxyResult.result;
        }
        // Updated before each lookup, so at the moment of any break it still names the id that was
        // not found.
        int id;
        // Labelled block used as an early exit: any null result breaks to the throw after the
        // block, so the return inside runs only when every required view exists.
        missingId:
        {
            id = R.id.yo;
            // findViewById checks rootView and all of its descendants, so a required child may sit
            // at any depth in the layout.
            ConstraintLayout clBtn = rootView.findViewById(R.id.yo);
            if (clBtn == null) {
                break missingId;
            }

            id = R.id.a29;
            ConstraintLayout clService = rootView.findViewById(R.id.a29);
            if (clService == null) {
                break missingId;
            }

            id = R.id.az2;
            Guideline guideLine = rootView.findViewById(R.id.az2);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.b88;
            ImageView icExchange = rootView.findViewById(R.id.b88);
            if (icExchange == null) {
                break missingId;
            }

            id = R.id.bm_;
            ImageView ivBg = rootView.findViewById(R.id.bm_);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.bmi;
            ImageView ivBtnArrow = rootView.findViewById(R.id.bmi);
            if (ivBtnArrow == null) {
                break missingId;
            }

            id = R.id.drk;
            ZZSimpleDraweeView sdvPartLeft = rootView.findViewById(R.id.drk);
            if (sdvPartLeft == null) {
                break missingId;
            }

            id = R.id.drl;
            ZZSimpleDraweeView sdvPartRight = rootView.findViewById(R.id.drl);
            if (sdvPartRight == null) {
                break missingId;
            }

            id = R.id.dtc;
            ZZSimpleDraweeView sdvService = rootView.findViewById(R.id.dtc);
            if (sdvService == null) {
                break missingId;
            }

            id = R.id.eq0;
            ZZTextView tvBtn = rootView.findViewById(R.id.eq0);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.f95;
            ZZTextView tvPartLeft = rootView.findViewById(R.id.f95);
            if (tvPartLeft == null) {
                break missingId;
            }

            id = R.id.f96;
            ZZTextView tvPartLeftDesc = rootView.findViewById(R.id.f96);
            if (tvPartLeftDesc == null) {
                break missingId;
            }

            id = R.id.f97;
            ZZTextView tvPartRight = rootView.findViewById(R.id.f97);
            if (tvPartRight == null) {
                break missingId;
            }

            id = R.id.f98;
            ZZTextView tvPartRightDesc = rootView.findViewById(R.id.f98);
            if (tvPartRightDesc == null) {
                break missingId;
            }

            id = R.id.fhe;
            ZZTextView tvService = rootView.findViewById(R.id.fhe);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.fiv;
            ZZTextView tvSubDesc = rootView.findViewById(R.id.fiv);
            if (tvSubDesc == null) {
                break missingId;
            }

            id = R.id.fiw;
            ZZTextView tvSubTitle = rootView.findViewById(R.id.fiw);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.fuk;
            View viewLeft = rootView.findViewById(R.id.fuk);
            if (viewLeft == null) {
                break missingId;
            }

            // Casting the root requires it to be a ConstraintLayout; a root of another type throws
            // ClassCastException here even though all children were found.
            return new SearchResultItemPartExchangeGBinding((ConstraintLayout) rootView, clBtn,
                                                            clService, guideLine, icExchange, ivBg,
                                                            ivBtnArrow, sdvPartLeft, sdvPartRight, sdvService,
                                                            tvBtn, tvPartLeft, tvPartLeftDesc, tvPartRight,
                                                            tvPartRightDesc, tvService, tvSubDesc, tvSubTitle,
                                                            viewLeft);
        }
        // Example: when the lookup for R.id.fiv fails, id equals that value, the lookup for
        // R.id.fiw never runs, and getResourceName supplies the full resource name for the
        // message.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchResultItemPartExchangeGBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and without attaching, so the root has
        // no container layout params.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                        11109, new Class[]{LayoutInflater.class}, SearchResultItemPartExchangeGBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemPartExchangeGBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemPartExchangeGBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the Object array, while the Class array
        // still declares boolean.class for the signature.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                        changeQuickRedirect, true,
                        11110, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        SearchResultItemPartExchangeGBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemPartExchangeGBinding) proxyResult.result;
        }
        // Inflating with attach false means root is the inflated layout itself rather than the
        // parent, so bind sees the right view; parent still provides layout params.
        View root = inflater.inflate(R.layout.b3f, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        // The ViewBinding entry point; unless the proxy intercepts, it returns the same object as
        // getRootView, typed as View.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false,
                        11112, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        // Returns the root as a ConstraintLayout directly, without consulting the patch proxy.
        return rootView;
    }
}
