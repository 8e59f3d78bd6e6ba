/*
 * Binds a layout rooted at a RoundRelativeLayout to eleven typed children, each stored in a final
 * public field: one plain View, a ZZRelativeLayout, three RecyclerViews, a ConstraintLayout, two
 * ImageViews and three TextViews. inflate(inflater) forwards to inflate(inflater, null, false),
 * which inflates the layout, optionally attaches it, and hands the root to bind. bind resolves
 * every child and is the only path to the private constructor. Every public method but
 * getRootLayout checks the Robust PatchProxy first through the static changeQuickRedirect, so a
 * supported patch result overrides its body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RoundRelativeLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class FragmentItemOrderConfirmPayItemBinding implements ViewBinding {
    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held as RoundRelativeLayout so getRootLayout offers the concrete root type, while getRoot
     * returns the same object as a plain View.
     */
    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final View bottomLine2;

    @NonNull
    public final ZZRelativeLayout defaultVoucherContainer;

    @NonNull
    public final RecyclerView freightContainer;

    @NonNull
    public final RecyclerView pointInfo;

    @NonNull
    public final ConstraintLayout saleContainer;

    @NonNull
    public final RecyclerView saleInfoLayout;

    @NonNull
    public final TextView saleTitle;

    @NonNull
    public final ImageView selectedRightArrow;

    @NonNull
    public final ImageView selectedRightArrow2;

    @NonNull
    public final TextView voucher;

    @NonNull
    public final TextView voucherText;

    /**
     * Assigns fields in parameter order, so bind must pass the views in exactly this order.
     * Several parameters share a type (three RecyclerViews, three TextViews, two ImageViews), and
     * a swap among them would still compile.
     */
    private FragmentItemOrderConfirmPayItemBinding(@NonNull RoundRelativeLayout rootView,
            @NonNull View bottomLine2, @NonNull ZZRelativeLayout defaultVoucherContainer,
            @NonNull RecyclerView freightContainer, @NonNull RecyclerView pointInfo,
            @NonNull ConstraintLayout saleContainer, @NonNull RecyclerView saleInfoLayout,
            @NonNull TextView saleTitle, @NonNull ImageView selectedRightArrow,
            @NonNull ImageView selectedRightArrow2, @NonNull TextView voucher,
            @NonNull TextView voucherText) {
        this.rootView = rootView;
        this.bottomLine2 = bottomLine2;
        this.defaultVoucherContainer = defaultVoucherContainer;
        this.freightContainer = freightContainer;
        this.pointInfo = pointInfo;
        this.saleContainer = saleContainer;
        this.saleInfoLayout = saleInfoLayout;
        this.saleTitle = saleTitle;
        this.selectedRightArrow = selectedRightArrow;
        this.selectedRightArrow2 = selectedRightArrow2;
        this.voucher = voucher;
        this.voucherText = voucherText;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7541, new Class[0],
                View.class);
        // A supported patch result short-circuits the method; otherwise the root comes back via
        // getRootLayout.
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public RoundRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentItemOrderConfirmPayItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7538,
                new Class[]{LayoutInflater.class}, FragmentItemOrderConfirmPayItemBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmPayItemBinding) result.result;
        }
        // Inflates with no parent, so layout params declared on the XML root are not applied, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemOrderConfirmPayItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7539,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentItemOrderConfirmPayItemBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmPayItemBinding) result.result;
        }
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout root itself for bind.
        View root = inflater.inflate(R.layout.zx, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemOrderConfirmPayItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7540,
                new Class[]{View.class}, FragmentItemOrderConfirmPayItemBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmPayItemBinding) result.result;
        }
        // Holds the id of the lookup in progress, so after a break the exception reports exactly
        // the view that was not found.
        int id;
        // The eleven lookups run in declaration order and stop at the first null. For instance, if
        // selectedRightArrow2 is the first missing view, id equals R.id.dz2 and the views after it
        // are never looked up.
        missingId: {
            id = R.id.nq;
            View bottomLine2 = rootView.findViewById(id);
            if (bottomLine2 == null) {
                break missingId;
            }
            id = R.id.aa2;
            ZZRelativeLayout defaultVoucherContainer = rootView.findViewById(id);
            if (defaultVoucherContainer == null) {
                break missingId;
            }
            id = R.id.arl;
            RecyclerView freightContainer = rootView.findViewById(id);
            if (freightContainer == null) {
                break missingId;
            }
            id = R.id.cza;
            RecyclerView pointInfo = rootView.findViewById(id);
            if (pointInfo == null) {
                break missingId;
            }
            id = R.id.djb;
            ConstraintLayout saleContainer = rootView.findViewById(id);
            if (saleContainer == null) {
                break missingId;
            }
            id = R.id.dje;
            RecyclerView saleInfoLayout = rootView.findViewById(id);
            if (saleInfoLayout == null) {
                break missingId;
            }
            id = R.id.djm;
            TextView saleTitle = rootView.findViewById(id);
            if (saleTitle == null) {
                break missingId;
            }
            id = R.id.dz1;
            ImageView selectedRightArrow = rootView.findViewById(id);
            if (selectedRightArrow == null) {
                break missingId;
            }
            id = R.id.dz2;
            ImageView selectedRightArrow2 = rootView.findViewById(id);
            if (selectedRightArrow2 == null) {
                break missingId;
            }
            id = R.id.fxg;
            TextView voucher = rootView.findViewById(id);
            if (voucher == null) {
                break missingId;
            }
            id = R.id.fxs;
            TextView voucherText = rootView.findViewById(id);
            if (voucherText == null) {
                break missingId;
            }

            // Reached only after all eleven views resolved. Casting the root to
            // RoundRelativeLayout throws ClassCastException if bind was given a root of another
            // class.
            return new FragmentItemOrderConfirmPayItemBinding((RoundRelativeLayout) rootView,
                    bottomLine2, defaultVoucherContainer, freightContainer, pointInfo,
                    saleContainer, saleInfoLayout, saleTitle, selectedRightArrow,
                    selectedRightArrow2, voucher, voucherText);
        }
        // The resource name, not the raw integer, goes into the message so the failure points at a
        // named view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
