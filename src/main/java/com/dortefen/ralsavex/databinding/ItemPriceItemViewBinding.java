/*
 * Holds typed references to a tip image and three text views inside one inflated ZZRelativeLayout,
 * so callers can fill them without repeated lookups. inflate creates the layout from its resource
 * and delegates to bind. bind searches the root for each child and builds the holder only when all
 * four exist. Each public method first routes through PatchProxy and returns a patch-supplied
 * value when an installed patch handles the call. If a child is absent, bind stops at the first
 * missing one and throws a NullPointerException carrying its resource name.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ItemPriceItemViewBinding implements ViewBinding {

    /**
     * Patch hook passed to each PatchProxy.proxy call; no code in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView itemPriceTip;

    @NonNull
    public final ZZTextView priceDesc;

    @NonNull
    public final ZZTextView priceName;

    @NonNull
    public final ZZTextView priceNumber;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * each view is non-null.
     */
    private ItemPriceItemViewBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView itemPriceTip, @NonNull ZZTextView priceDesc,
            @NonNull ZZTextView priceName, @NonNull ZZTextView priceNumber) {
        this.rootView = rootView;
        this.itemPriceTip = itemPriceTip;
        this.priceDesc = priceDesc;
        this.priceName = priceName;
        this.priceNumber = priceNumber;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // A supported patch result takes the place of the stored root.
        PatchProxyResult proxy9516 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9516, new Class[0], View.class);
        if (proxy9516.isSupported) {
            return (ZZRelativeLayout) proxy9516.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemPriceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy9513 = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9513, new Class[]{LayoutInflater.class}, ItemPriceItemViewBinding.class);
        if (proxy9513.isSupported) {
            return (ItemPriceItemViewBinding) proxy9513.result;
        }
        // Uses no parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPriceItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as byte 1 or 0 in the object array to match the Boolean.TYPE slot.
        PatchProxyResult proxy9514 = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 9514, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPriceItemViewBinding.class);
        if (proxy9514.isSupported) {
            return (ItemPriceItemViewBinding) proxy9514.result;
        }
        // Inflation never attaches by itself; addView below does it, so attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.ag2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceItemViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy9515 = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9515, new Class[]{View.class}, ItemPriceItemViewBinding.class);
        if (proxy9515.isSupported) {
            return (ItemPriceItemViewBinding) proxy9515.result;
        }
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // findViewById searches the whole subtree under rootView, so each child may sit at any
        // depth.
        missingId: {
            id = R.id.bk7;
            ZZImageView itemPriceTip = rootView.findViewById(R.id.bk7);
            if (itemPriceTip == null) {
                break missingId;
            }

            id = R.id.d0k;
            ZZTextView priceDesc = rootView.findViewById(R.id.d0k);
            if (priceDesc == null) {
                break missingId;
            }

            id = R.id.d0s;
            ZZTextView priceName = rootView.findViewById(R.id.d0s);
            if (priceName == null) {
                break missingId;
            }

            id = R.id.d0t;
            ZZTextView priceNumber = rootView.findViewById(R.id.d0t);
            if (priceNumber == null) {
                break missingId;
            }

            // The root must be a ZZRelativeLayout, or this cast throws a ClassCastException.
            return new ItemPriceItemViewBinding((ZZRelativeLayout) rootView, itemPriceTip,
                    priceDesc, priceName, priceNumber);
        }
        // For example, when the tip image and the description are found but priceName is not, the
        // block ends with id equal to R.id.d0s, and priceNumber is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
