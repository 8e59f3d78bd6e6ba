/*
 * Binds the view tree of layout R.layout.ak2, whose root must be a ZZLinearLayout, to typed
 * references for twelve child views plus the root itself. Callers either inflate through one of
 * the two inflate methods, which both end in bind, or hand an already inflated tree straight to
 * bind. bind looks up each child by ID in a fixed order and fails on the first absent one, so an
 * instance built by bind holds only non-null references. Every public method first offers its call
 * to PatchProxy with the shared static changeQuickRedirect, and returns the proxied result instead
 * when that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.view.CollectView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutInfoDetailBottomMenuBuyer3Binding implements ViewBinding {
    /**
     * Static and shared by every instance and by the static factories; it is passed into each
     * PatchProxy call and holds null until something assigns it, since it has no initializer.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout's top-level view; getRoot returns it, and bind also passes the same object as
     * layoutBottomMenuBuyerBuyCar.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView infoCountInCar;

    @NonNull
    public final ZZTextView infoDetailBottomAddBuyCar;

    @NonNull
    public final ZZRelativeLayout infoDetailBottomBuyCar;

    @NonNull
    public final LottieAnimationView infoDetailBottomBuyCarLv;

    @NonNull
    public final ZZTextView infoDetailBottomBuyCarTv;

    @NonNull
    public final ZZRelativeLayout infoDetailBottomCollect;

    @NonNull
    public final CollectView infoDetailBottomCollectIv;

    @NonNull
    public final ZZTextView infoDetailBottomOrder;

    @NonNull
    public final ZZRelativeLayout infoDetailBottomSeller;

    @NonNull
    public final SimpleDraweeView infoDetailBottomSellerSd;

    @NonNull
    public final ZZTextView infoDetailBottomSellerTv;

    @NonNull
    public final ZZTextView infoDetailBuy;

    /**
     * Refers to the very same object as rootView, so a change made through either reference
     * affects the one root layout.
     */
    @NonNull
    public final ZZLinearLayout layoutBottomMenuBuyerBuyCar;

    /**
     * Private, so instances come only from bind, which checks each view for null before calling
     * it; the constructor itself checks nothing and only stores the references.
     */
    private LayoutInfoDetailBottomMenuBuyer3Binding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView infoCountInCar, @NonNull ZZTextView infoDetailBottomAddBuyCar,
            @NonNull ZZRelativeLayout infoDetailBottomBuyCar,
            @NonNull LottieAnimationView infoDetailBottomBuyCarLv,
            @NonNull ZZTextView infoDetailBottomBuyCarTv,
            @NonNull ZZRelativeLayout infoDetailBottomCollect,
            @NonNull CollectView infoDetailBottomCollectIv,
            @NonNull ZZTextView infoDetailBottomOrder,
            @NonNull ZZRelativeLayout infoDetailBottomSeller,
            @NonNull SimpleDraweeView infoDetailBottomSellerSd,
            @NonNull ZZTextView infoDetailBottomSellerTv, @NonNull ZZTextView infoDetailBuy,
            @NonNull ZZLinearLayout layoutBottomMenuBuyerBuyCar) {
        this.rootView = rootView;
        this.infoCountInCar = infoCountInCar;
        this.infoDetailBottomAddBuyCar = infoDetailBottomAddBuyCar;
        this.infoDetailBottomBuyCar = infoDetailBottomBuyCar;
        this.infoDetailBottomBuyCarLv = infoDetailBottomBuyCarLv;
        this.infoDetailBottomBuyCarTv = infoDetailBottomBuyCarTv;
        this.infoDetailBottomCollect = infoDetailBottomCollect;
        this.infoDetailBottomCollectIv = infoDetailBottomCollectIv;
        this.infoDetailBottomOrder = infoDetailBottomOrder;
        this.infoDetailBottomSeller = infoDetailBottomSeller;
        this.infoDetailBottomSellerSd = infoDetailBottomSellerSd;
        this.infoDetailBottomSellerTv = infoDetailBottomSellerTv;
        this.infoDetailBuy = infoDetailBuy;
        this.layoutBottomMenuBuyerBuyCar = layoutBottomMenuBuyerBuyCar;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The argument array is empty and this is passed as the receiver because getRoot is an
        // instance method, while the static methods pass null; the expected return class is View
        // even though a supported result is cast to ZZLinearLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9939,
                new Class[0], View.class);
        // When the proxy reports isSupported, its result replaces the stored root; otherwise the
        // field is returned unchanged.
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutInfoDetailBottomMenuBuyer3Binding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9936,
                new Class[]{LayoutInflater.class}, LayoutInfoDetailBottomMenuBuyer3Binding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailBottomMenuBuyer3Binding) result.result;
        }
        // Delegates with a null parent and no attaching, so the returned root has no parent and
        // gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInfoDetailBottomMenuBuyer3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 so it fits the Object argument array,
        // while the declared type list still names boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 9937,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutInfoDetailBottomMenuBuyer3Binding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailBottomMenuBuyer3Binding) result.result;
        }
        // Passing parent with attachToRoot false lets the inflater use parent to build the root's
        // layout params without adding it; adding, when requested, is done explicitly below.
        View root = inflater.inflate(R.layout.ak2, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        // Binding happens after any attach, so if a required view is missing the exception is
        // thrown while the root is already in the parent.
        return bind(root);
    }

    @NonNull
    public static LayoutInfoDetailBottomMenuBuyer3Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9938,
                new Class[]{View.class}, LayoutInfoDetailBottomMenuBuyer3Binding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailBottomMenuBuyer3Binding) result.result;
        }
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        // IDs are checked in this fixed order, so if both R.id.bfh and R.id.bfs were absent, the
        // error would name only bfh, the first one reached.
        missingId: {
            id = R.id.bfc;
            // findViewById searches the root and its descendants and returns null when no view has
            // the ID; a view of the wrong class surfaces as a ClassCastException at this
            // assignment rather than as the missing-ID error.
            ZZTextView infoCountInCar = rootView.findViewById(id);
            if (infoCountInCar == null) {
                break missingId;
            }

            id = R.id.bff;
            ZZTextView infoDetailBottomAddBuyCar = rootView.findViewById(id);
            if (infoDetailBottomAddBuyCar == null) {
                break missingId;
            }

            id = R.id.bfg;
            ZZRelativeLayout infoDetailBottomBuyCar = rootView.findViewById(id);
            if (infoDetailBottomBuyCar == null) {
                break missingId;
            }

            id = R.id.bfh;
            LottieAnimationView infoDetailBottomBuyCarLv = rootView.findViewById(id);
            if (infoDetailBottomBuyCarLv == null) {
                break missingId;
            }

            id = R.id.bfi;
            ZZTextView infoDetailBottomBuyCarTv = rootView.findViewById(id);
            if (infoDetailBottomBuyCarTv == null) {
                break missingId;
            }

            id = R.id.bfl;
            ZZRelativeLayout infoDetailBottomCollect = rootView.findViewById(id);
            if (infoDetailBottomCollect == null) {
                break missingId;
            }

            id = R.id.bfm;
            CollectView infoDetailBottomCollectIv = rootView.findViewById(id);
            if (infoDetailBottomCollectIv == null) {
                break missingId;
            }

            id = R.id.bfs;
            ZZTextView infoDetailBottomOrder = rootView.findViewById(id);
            if (infoDetailBottomOrder == null) {
                break missingId;
            }

            id = R.id.bfu;
            ZZRelativeLayout infoDetailBottomSeller = rootView.findViewById(id);
            if (infoDetailBottomSeller == null) {
                break missingId;
            }

            id = R.id.bfx;
            SimpleDraweeView infoDetailBottomSellerSd = rootView.findViewById(id);
            if (infoDetailBottomSellerSd == null) {
                break missingId;
            }

            id = R.id.bfy;
            ZZTextView infoDetailBottomSellerTv = rootView.findViewById(id);
            if (infoDetailBottomSellerTv == null) {
                break missingId;
            }

            id = R.id.bfz;
            ZZTextView infoDetailBuy = rootView.findViewById(id);
            if (infoDetailBuy == null) {
                break missingId;
            }

            // The root needs no lookup; the cast throws ClassCastException if rootView is not a
            // ZZLinearLayout.
            ZZLinearLayout layoutBottomMenuBuyerBuyCar = (ZZLinearLayout) rootView;

            return new LayoutInfoDetailBottomMenuBuyer3Binding((ZZLinearLayout) rootView,
                    infoCountInCar, infoDetailBottomAddBuyCar, infoDetailBottomBuyCar,
                    infoDetailBottomBuyCarLv, infoDetailBottomBuyCarTv, infoDetailBottomCollect,
                    infoDetailBottomCollectIv, infoDetailBottomOrder, infoDetailBottomSeller,
                    infoDetailBottomSellerSd, infoDetailBottomSellerTv, infoDetailBuy,
                    layoutBottomMenuBuyerBuyCar);
        }
        // Reached only through a break, with id still holding the ID of the view that was not
        // found; getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown unchecked, so callers of either inflate method see it too, because both inflate
        // paths end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
