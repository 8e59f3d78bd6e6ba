/*
 * Binds the order-pay-info layout R.layout.a2m, exposing a plain RelativeLayout root and four
 * children: two ZZTextView amount fields, a ZZImageView icon and a ZZTextView tip. inflate creates
 * the tree and hands it to bind. bind looks each child up by id in a fixed order, throws on the
 * first absent one, and otherwise builds the binding. Every method except getRootView and the
 * constructor first offers its call to PatchProxy through the static changeQuickRedirect and uses
 * the proxy's result when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentOrderPayInfoBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZTextView orderPayMoney;

    @NonNull
    public final ZZTextView orderPayMoneySymbol;

    /**
     * Comes from the uilib.image package rather than uilib.common, where the text views come from.
     */
    @NonNull
    public final ZZImageView orderSavePayIcon;

    @NonNull
    public final ZZTextView orderSavePayTip;

    private FragmentOrderPayInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZTextView orderPayMoney, @NonNull ZZTextView orderPayMoneySymbol,
            @NonNull ZZImageView orderSavePayIcon, @NonNull ZZTextView orderSavePayTip) {
        this.rootView = rootView;
        this.orderPayMoney = orderPayMoney;
        this.orderPayMoneySymbol = orderPayMoneySymbol;
        this.orderSavePayIcon = orderSavePayIcon;
        this.orderSavePayTip = orderSavePayTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call: the proxy gets this as receiver, false as the static flag and View as the
        // return type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7921, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7918, new Class[]{LayoutInflater.class}, FragmentOrderPayInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderPayInfoBinding) proxy.result;
        }
        // Delegates with no parent and no attaching, so inflation applies no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 7919, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderPayInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderPayInfoBinding) proxy.result;
        }
        // attachToRoot is always false so that the inflated root, not the parent, comes back for
        // bind.
        View root = inflater.inflate(R.layout.a2m, parent, false);
        // true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderPayInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7920, new Class[]{View.class}, FragmentOrderPayInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderPayInfoBinding) proxy.result;
        }
        // Lookup order is csn, cso, csz, ct0. For example, if csn and cso exist but csz does not,
        // the throw names csz and ct0 is never searched.
        int id = R.id.csn;

        // Leaving the block means a required child view is missing; id holds its resource id.
        missingId:
        {
            ZZTextView orderPayMoney = rootView
                    .findViewById(id);
            if (orderPayMoney == null) {
                break missingId;
            }

            id = R.id.cso;
            ZZTextView orderPayMoneySymbol = rootView
                    .findViewById(id);
            if (orderPayMoneySymbol == null) {
                break missingId;
            }

            id = R.id.csz;
            ZZImageView orderSavePayIcon = rootView
                    .findViewById(id);
            if (orderSavePayIcon == null) {
                break missingId;
            }

            id = R.id.ct0;
            ZZTextView orderSavePayTip = rootView
                    .findViewById(id);
            if (orderSavePayTip == null) {
                break missingId;
            }

            // Runs only once all four children are found; the cast throws ClassCastException
            // unless the root is a RelativeLayout.
            return new FragmentOrderPayInfoBinding((RelativeLayout) rootView, orderPayMoney, orderPayMoneySymbol, orderSavePayIcon, orderSavePayTip);
        }

        // getResourceName expands the id that failed into its full package:type/entry name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
