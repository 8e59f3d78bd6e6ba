/*
 * Inflates one layout resource and keeps its root RoundRelativeLayout, plus nine child views found
 * in it by id, in final fields: a plain divider View, a LinearLayout and seven TextViews. Callers
 * can then reach these views without further lookups. Both inflate overloads end in bind, which
 * does every lookup and is the only caller of the private constructor. bind can also wrap a view
 * that was inflated elsewhere. Each public method except getRootLayout first offers its call to
 * the Robust PatchProxy through the static changeQuickRedirect, and runs its own body only when
 * the returned result is not supported.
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
import com.dortefen.ralsavex.view.RoundRelativeLayout;

public final class FragmentItemOrderConfirmExchangeInfoBinding implements ViewBinding {
    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and exposed through getRoot and getRootLayout. bind casts the incoming view to
     * this type, so a layout whose root is another class fails with ClassCastException instead of
     * yielding a binding.
     */
    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final View confirmOrderDivider;

    @NonNull
    public final LinearLayout exchangeInfoContainer;

    @NonNull
    public final TextView tvConfrimOrderTitle;

    @NonNull
    public final TextView tvExchangeNewPriceTitle;

    @NonNull
    public final TextView tvExchangeNewPriceValue;

    @NonNull
    public final TextView tvExchangeOriginPriceTitle;

    @NonNull
    public final TextView tvExchangeOriginPriceValue;

    @NonNull
    public final TextView tvExchangePriceTitle;

    @NonNull
    public final TextView tvExchangePriceValue;

    private FragmentItemOrderConfirmExchangeInfoBinding(@NonNull RoundRelativeLayout rootView,
            @NonNull View confirmOrderDivider, @NonNull LinearLayout exchangeInfoContainer,
            @NonNull TextView tvConfrimOrderTitle, @NonNull TextView tvExchangeNewPriceTitle,
            @NonNull TextView tvExchangeNewPriceValue, @NonNull TextView tvExchangeOriginPriceTitle,
            @NonNull TextView tvExchangeOriginPriceValue, @NonNull TextView tvExchangePriceTitle,
            @NonNull TextView tvExchangePriceValue) {
        this.rootView = rootView;
        this.confirmOrderDivider = confirmOrderDivider;
        this.exchangeInfoContainer = exchangeInfoContainer;
        this.tvConfrimOrderTitle = tvConfrimOrderTitle;
        this.tvExchangeNewPriceTitle = tvExchangeNewPriceTitle;
        this.tvExchangeNewPriceValue = tvExchangeNewPriceValue;
        this.tvExchangeOriginPriceTitle = tvExchangeOriginPriceTitle;
        this.tvExchangeOriginPriceValue = tvExchangeOriginPriceValue;
        this.tvExchangePriceTitle = tvExchangePriceTitle;
        this.tvExchangePriceValue = tvExchangePriceValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding with a View-typed root; unless a patch result is supported, it
        // returns the very object getRootLayout returns.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7533, new Class[0],
                View.class);
        // A supported result replaces the method entirely: its value is cast and returned, and the
        // delegation below never runs.
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Not routed through PatchProxy, so it returns the stored root even when a patch takes over
     * getRoot.
     */
    @NonNull
    public RoundRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentItemOrderConfirmExchangeInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7530,
                new Class[]{LayoutInflater.class}, FragmentItemOrderConfirmExchangeInfoBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmExchangeInfoBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemOrderConfirmExchangeInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the proxy's argument array boxed as a Byte of 1 or 0, while the
        // class array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7531,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentItemOrderConfirmExchangeInfoBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmExchangeInfoBinding) result.result;
        }
        // attachToRoot is false, so LayoutInflater returns the layout's own root rather than
        // parent, and that root is what bind must receive. A non-null parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.zv, parent, false);
        // parent must be non-null whenever attachToParent is true, because it is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemOrderConfirmExchangeInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7532,
                new Class[]{View.class}, FragmentItemOrderConfirmExchangeInfoBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmExchangeInfoBinding) result.result;
        }
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Lookups run in a fixed order and the first null breaks out. For example, if the divider,
        // container and title resolve but tvExchangeNewPriceTitle does not, id holds R.id.ewj and
        // only that view is reported, whatever else is missing.
        missingId: {
            id = R.id.a65;
            View confirmOrderDivider = rootView.findViewById(id);
            if (confirmOrderDivider == null) {
                break missingId;
            }
            id = R.id.akc;
            LinearLayout exchangeInfoContainer = rootView.findViewById(id);
            if (exchangeInfoContainer == null) {
                break missingId;
            }
            id = R.id.esr;
            TextView tvConfrimOrderTitle = rootView.findViewById(id);
            if (tvConfrimOrderTitle == null) {
                break missingId;
            }
            id = R.id.ewj;
            TextView tvExchangeNewPriceTitle = rootView.findViewById(id);
            if (tvExchangeNewPriceTitle == null) {
                break missingId;
            }
            id = R.id.ewk;
            TextView tvExchangeNewPriceValue = rootView.findViewById(id);
            if (tvExchangeNewPriceValue == null) {
                break missingId;
            }
            id = R.id.ewl;
            TextView tvExchangeOriginPriceTitle = rootView.findViewById(id);
            if (tvExchangeOriginPriceTitle == null) {
                break missingId;
            }
            id = R.id.ewm;
            TextView tvExchangeOriginPriceValue = rootView.findViewById(id);
            if (tvExchangeOriginPriceValue == null) {
                break missingId;
            }
            id = R.id.ewn;
            TextView tvExchangePriceTitle = rootView.findViewById(id);
            if (tvExchangePriceTitle == null) {
                break missingId;
            }
            id = R.id.ewo;
            TextView tvExchangePriceValue = rootView.findViewById(id);
            if (tvExchangePriceValue == null) {
                break missingId;
            }

            return new FragmentItemOrderConfirmExchangeInfoBinding((RoundRelativeLayout) rootView,
                    confirmOrderDivider, exchangeInfoContainer, tvConfrimOrderTitle,
                    tvExchangeNewPriceTitle, tvExchangeNewPriceValue, tvExchangeOriginPriceTitle,
                    tvExchangeOriginPriceValue, tvExchangePriceTitle, tvExchangePriceValue);
        }
        // getResourceName turns the numeric id into its resource name so the exception message
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
