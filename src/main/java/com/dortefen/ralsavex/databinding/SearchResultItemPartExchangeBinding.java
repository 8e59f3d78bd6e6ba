/*
 * Wraps an inflated ConstraintLayout row and exposes eighteen of its child views as typed final
 * fields, so callers don't have to look each one up. Both inflate overloads end in bind, which
 * finds every child by id and either returns a fully filled instance or throws, so no instance
 * holds a null view. Every public method except getRootView first offers the call to PatchProxy
 * with the shared static changeQuickRedirect, and runs its own body only when the proxy reports
 * the call unsupported. After construction the object holds no mutable state.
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

public final class SearchResultItemPartExchangeBinding implements ViewBinding {
    /**
     * A shared hook passed to every PatchProxy.proxy call in this class; this class only reads it
     * and never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each public view field holds the child that bind found under one fixed id in the root. bind
     * throws instead of constructing when any child is absent, so these fields stay non-null for
     * the life of the binding.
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
     * Declared as a plain View, so bind accepts any view type under its id.
     */
    @NonNull
    public final View viewLeft;

    /**
     * The constructor is private, so bind is the only way to create an instance; it receives views
     * that are already null-checked and simply stores them.
     */
    private SearchResultItemPartExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBtn,
                                                @NonNull ConstraintLayout clService, @NonNull Guideline guideLine,
                                                @NonNull ImageView icExchange, @NonNull ImageView ivBg,
                                                @NonNull ImageView ivBtnArrow, @NonNull ZZSimpleDraweeView sdvPartLeft,
                                                @NonNull ZZSimpleDraweeView sdvPartRight,
                                                @NonNull ZZSimpleDraweeView sdvService, @NonNull ZZTextView tvBtn,
                                                @NonNull ZZTextView tvPartLeft, @NonNull ZZTextView tvPartLeftDesc,
                                                @NonNull ZZTextView tvPartRight, @NonNull ZZTextView tvPartRightDesc,
                                                @NonNull ZZTextView tvService, @NonNull ZZTextView tvSubDesc,
                                                @NonNull ZZTextView tvSubTitle, @NonNull View viewLeft) {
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
     * The same object bind received, cast to ConstraintLayout; getRoot and getRootView both return
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static SearchResultItemPartExchangeBinding bind(@NonNull View rootView) {
        // When the proxy handles the call, its result is returned and none of the lookups below
        // run; null is passed as the instance because the method is static.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                        11107, new Class[]{View.class}, SearchResultItemPartExchangeBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemPartExchangeBinding) proxyResult.result;
        }
        // id always holds the id of the lookup in progress, so after any break it identifies the
        // view that was not found.
        int id;
        // Labelled block: each failed lookup breaks out of it to the error path below, and only a
        // run in which all eighteen lookups succeed reaches the return inside it.
        missingId:
        {
            id = R.id.yo;
            // findViewById searches rootView and all of its descendants, so a child nested inside
            // an inner layout still passes this check.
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

            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // throws ClassCastException here even when every child was found.
            return new SearchResultItemPartExchangeBinding((ConstraintLayout) rootView, clBtn, clService, guideLine,
                                                           icExchange, ivBg, ivBtnArrow, sdvPartLeft, sdvPartRight,
                                                           sdvService, tvBtn, tvPartLeft, tvPartLeftDesc, tvPartRight,
                                                           tvPartRightDesc, tvService, tvSubDesc, tvSubTitle,
                                                           viewLeft);
        }
        // Example: if the lookup for R.id.f95 returns null, id still holds that value, the later
        // lookups are skipped, and the message carries the full resource name that the platform
        // reports for it.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchResultItemPartExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // container.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                        11105, new Class[]{LayoutInflater.class}, SearchResultItemPartExchangeBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemPartExchangeBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemPartExchangeBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches the proxy boxed as a Byte of 1 or 0, while the Class array still
        // declares boolean.class for the signature.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                        changeQuickRedirect, true,
                        11106, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        SearchResultItemPartExchangeBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemPartExchangeBinding) proxyResult.result;
        }
        // Passing false keeps the inflated root as the return value (with true the inflater would
        // return the parent), while parent still supplies layout params; attaching is then done by
        // hand.
        View root = inflater.inflate(R.layout.b3e, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Meets the ViewBinding contract with the plain View type; unless the proxy intercepts, it
        // returns the same object as getRootView.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false,
                        11108, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        // Keeps the ConstraintLayout type and never goes through the patch proxy.
        return rootView;
    }
}
