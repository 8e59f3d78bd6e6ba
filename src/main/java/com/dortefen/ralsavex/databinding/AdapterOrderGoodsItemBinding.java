/*
 * Holds typed references to the views of one order goods list item whose root is a
 * ConstraintLayout, so adapter code can reach each child without its own lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or call bind
 * on a view inflated elsewhere. bind finds all eighteen child views by ID and builds the holder,
 * and it fails at once if any one is absent. Every method except getRootLayout first offers its
 * call to the Robust PatchProxy and runs its own body only when no patch handles it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class AdapterOrderGoodsItemBinding implements ViewBinding {
    /**
     * Public and static so it can be set from outside the class. It is passed to every
     * PatchProxy.proxy call here, and the proxy decides from it whether a patch takes over the
     * method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and exposed only through getRoot and getRootLayout, which return this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and set once in the constructor. None is null once bind has
     * returned, because bind rejects any view it cannot find.
     */
    @NonNull
    public final ZZListPicSimpleDraweeView goodsImg;

    @NonNull
    public final RelativeLayout goodsLayout;

    @NonNull
    public final ZZTextView goodsParams;

    @NonNull
    public final AutoResizeTextView goodsPrice;

    @NonNull
    public final ZZTextView goodsTitle;

    @NonNull
    public final ZZTextView infoCount;

    @NonNull
    public final ZZTextView infoOrderState;

    @NonNull
    public final ZZTextView infoOriginalPrice;

    @NonNull
    public final ZZLabelsNormalLayout labelsLayout;

    @NonNull
    public final ZZLinearLayout layoutParams;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    @NonNull
    public final ZZSimpleDraweeView saleLabel;

    @NonNull
    public final SimpleDraweeView sdvExchangeLabel;

    @NonNull
    public final ZZTextView tvInfoTip;

    @NonNull
    public final TextView tvPriceLabel;

    @NonNull
    public final ZZSimpleDraweeView tvRightOrderStatus;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor itself only stores the references.
     */
    private AdapterOrderGoodsItemBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ZZListPicSimpleDraweeView goodsImg,
                                         @NonNull RelativeLayout goodsLayout,
                                         @NonNull ZZTextView goodsParams,
                                         @NonNull AutoResizeTextView goodsPrice,
                                         @NonNull ZZTextView goodsTitle, @NonNull ZZTextView infoCount,
                                         @NonNull ZZTextView infoOrderState,
                                         @NonNull ZZTextView infoOriginalPrice,
                                         @NonNull ZZLabelsNormalLayout labelsLayout,
                                         @NonNull ZZLinearLayout layoutParams,
                                         @NonNull LinearLayout layoutTitle, @NonNull View line0,
                                         @NonNull View line1,
                                         @NonNull ZZSimpleDraweeView saleLabel,
                                         @NonNull SimpleDraweeView sdvExchangeLabel,
                                         @NonNull ZZTextView tvInfoTip, @NonNull TextView tvPriceLabel,
                                         @NonNull ZZSimpleDraweeView tvRightOrderStatus) {
        this.rootView = rootView;
        this.goodsImg = goodsImg;
        this.goodsLayout = goodsLayout;
        this.goodsParams = goodsParams;
        this.goodsPrice = goodsPrice;
        this.goodsTitle = goodsTitle;
        this.infoCount = infoCount;
        this.infoOrderState = infoOrderState;
        this.infoOriginalPrice = infoOriginalPrice;
        this.labelsLayout = labelsLayout;
        this.layoutParams = layoutParams;
        this.layoutTitle = layoutTitle;
        this.line0 = line0;
        this.line1 = line1;
        this.saleLabel = saleLabel;
        this.sdvExchangeLabel = sdvExchangeLabel;
        this.tvInfoTip = tvInfoTip;
        this.tvPriceLabel = tvPriceLabel;
        this.tvRightOrderStatus = tvRightOrderStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is an instance call, so this is passed as the receiver and the static flag is
        // false. If a patch handles it, its result is returned as is; otherwise the root comes
        // from getRootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6117,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the three-argument inflate with a null parent and attachToParent false, so
        // the root gets no layout params from a parent and stays detached.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6114,
                new Class[]{LayoutInflater.class}, AdapterOrderGoodsItemBinding.class);
        if (result.isSupported) {
            return (AdapterOrderGoodsItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the proxy takes its
        // arguments as an Object array. Static methods pass null as the receiver.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6115,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterOrderGoodsItemBinding.class);
        if (result.isSupported) {
            return (AdapterOrderGoodsItemBinding) result.result;
        }
        // Inflates with attachToParent false even when the caller wants the root attached, so the
        // parent only supplies layout params here and attaching is done by addView below. When
        // attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.iy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root, so a layout that lacks any required ID fails here with the
        // exception thrown by bind.
        return bind(root);
    }

    @NonNull
    public static AdapterOrderGoodsItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6116,
                new Class[]{View.class}, AdapterOrderGoodsItemBinding.class);
        if (result.isSupported) {
            return (AdapterOrderGoodsItemBinding) result.result;
        }
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed.
        int id;
        // Lookups run in a fixed order, and each assigns id before searching, so the first absent
        // view stops the chain. For example, if goodsImg is found but goodsLayout is not, the
        // break leaves id at R.id.awr and only that name is reported.
        missingId: {
            id = R.id.awh;
            ZZListPicSimpleDraweeView goodsImg = rootView.findViewById(id);
            if (goodsImg == null) {
                break missingId;
            }

            id = R.id.awr;
            RelativeLayout goodsLayout = rootView.findViewById(id);
            if (goodsLayout == null) {
                break missingId;
            }

            id = R.id.ax3;
            ZZTextView goodsParams = rootView.findViewById(id);
            if (goodsParams == null) {
                break missingId;
            }

            id = R.id.ax7;
            AutoResizeTextView goodsPrice = rootView.findViewById(id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = R.id.axk;
            ZZTextView goodsTitle = rootView.findViewById(id);
            if (goodsTitle == null) {
                break missingId;
            }

            id = R.id.bfb;
            ZZTextView infoCount = rootView.findViewById(id);
            if (infoCount == null) {
                break missingId;
            }

            id = R.id.bgy;
            ZZTextView infoOrderState = rootView.findViewById(id);
            if (infoOrderState == null) {
                break missingId;
            }

            id = R.id.bgz;
            ZZTextView infoOriginalPrice = rootView.findViewById(id);
            if (infoOriginalPrice == null) {
                break missingId;
            }

            id = R.id.bv5;
            ZZLabelsNormalLayout labelsLayout = rootView.findViewById(id);
            if (labelsLayout == null) {
                break missingId;
            }

            id = R.id.bzh;
            ZZLinearLayout layoutParams = rootView.findViewById(id);
            if (layoutParams == null) {
                break missingId;
            }

            id = R.id.c15;
            LinearLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.c2t;
            View line0 = rootView.findViewById(id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.c2u;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.djg;
            ZZSimpleDraweeView saleLabel = rootView.findViewById(id);
            if (saleLabel == null) {
                break missingId;
            }

            id = R.id.do2;
            SimpleDraweeView sdvExchangeLabel = rootView.findViewById(id);
            if (sdvExchangeLabel == null) {
                break missingId;
            }

            id = R.id.f1p;
            ZZTextView tvInfoTip = rootView.findViewById(id);
            if (tvInfoTip == null) {
                break missingId;
            }

            id = R.id.fbn;
            TextView tvPriceLabel = rootView.findViewById(id);
            if (tvPriceLabel == null) {
                break missingId;
            }

            id = R.id.fep;
            ZZSimpleDraweeView tvRightOrderStatus = rootView.findViewById(id);
            if (tvRightOrderStatus == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type
            // throws ClassCastException here even when every child was found.
            return new AdapterOrderGoodsItemBinding((ConstraintLayout) rootView, goodsImg, goodsLayout,
                    goodsParams, goodsPrice, goodsTitle, infoCount, infoOrderState,
                    infoOriginalPrice, labelsLayout, layoutParams, layoutTitle, line0, line1,
                    saleLabel, sdvExchangeLabel, tvInfoTip, tvPriceLabel, tvRightOrderStatus);
        }
        // Reached only through a break. The missing ID is turned into its resource name and put
        // into a NullPointerException, so a mismatch between layout and binding fails at bind time
        // rather than at first use of a field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
