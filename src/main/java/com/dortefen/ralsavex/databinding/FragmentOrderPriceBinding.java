/*
 * Holds direct references to the views of one inflated order price layout: a ConstraintLayout
 * root, a ZZLinearLayout and two ZZTextViews. inflate builds the view tree and hands it to bind,
 * which looks up each child by id and throws as soon as one is absent. Every public method first
 * asks PatchProxy.proxy, using changeQuickRedirect, for a replacement result, and returns that
 * result whenever it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentOrderPriceBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZLinearLayout goodPriceLayout;

    @NonNull
    public final ZZTextView orderPayMoney;

    @NonNull
    public final ConstraintLayout orderPriceLayout;

    @NonNull
    public final ZZTextView payPriceTitle;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private FragmentOrderPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ZZLinearLayout goodPriceLayout, @NonNull ZZTextView orderPayMoney, @NonNull ConstraintLayout orderPriceLayout, @NonNull ZZTextView payPriceTitle) {
        this.rootView = rootView;
        this.goodPriceLayout = goodPriceLayout;
        this.orderPayMoney = orderPayMoney;
        this.orderPriceLayout = orderPriceLayout;
        this.payPriceTitle = payPriceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // When isSupported is set, the proxy's value is cast to ConstraintLayout and returned in
        // place of rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7925, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7922,
                new Class[]{LayoutInflater.class}, FragmentOrderPriceBinding.class);
        if (result.isSupported) {
            return (FragmentOrderPriceBinding) result.result;
        }
        // Passes no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7923,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderPriceBinding.class);
        if (result.isSupported) {
            return (FragmentOrderPriceBinding) result.result;
        }
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; attachment is then done by hand, and attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.a2n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderPriceBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7924,
                new Class[]{View.class}, FragmentOrderPriceBinding.class);
        if (result.isSupported) {
            return (FragmentOrderPriceBinding) result.result;
        }
        // id is declared outside the labeled block so that it still holds the failed id after a
        // break; for example, a null lookup for R.id.csn leaves id equal to R.id.csn, and the
        // message below names that resource.
        int id;
        missingId: {
            id = R.id.au7;
            ZZLinearLayout goodPriceLayout = rootView.findViewById(id);
            if (goodPriceLayout == null) {
                break missingId;
            }

            id = R.id.csn;
            ZZTextView orderPayMoney = rootView.findViewById(id);
            if (orderPayMoney == null) {
                break missingId;
            }

            // The root itself serves as orderPriceLayout, so both fields refer to one object; a
            // root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout orderPriceLayout = (ConstraintLayout) rootView;

            id = R.id.cw8;
            ZZTextView payPriceTitle = rootView.findViewById(id);
            if (payPriceTitle == null) {
                break missingId;
            }

            return new FragmentOrderPriceBinding((ConstraintLayout) rootView, goodPriceLayout,
                    orderPayMoney, orderPriceLayout, payPriceTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into readable text
        // for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
