/*
 * Wraps one order-detail goods item layout and exposes its child views as typed, non-null fields.
 * The two inflate overloads build the view tree from R.layout.ix, and both end in bind, which
 * finds every child by id and passes them all to the private constructor. Each public entry point
 * first asks PatchProxy.proxy, with the shared static changeQuickRedirect and its own constant,
 * whether it supports the call. When the result reports support, its value is returned and the
 * normal body is skipped. Otherwise the method runs as written.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.BubbleRelativeLayout;
import com.dortefen.ralsavex.view.OrderCountDownTimeTextView;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.recyclerview.FullHeightRecyclerView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * 商品item布局
 *
 */
public final class AdapterOrderDetailGoodsBinding implements ViewBinding {

    /**
     * Static, so one value is shared by every instance and every static method here. Each
     * PatchProxy.proxy call receives it, and that call's result decides whether the method body
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout's top view, which bind casts to ConstraintLayout. getRoot returns it unless the
     * proxy supplies a result first.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned once in the constructor and never reassigned. Because
     * bind null-checks every lookup before constructing, each field holds a real view from the
     * bound tree.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ZZImageView btnMore;

    @NonNull
    public final LinearLayout countDownLayout;

    @NonNull
    public final OrderCountDownTimeTextView countDownTip;

    @NonNull
    public final FullHeightRecyclerView giftInfoLayout;

    @NonNull
    public final BubbleRelativeLayout giftLayout;

    @NonNull
    public final TextView goodsGift;

    @NonNull
    public final ZZListPicSimpleDraweeView goodsImg;

    @NonNull
    public final ZZLinearLayout goodsLayout;

    @NonNull
    public final View goodsLine;

    @NonNull
    public final ZZTextView goodsParams;

    @NonNull
    public final AutoResizeTextView goodsPrice;

    @NonNull
    public final FullHeightRecyclerView goodsServiceLayout;

    @NonNull
    public final View goodsServiceLayoutSeparate;

    @NonNull
    public final ZZTextView goodsTitle;

    @NonNull
    public final ZZTextView infoCount;

    @NonNull
    public final ZZTextView infoOrderState;

    @NonNull
    public final ZZTextView infoOriginalPrice;

    @NonNull
    public final ZZImageView ivRightBracket;

    @NonNull
    public final ZZLabelsNormalLayout labelsLayout;

    @NonNull
    public final ZZLinearLayout llRemarksInfo;

    @NonNull
    public final ZZLinearLayout operateLayout;

    /**
     * The three operation text views are found by three separate ids, so a layout missing any one
     * of them fails the whole bind.
     */
    @NonNull
    public final ZZTextView plusOperation1;

    @NonNull
    public final ZZTextView plusOperation2;

    @NonNull
    public final ZZTextView plusOperation3;

    @NonNull
    public final ZZTextView productSellerDesc;

    @NonNull
    public final ZZSimpleDraweeView saleLabel;

    @NonNull
    public final ZZRelativeLayout serviceLayout;

    @NonNull
    public final View topLine;

    @NonNull
    public final ZZTextView tvInfoTip;

    @NonNull
    public final ZZTextView tvRemarksTitle;

    @NonNull
    public final ZZTextView tvRemarksValue;

    @NonNull
    public final ZZSimpleDraweeView tvRightOrderStatus;

    private AdapterOrderDetailGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
                                           @NonNull ZZImageView btnMore, @NonNull LinearLayout countDownLayout,
                                           @NonNull OrderCountDownTimeTextView countDownTip,
                                           @NonNull FullHeightRecyclerView giftInfoLayout,
                                           @NonNull BubbleRelativeLayout giftLayout, @NonNull TextView goodsGift,
                                           @NonNull ZZListPicSimpleDraweeView goodsImg,
                                           @NonNull ZZLinearLayout goodsLayout, @NonNull View goodsLine,
                                           @NonNull ZZTextView goodsParams, @NonNull AutoResizeTextView goodsPrice,
                                           @NonNull FullHeightRecyclerView goodsServiceLayout,
                                           @NonNull View goodsServiceLayoutSeparate, @NonNull ZZTextView goodsTitle,
                                           @NonNull ZZTextView infoCount, @NonNull ZZTextView infoOrderState,
                                           @NonNull ZZTextView infoOriginalPrice, @NonNull ZZImageView ivRightBracket,
                                           @NonNull ZZLabelsNormalLayout labelsLayout,
                                           @NonNull ZZLinearLayout llRemarksInfo,
                                           @NonNull ZZLinearLayout operateLayout, @NonNull ZZTextView plusOperation1,
                                           @NonNull ZZTextView plusOperation2, @NonNull ZZTextView plusOperation3,
                                           @NonNull ZZTextView productSellerDesc, @NonNull ZZSimpleDraweeView saleLabel,
                                           @NonNull ZZRelativeLayout serviceLayout, @NonNull View topLine,
                                           @NonNull ZZTextView tvInfoTip, @NonNull ZZTextView tvRemarksTitle,
                                           @NonNull ZZTextView tvRemarksValue,
                                           @NonNull ZZSimpleDraweeView tvRightOrderStatus) {
        // Plain field-by-field assignment with no copying or checks. Argument order must match the
        // call in bind exactly, because many parameters share the same type and a swap would
        // compile without error.
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.btnMore = btnMore;
        this.countDownLayout = countDownLayout;
        this.countDownTip = countDownTip;
        this.giftInfoLayout = giftInfoLayout;
        this.giftLayout = giftLayout;
        this.goodsGift = goodsGift;
        this.goodsImg = goodsImg;
        this.goodsLayout = goodsLayout;
        this.goodsLine = goodsLine;
        this.goodsParams = goodsParams;
        this.goodsPrice = goodsPrice;
        this.goodsServiceLayout = goodsServiceLayout;
        this.goodsServiceLayoutSeparate = goodsServiceLayoutSeparate;
        this.goodsTitle = goodsTitle;
        this.infoCount = infoCount;
        this.infoOrderState = infoOrderState;
        this.infoOriginalPrice = infoOriginalPrice;
        this.ivRightBracket = ivRightBracket;
        this.labelsLayout = labelsLayout;
        this.llRemarksInfo = llRemarksInfo;
        this.operateLayout = operateLayout;
        this.plusOperation1 = plusOperation1;
        this.plusOperation2 = plusOperation2;
        this.plusOperation3 = plusOperation3;
        this.productSellerDesc = productSellerDesc;
        this.saleLabel = saleLabel;
        this.serviceLayout = serviceLayout;
        this.topLine = topLine;
        this.tvInfoTip = tvInfoTip;
        this.tvRemarksTitle = tvRemarksTitle;
        this.tvRemarksValue = tvRemarksValue;
        this.tvRightOrderStatus = tvRightOrderStatus;
    }

    /**
     * Satisfies ViewBinding so callers such as adapters can reach the item view. The cast in the
     * proxy branch assumes any supported result is a ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // No arguments are forwarded, but this instance is passed as the target, unlike the static
        // methods that pass null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6113, new Class[]{}, View.class);
        if(result.isSupported) {
            return (ConstraintLayout) result.result;
        }else {
            return rootView;
        }
    }

    /**
     * Convenience form for inflating without a parent. It delegates to the three-argument
     * overload, so both paths share the same bind step.
     */
    @NonNull
    public static AdapterOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Only the inflater is forwarded to the proxy; the null parent and false flag are supplied
        // afterwards by the delegation.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6110, new Class[]{LayoutInflater.class}, AdapterOrderDetailGoodsBinding.class);
        if(result.isSupported) {
            return (AdapterOrderDetailGoodsBinding) result.result;
        }else {
            // Passing a null parent and false means the view gets no parent layout params and is
            // never attached here.
            return inflate(inflater, null, false);
        }
    }

    /**
     * Main inflation path. A non-null parent lets the inflater resolve the root's layout params
     * against it, and attachToParent chooses whether the view is also added to that parent.
     */
    @NonNull
    public static AdapterOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, inside the argument array.
        // The type array still declares boolean.class so the call signature is described as the
        // real method's.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 6111, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterOrderDetailGoodsBinding.class);
        if(result.isSupported) {
            return (AdapterOrderDetailGoodsBinding) result.result;
        }else {
            // Inflating with attach set to false makes the inflater return the item's own root
            // rather than the parent. That keeps bind working on the item's tree even when the
            // caller wants it attached.
            View root = inflater.inflate(R.layout.ix, parent, false);
            // Attachment is done by hand after inflation. Calling this with attachToParent true
            // and a null parent throws a NullPointerException at addView.
            if(attachToParent) {
                parent.addView(root);
            }
            // Whichever branch ran, the result comes from bind, so a missing child view throws
            // here instead of returning a partial binding.
            return bind(root);
        }
    }

    /**
     * Usable on any already-inflated view, not only through inflate. The tree must contain every
     * id listed below, and its root must be a ConstraintLayout.
     */
    @NonNull
    public static AdapterOrderDetailGoodsBinding bind(@NonNull View rootView) {
        // The view is forwarded as the single argument; a supported result replaces the whole
        // lookup sequence.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6112, new Class[]{View.class}, AdapterOrderDetailGoodsBinding.class);
        if(result.isSupported) {
            return (AdapterOrderDetailGoodsBinding) result.result;
        }else {
            // Declared outside the labeled block so that, after an early break, it still holds the
            // id whose lookup failed.
            int id;
            // Labeled block used as a structured early exit. Any null lookup breaks out to the
            // error path below, skipping the constructor call, while full success returns from
            // inside the block.
            missingId: {
                // Each step writes id before calling findViewById. That ordering is what lets the
                // error path report the exact failing id; writing id after the lookup would report
                // the previous view instead.
                id = R.id.np;
                // findViewById searches the root and its descendants, and a null result means no
                // view in that tree has this id.
                View bottomLine = rootView.findViewById(id);
                if (bottomLine == null) {
                    break missingId;
                }

                // Checks run in a fixed order and stop at the first missing view. For example, if
                // the first view is present but this one is absent, the block exits here with id
                // still equal to R.id.rb, and no later lookup runs.
                id = R.id.rb;
                ZZImageView btnMore = rootView.findViewById(id);
                if (btnMore == null) {
                    break missingId;
                }

                id = R.id.a7u;
                LinearLayout countDownLayout = rootView.findViewById(id);
                if (countDownLayout == null) {
                    break missingId;
                }

                id = R.id.a7v;
                OrderCountDownTimeTextView countDownTip = rootView.findViewById(id);
                if (countDownTip == null) {
                    break missingId;
                }

                id = R.id.atg;
                FullHeightRecyclerView giftInfoLayout = rootView.findViewById(id);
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

                id = R.id.awr;
                ZZLinearLayout goodsLayout = rootView.findViewById(id);
                if (goodsLayout == null) {
                    break missingId;
                }

                id = R.id.aws;
                View goodsLine = rootView.findViewById(id);
                if (goodsLine == null) {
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
                FullHeightRecyclerView goodsServiceLayout = rootView.findViewById(id);
                if (goodsServiceLayout == null) {
                    break missingId;
                }

                id = R.id.axf;
                View goodsServiceLayoutSeparate = rootView.findViewById(id);
                if (goodsServiceLayoutSeparate == null) {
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

                id = R.id.bry;
                ZZImageView ivRightBracket = rootView.findViewById(id);
                if (ivRightBracket == null) {
                    break missingId;
                }

                id = R.id.bv5;
                ZZLabelsNormalLayout labelsLayout = rootView.findViewById(id);
                if (labelsLayout == null) {
                    break missingId;
                }

                id = R.id.c9d;
                ZZLinearLayout llRemarksInfo = rootView.findViewById(id);
                if (llRemarksInfo == null) {
                    break missingId;
                }

                id = R.id.cq7;
                ZZLinearLayout operateLayout = rootView.findViewById(id);
                if (operateLayout == null) {
                    break missingId;
                }

                id = R.id.cz6;
                ZZTextView plusOperation1 = rootView.findViewById(id);
                if (plusOperation1 == null) {
                    break missingId;
                }

                id = R.id.cz7;
                ZZTextView plusOperation2 = rootView.findViewById(id);
                if (plusOperation2 == null) {
                    break missingId;
                }

                id = R.id.cz8;
                ZZTextView plusOperation3 = rootView.findViewById(id);
                if (plusOperation3 == null) {
                    break missingId;
                }

                id = R.id.d1e;
                ZZTextView productSellerDesc = rootView.findViewById(id);
                if (productSellerDesc == null) {
                    break missingId;
                }

                id = R.id.djg;
                ZZSimpleDraweeView saleLabel = rootView.findViewById(id);
                if (saleLabel == null) {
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

                id = R.id.fe2;
                ZZTextView tvRemarksTitle = rootView.findViewById(id);
                if (tvRemarksTitle == null) {
                    break missingId;
                }

                id = R.id.fe3;
                ZZTextView tvRemarksValue = rootView.findViewById(id);
                if (tvRemarksValue == null) {
                    break missingId;
                }

                // Last lookup. Reaching past this check means all thirty-three child views were
                // found.
                id = R.id.fep;
                ZZSimpleDraweeView tvRightOrderStatus = rootView.findViewById(id);
                if (tvRightOrderStatus == null) {
                    break missingId;
                }

                // The cast assumes the root is a ConstraintLayout. A root of any other type throws
                // ClassCastException here rather than the NullPointerException below.
                return new AdapterOrderDetailGoodsBinding((ConstraintLayout) rootView, bottomLine, btnMore,
                        countDownLayout, countDownTip, giftInfoLayout, giftLayout, goodsGift, goodsImg, goodsLayout,
                        goodsLine, goodsParams, goodsPrice, goodsServiceLayout, goodsServiceLayoutSeparate, goodsTitle,
                        infoCount, infoOrderState, infoOriginalPrice, ivRightBracket, labelsLayout, llRemarksInfo,
                        operateLayout, plusOperation1, plusOperation2, plusOperation3, productSellerDesc, saleLabel,
                        serviceLayout, topLine, tvInfoTip, tvRemarksTitle, tvRemarksValue, tvRightOrderStatus);
            }
            // Reached only through a break, so id is the resource that was not found, and its full
            // resource name is put into the message.
            String missingId = rootView.getResources().getResourceName(id);
            // A NullPointerException reports a missing view, so callers see a failure at bind time
            // rather than a null field later.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
