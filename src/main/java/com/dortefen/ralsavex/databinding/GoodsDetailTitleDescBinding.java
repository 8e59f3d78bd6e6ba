/*
 * Wraps one inflated layout whose root is a LinearLayout and keeps direct references to
 * twenty-three of its descendant views, so callers reach them through fields instead of repeated
 * lookups. Control runs from inflate(inflater) to the three-argument inflate. That method inflates
 * the layout resource and hands the root to bind, which looks up every view and passes them all to
 * the private constructor. Each public method first hands its arguments to PatchProxy together
 * with the shared static changeQuickRedirect, and returns the proxy's result in place of its own
 * body when that result is marked supported. If any required view is absent, bind throws instead
 * of returning a partly filled binding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Final with a private constructor, so every instance comes from bind and therefore holds only
 * views that bind has already found.
 */
public final class GoodsDetailTitleDescBinding implements ViewBinding {
    /**
     * Static, so one redirect value serves every instance and all static factory methods; each
     * method passes it to PatchProxy.proxy before doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and exposed only through getRoot, so reads of the root go through that method's
     * patch check.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final TextView goodsDetailLocation;

    @NonNull
    public final TextView goodsDetailOtherPrice;

    @NonNull
    public final TextView goodsDetailPrice;

    @NonNull
    public final TextView goodsDetailScanCount;

    @NonNull
    public final LinearLayout goodsDetailService;

    @NonNull
    public final ZZImageView goodsDetailServiceArrow;

    @NonNull
    public final TextView goodsDetailServiceDesc;

    @NonNull
    public final View goodsDetailServiceDescLine;

    @NonNull
    public final ZZSimpleDraweeView goodsDetailServiceIcon;

    @NonNull
    public final FlexboxLayout goodsDetailServiceLabels;

    @NonNull
    public final LinearLayout goodsDetailServiceSummary;

    @NonNull
    public final ImageView goodsDetailStateImg;

    @NonNull
    public final DraweeTextView goodsDetailTitle;

    @NonNull
    public final LinearLayout layoutSales;

    @NonNull
    public final LinearLayout layoutSalesItems;

    @NonNull
    public final RelativeLayout localAddressLayout;

    @NonNull
    public final TextView localAddressText;

    @NonNull
    public final SimpleDraweeView localIcon;

    @NonNull
    public final TextView redFiveActivity;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvDownPrice;

    @NonNull
    public final TextView tvSalesTitle;

    private GoodsDetailTitleDescBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout addressLayout, @NonNull TextView goodsDetailLocation,
            @NonNull TextView goodsDetailOtherPrice, @NonNull TextView goodsDetailPrice,
            @NonNull TextView goodsDetailScanCount, @NonNull LinearLayout goodsDetailService,
            @NonNull ZZImageView goodsDetailServiceArrow, @NonNull TextView goodsDetailServiceDesc,
            @NonNull View goodsDetailServiceDescLine,
            @NonNull ZZSimpleDraweeView goodsDetailServiceIcon,
            @NonNull FlexboxLayout goodsDetailServiceLabels,
            @NonNull LinearLayout goodsDetailServiceSummary, @NonNull ImageView goodsDetailStateImg,
            @NonNull DraweeTextView goodsDetailTitle, @NonNull LinearLayout layoutSales,
            @NonNull LinearLayout layoutSalesItems, @NonNull RelativeLayout localAddressLayout,
            @NonNull TextView localAddressText, @NonNull SimpleDraweeView localIcon,
            @NonNull TextView redFiveActivity, @NonNull TextView tvActivity,
            @NonNull TextView tvDownPrice, @NonNull TextView tvSalesTitle) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.goodsDetailLocation = goodsDetailLocation;
        this.goodsDetailOtherPrice = goodsDetailOtherPrice;
        this.goodsDetailPrice = goodsDetailPrice;
        this.goodsDetailScanCount = goodsDetailScanCount;
        this.goodsDetailService = goodsDetailService;
        this.goodsDetailServiceArrow = goodsDetailServiceArrow;
        this.goodsDetailServiceDesc = goodsDetailServiceDesc;
        this.goodsDetailServiceDescLine = goodsDetailServiceDescLine;
        this.goodsDetailServiceIcon = goodsDetailServiceIcon;
        this.goodsDetailServiceLabels = goodsDetailServiceLabels;
        this.goodsDetailServiceSummary = goodsDetailServiceSummary;
        this.goodsDetailStateImg = goodsDetailStateImg;
        this.goodsDetailTitle = goodsDetailTitle;
        this.layoutSales = layoutSales;
        this.layoutSalesItems = layoutSalesItems;
        this.localAddressLayout = localAddressLayout;
        this.localAddressText = localAddressText;
        this.localIcon = localIcon;
        this.redFiveActivity = redFiveActivity;
        this.tvActivity = tvActivity;
        this.tvDownPrice = tvDownPrice;
        this.tvSalesTitle = tvSalesTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // As an instance method it passes this as the receiver and false for the static flag, with
        // no arguments and View as the declared return type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8362,
                new Class[0], View.class);
        if (result.isSupported) {
            // The patched result is cast to LinearLayout, so a patch returning any other View type
            // fails here with a ClassCastException.
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static GoodsDetailTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Static methods pass null as the receiver and true for the static flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8359,
                new Class[]{LayoutInflater.class}, GoodsDetailTitleDescBinding.class);
        if (result.isSupported) {
            return (GoodsDetailTitleDescBinding) result.result;
        }
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent and the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailTitleDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 for the Object array, while the class
        // array still lists boolean.class as the parameter type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8360,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, GoodsDetailTitleDescBinding.class);
        if (result.isSupported) {
            return (GoodsDetailTitleDescBinding) result.result;
        }
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than the parent, which bind needs to cast; passing the parent still lets its
        // layout params be generated for the root.
        View root = inflater.inflate(R.layout.a6o, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before binding, so a lookup failure in bind still leaves the inflated
        // root added to the parent.
        return bind(root);
    }

    @NonNull
    public static GoodsDetailTitleDescBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8361,
                new Class[]{View.class}, GoodsDetailTitleDescBinding.class);
        if (result.isSupported) {
            return (GoodsDetailTitleDescBinding) result.result;
        }
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labeled block holds every lookup, and each step records its id before searching, so
        // a break leaves id naming the first missing view. The only normal way out is the return
        // at the end, which means the code after the block runs only on failure. For example, if
        // the views for R.id.ez and R.id.avj are found but R.id.avl is not, id equals R.id.avl and
        // no later id is searched.
        missingId: {
            id = R.id.ez;
            // findViewById checks rootView itself and then its descendants, and the declared local
            // type casts the match, so a view of another class under this id raises
            // ClassCastException rather than the missing-view error.
            RelativeLayout addressLayout = rootView.findViewById(R.id.ez);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.avj;
            TextView goodsDetailLocation = rootView.findViewById(R.id.avj);
            if (goodsDetailLocation == null) {
                break missingId;
            }

            id = R.id.avl;
            TextView goodsDetailOtherPrice = rootView.findViewById(R.id.avl);
            if (goodsDetailOtherPrice == null) {
                break missingId;
            }

            id = R.id.avo;
            TextView goodsDetailPrice = rootView.findViewById(R.id.avo);
            if (goodsDetailPrice == null) {
                break missingId;
            }

            id = R.id.avp;
            TextView goodsDetailScanCount = rootView.findViewById(R.id.avp);
            if (goodsDetailScanCount == null) {
                break missingId;
            }

            id = R.id.avr;
            LinearLayout goodsDetailService = rootView.findViewById(R.id.avr);
            if (goodsDetailService == null) {
                break missingId;
            }

            id = R.id.avs;
            ZZImageView goodsDetailServiceArrow = rootView.findViewById(R.id.avs);
            if (goodsDetailServiceArrow == null) {
                break missingId;
            }

            id = R.id.avu;
            TextView goodsDetailServiceDesc = rootView.findViewById(R.id.avu);
            if (goodsDetailServiceDesc == null) {
                break missingId;
            }

            id = R.id.avv;
            View goodsDetailServiceDescLine = rootView.findViewById(R.id.avv);
            if (goodsDetailServiceDescLine == null) {
                break missingId;
            }

            id = R.id.avx;
            ZZSimpleDraweeView goodsDetailServiceIcon = rootView.findViewById(R.id.avx);
            if (goodsDetailServiceIcon == null) {
                break missingId;
            }

            id = R.id.avy;
            FlexboxLayout goodsDetailServiceLabels = rootView.findViewById(R.id.avy);
            if (goodsDetailServiceLabels == null) {
                break missingId;
            }

            id = R.id.aw0;
            LinearLayout goodsDetailServiceSummary = rootView.findViewById(R.id.aw0);
            if (goodsDetailServiceSummary == null) {
                break missingId;
            }

            id = R.id.aw2;
            ImageView goodsDetailStateImg = rootView.findViewById(R.id.aw2);
            if (goodsDetailStateImg == null) {
                break missingId;
            }

            id = R.id.aw3;
            // The view is cast to DraweeTextView on assignment, before the null check, so a plain
            // TextView with this id throws ClassCastException instead of breaking out.
            DraweeTextView goodsDetailTitle = rootView.findViewById(R.id.aw3);
            if (goodsDetailTitle == null) {
                break missingId;
            }

            id = R.id.c0a;
            LinearLayout layoutSales = rootView.findViewById(R.id.c0a);
            if (layoutSales == null) {
                break missingId;
            }

            id = R.id.c0b;
            LinearLayout layoutSalesItems = rootView.findViewById(R.id.c0b);
            if (layoutSalesItems == null) {
                break missingId;
            }

            id = R.id.ca4;
            RelativeLayout localAddressLayout = rootView.findViewById(R.id.ca4);
            if (localAddressLayout == null) {
                break missingId;
            }

            id = R.id.ca5;
            TextView localAddressText = rootView.findViewById(R.id.ca5);
            if (localAddressText == null) {
                break missingId;
            }

            id = R.id.ca6;
            SimpleDraweeView localIcon = rootView.findViewById(R.id.ca6);
            if (localIcon == null) {
                break missingId;
            }

            id = R.id.d9m;
            TextView redFiveActivity = rootView.findViewById(R.id.d9m);
            if (redFiveActivity == null) {
                break missingId;
            }

            id = R.id.en8;
            TextView tvActivity = rootView.findViewById(R.id.en8);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.evm;
            TextView tvDownPrice = rootView.findViewById(R.id.evm);
            if (tvDownPrice == null) {
                break missingId;
            }

            id = R.id.ff3;
            // Last lookup; reaching the return below means all twenty-three ids were found in the
            // tree.
            TextView tvSalesTitle = rootView.findViewById(R.id.ff3);
            if (tvSalesTitle == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after every lookup succeeded, so binding a
            // root of another class fails here even when all child views exist.
            return new GoodsDetailTitleDescBinding((LinearLayout) rootView, addressLayout,
                    goodsDetailLocation, goodsDetailOtherPrice, goodsDetailPrice,
                    goodsDetailScanCount, goodsDetailService, goodsDetailServiceArrow,
                    goodsDetailServiceDesc, goodsDetailServiceDescLine, goodsDetailServiceIcon,
                    goodsDetailServiceLabels, goodsDetailServiceSummary, goodsDetailStateImg,
                    goodsDetailTitle, layoutSales, layoutSalesItems, localAddressLayout,
                    localAddressText, localIcon, redFiveActivity, tvActivity, tvDownPrice,
                    tvSalesTitle);
        }
        // Runs only after a break; getResourceName turns the recorded numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding object is built, so callers never see an instance with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
