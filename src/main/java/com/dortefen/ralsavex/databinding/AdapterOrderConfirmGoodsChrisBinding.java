/*
 * Holds typed references to the views of one inflated layout, so callers can reach them without
 * looking each one up. Either inflate overload builds the view tree from R.layout.ir and hands its
 * root to bind. bind finds twenty-eight child views by ID, stops at the first one that is absent,
 * and otherwise passes them with the root to the private constructor. Every public method except
 * getRootView first offers its call to PatchProxy.proxy with the shared changeQuickRedirect and
 * returns the proxy's result when isSupported is set; only when it is not does the method's own
 * body run. All fields are final, so a binding never changes after construction.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dortefen.ralsavex.view.BubbleRelativeLayout;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class AdapterOrderConfirmGoodsChrisBinding implements ViewBinding {
    /**
     * Shared by every proxied method of the class as the redirect handed to PatchProxy.proxy. The
     * static methods pass null as the target and true as the static flag, while getRoot passes
     * this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view passed to bind, cast to ZZLinearLayout rather than found by ID. It is therefore
     * never among the views whose absence bind reports.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ConstraintLayout clInsuranceHead;

    /**
     * One of four RecyclerViews held here, along with goodsInsuranceServiceLayout,
     * goodsServiceLayout and rvService. The binding only stores them and attaches no adapter or
     * layout manager, so callers must do that before any items appear.
     */
    @NonNull
    public final RecyclerView giftInfoLayout;

    @NonNull
    public final BubbleRelativeLayout giftLayout;

    @NonNull
    public final TextView goodsGift;

    @NonNull
    public final ZZListPicSimpleDraweeView goodsImg;

    @NonNull
    public final RecyclerView goodsInsuranceServiceLayout;

    /**
     * Found by ID inside the root, so it is a separate view from rootView even though both have
     * the type ZZLinearLayout.
     */
    @NonNull
    public final ZZLinearLayout goodsLayout;

    @NonNull
    public final ZZTextView goodsParams;

    @NonNull
    public final AutoResizeTextView goodsPrice;

    @NonNull
    public final RecyclerView goodsServiceLayout;

    @NonNull
    public final ZZTextView goodsTitle;

    @NonNull
    public final ZZTextView infoCount;

    @NonNull
    public final ZZTextView infoOriginalPrice;

    @NonNull
    public final ZZRelativeLayout insuranceServiceLayout;

    @NonNull
    public final ZZLabelsNormalLayout labelsLayout;

    /**
     * Held only as View, so bind accepts any view type under this ID; line1, separate0 and topLine
     * follow the same rule.
     */
    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    @NonNull
    public final RecyclerView rvService;

    @NonNull
    public final ZZSimpleDraweeView saleLabel;

    @NonNull
    public final ZZTextView saleOfferLabel;

    @NonNull
    public final ZZSimpleDraweeView sdvInsuranceIcon;

    @NonNull
    public final ZZTextView sellerDesc;

    @NonNull
    public final View separate0;

    @NonNull
    public final ZZRelativeLayout serviceLayout;

    @NonNull
    public final View topLine;

    @NonNull
    public final ZZTextView tvInfoTip;

    @NonNull
    public final ZZTextView tvInsuranceDesc;

    @NonNull
    public final ZZTextView tvInsuranceTitle;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked for null before it arrives. The parameter order must match the call at the end of
     * bind exactly: many parameters share a type, such as ZZTextView or RecyclerView, so swapping
     * two of them would still compile and would bind the wrong view.
     */
    private AdapterOrderConfirmGoodsChrisBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ConstraintLayout clInsuranceHead, @NonNull RecyclerView giftInfoLayout,
            @NonNull BubbleRelativeLayout giftLayout, @NonNull TextView goodsGift,
            @NonNull ZZListPicSimpleDraweeView goodsImg,
            @NonNull RecyclerView goodsInsuranceServiceLayout, @NonNull ZZLinearLayout goodsLayout,
            @NonNull ZZTextView goodsParams, @NonNull AutoResizeTextView goodsPrice,
            @NonNull RecyclerView goodsServiceLayout, @NonNull ZZTextView goodsTitle,
            @NonNull ZZTextView infoCount, @NonNull ZZTextView infoOriginalPrice,
            @NonNull ZZRelativeLayout insuranceServiceLayout,
            @NonNull ZZLabelsNormalLayout labelsLayout, @NonNull View line0, @NonNull View line1,
            @NonNull RecyclerView rvService, @NonNull ZZSimpleDraweeView saleLabel,
            @NonNull ZZTextView saleOfferLabel, @NonNull ZZSimpleDraweeView sdvInsuranceIcon,
            @NonNull ZZTextView sellerDesc, @NonNull View separate0,
            @NonNull ZZRelativeLayout serviceLayout, @NonNull View topLine,
            @NonNull ZZTextView tvInfoTip, @NonNull ZZTextView tvInsuranceDesc,
            @NonNull ZZTextView tvInsuranceTitle) {
        this.rootView = rootView;
        this.clInsuranceHead = clInsuranceHead;
        this.giftInfoLayout = giftInfoLayout;
        this.giftLayout = giftLayout;
        this.goodsGift = goodsGift;
        this.goodsImg = goodsImg;
        this.goodsInsuranceServiceLayout = goodsInsuranceServiceLayout;
        this.goodsLayout = goodsLayout;
        this.goodsParams = goodsParams;
        this.goodsPrice = goodsPrice;
        this.goodsServiceLayout = goodsServiceLayout;
        this.goodsTitle = goodsTitle;
        this.infoCount = infoCount;
        this.infoOriginalPrice = infoOriginalPrice;
        this.insuranceServiceLayout = insuranceServiceLayout;
        this.labelsLayout = labelsLayout;
        this.line0 = line0;
        this.line1 = line1;
        this.rvService = rvService;
        this.saleLabel = saleLabel;
        this.saleOfferLabel = saleOfferLabel;
        this.sdvInsuranceIcon = sdvInsuranceIcon;
        this.sellerDesc = sellerDesc;
        this.separate0 = separate0;
        this.serviceLayout = serviceLayout;
        this.topLine = topLine;
        this.tvInfoTip = tvInfoTip;
        this.tvInsuranceDesc = tvInsuranceDesc;
        this.tvInsuranceTitle = tvInsuranceTitle;
    }

    /**
     * Meets the ViewBinding contract by returning the same object as getRootView, widened to View,
     * unless a patch answers through PatchProxy first.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6089, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            return getRootView();
        }
    }

    /**
     * Not routed through PatchProxy, so it returns the stored root directly, even when getRoot is
     * answered by a patch.
     */
    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater has no
     * parent from which to build LayoutParams, so the root's layout attributes from the XML stay
     * unapplied until the caller adds the view somewhere.
     */
    @NonNull
    public static AdapterOrderConfirmGoodsChrisBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6086, new Class[]{LayoutInflater.class}, AdapterOrderConfirmGoodsChrisBinding.class);
        if (result.isSupported) {
            return (AdapterOrderConfirmGoodsChrisBinding) result.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static AdapterOrderConfirmGoodsChrisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is carried in the argument array as a Byte of 1 or 0, while the Class array
        // still names boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6087, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterOrderConfirmGoodsChrisBinding.class);
        if (result.isSupported) {
            return (AdapterOrderConfirmGoodsChrisBinding) result.result;
        } else {
            // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited
            // to parent. It also makes inflate return the inflated root rather than the parent,
            // which bind needs. The view is then attached by hand below.
            View root = inflater.inflate(R.layout.ir, parent, false);
            // When attachToParent is true, the caller must supply a non-null parent, because
            // addView is called on it directly.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static AdapterOrderConfirmGoodsChrisBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6088, new Class[]{View.class}, AdapterOrderConfirmGoodsChrisBinding.class);
        if (result.isSupported) {
            return (AdapterOrderConfirmGoodsChrisBinding) result.result;
        } else {
            // id is set before each lookup, so after a break it still holds the ID of the view
            // that was missing.
            int id;
            // Every failed lookup breaks out of this labelled block and skips the constructor. The
            // lookups run in a fixed order, so the first missing view in that order is the one
            // reported. For example, if both giftLayout and goodsTitle were absent, the break at
            // giftLayout would come first, and only its name would reach the exception.
            missingId: {
                id = R.id.a01;
                ConstraintLayout clInsuranceHead = rootView.findViewById(id);
                if (clInsuranceHead == null) {
                    break missingId;
                }

                id = R.id.atg;
                RecyclerView giftInfoLayout = rootView.findViewById(id);
                if (giftInfoLayout == null) {
                    break missingId;
                }

                id = R.id.ath;
                BubbleRelativeLayout giftLayout = rootView.findViewById(id);
                if (giftLayout == null) {
                    break missingId;
                }

                id = R.id.awf;
                TextView goodsGift = rootView.findViewById(id);
                if (goodsGift == null) {
                    break missingId;
                }

                id = R.id.awh;
                ZZListPicSimpleDraweeView goodsImg = rootView.findViewById(id);
                if (goodsImg == null) {
                    break missingId;
                }

                id = R.id.awl;
                RecyclerView goodsInsuranceServiceLayout = rootView.findViewById(id);
                if (goodsInsuranceServiceLayout == null) {
                    break missingId;
                }

                id = R.id.awr;
                ZZLinearLayout goodsLayout = rootView.findViewById(id);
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

                id = R.id.axe;
                RecyclerView goodsServiceLayout = rootView.findViewById(id);
                if (goodsServiceLayout == null) {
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

                id = R.id.bgz;
                ZZTextView infoOriginalPrice = rootView.findViewById(id);
                if (infoOriginalPrice == null) {
                    break missingId;
                }

                id = R.id.bij;
                ZZRelativeLayout insuranceServiceLayout = rootView.findViewById(id);
                if (insuranceServiceLayout == null) {
                    break missingId;
                }

                id = R.id.bv5;
                ZZLabelsNormalLayout labelsLayout = rootView.findViewById(id);
                if (labelsLayout == null) {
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

                id = R.id.dii;
                RecyclerView rvService = rootView.findViewById(id);
                if (rvService == null) {
                    break missingId;
                }

                id = R.id.djg;
                ZZSimpleDraweeView saleLabel = rootView.findViewById(id);
                if (saleLabel == null) {
                    break missingId;
                }

                id = R.id.dji;
                ZZTextView saleOfferLabel = rootView.findViewById(id);
                if (saleOfferLabel == null) {
                    break missingId;
                }

                id = R.id.dpw;
                ZZSimpleDraweeView sdvInsuranceIcon = rootView.findViewById(id);
                if (sdvInsuranceIcon == null) {
                    break missingId;
                }

                id = R.id.dzv;
                ZZTextView sellerDesc = rootView.findViewById(id);
                if (sellerDesc == null) {
                    break missingId;
                }

                id = R.id.e0e;
                View separate0 = rootView.findViewById(id);
                if (separate0 == null) {
                    break missingId;
                }

                id = R.id.e17;
                ZZRelativeLayout serviceLayout = rootView.findViewById(id);
                if (serviceLayout == null) {
                    break missingId;
                }

                id = R.id.ei_;
                View topLine = rootView.findViewById(id);
                if (topLine == null) {
                    break missingId;
                }

                id = R.id.f1p;
                ZZTextView tvInfoTip = rootView.findViewById(id);
                if (tvInfoTip == null) {
                    break missingId;
                }

                id = R.id.f1z;
                ZZTextView tvInsuranceDesc = rootView.findViewById(id);
                if (tvInsuranceDesc == null) {
                    break missingId;
                }

                id = R.id.f20;
                ZZTextView tvInsuranceTitle = rootView.findViewById(id);
                if (tvInsuranceTitle == null) {
                    break missingId;
                }

                // This cast is the only type check on the root itself. A root that is not a
                // ZZLinearLayout throws ClassCastException here, and only after all twenty-eight
                // lookups have succeeded.
                return new AdapterOrderConfirmGoodsChrisBinding((ZZLinearLayout) rootView,
                        clInsuranceHead, giftInfoLayout, giftLayout, goodsGift, goodsImg,
                        goodsInsuranceServiceLayout, goodsLayout, goodsParams, goodsPrice,
                        goodsServiceLayout, goodsTitle, infoCount, infoOriginalPrice,
                        insuranceServiceLayout, labelsLayout, line0, line1, rvService, saleLabel,
                        saleOfferLabel, sdvInsuranceIcon, sellerDesc, separate0, serviceLayout,
                        topLine, tvInfoTip, tvInsuranceDesc, tvInsuranceTitle);
            }
            // getResourceName turns the numeric ID into its package:type/entry name, so the
            // message names the layout entry rather than a bare number. An ID that the resources
            // cannot resolve would make this call throw instead of reaching the
            // NullPointerException.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
