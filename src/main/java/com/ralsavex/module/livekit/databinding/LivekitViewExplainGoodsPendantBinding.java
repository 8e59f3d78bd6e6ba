package com.ralsavex.module.livekit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.ids.ViewIds;

/**
 * View binding of the explained-goods pendant (livekit_view_explain_goods_pendant, inflated into
 * LiveExplainGoodsPendantView): goods image, title, price, labels and the buy action.
 */
public final class LivekitViewExplainGoodsPendantBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivGoodsClose;

    @NonNull
    public final LinearLayout llGoodsDescLabels;

    @NonNull
    public final SimpleDraweeView sdvBuyTextPic;

    @NonNull
    public final SimpleDraweeView sdvGoodsActionBg;

    @NonNull
    public final SimpleDraweeView sdvGoodsImage;

    @NonNull
    public final TextView tvExplainBadge;

    @NonNull
    public final TextView tvGoodsActionFallback;

    @NonNull
    public final TextView tvGoodsDescLabelFirst;

    @NonNull
    public final TextView tvGoodsDescLabelSecond;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsPriceSymbol;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final View viewGoodsDescDivider;

    private LivekitViewExplainGoodsPendantBinding(@NonNull View rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.ivGoodsClose = (ImageView) views[0];
        this.llGoodsDescLabels = (LinearLayout) views[1];
        this.sdvBuyTextPic = (SimpleDraweeView) views[2];
        this.sdvGoodsActionBg = (SimpleDraweeView) views[3];
        this.sdvGoodsImage = (SimpleDraweeView) views[4];
        this.tvExplainBadge = (TextView) views[5];
        this.tvGoodsActionFallback = (TextView) views[6];
        this.tvGoodsDescLabelFirst = (TextView) views[7];
        this.tvGoodsDescLabelSecond = (TextView) views[8];
        this.tvGoodsPrice = (TextView) views[9];
        this.tvGoodsPriceSymbol = (TextView) views[10];
        this.tvGoodsTitle = (TextView) views[11];
        this.viewGoodsDescDivider = views[12];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Finds the views under rootView; the first missing one throws, naming its id. */
    @NonNull
    public static LivekitViewExplainGoodsPendantBinding bind(@NonNull View rootView) {
        int[] ids = {
                ViewIds.iv_goods_close,
                ViewIds.ll_goods_desc_labels,
                ViewIds.sdv_buy_text_pic,
                ViewIds.sdv_goods_action_bg,
                ViewIds.sdv_goods_image,
                ViewIds.tv_explain_badge,
                ViewIds.tv_goods_action_fallback,
                ViewIds.tv_goods_desc_label_first,
                ViewIds.tv_goods_desc_label_second,
                ViewIds.tv_goods_price,
                ViewIds.tv_goods_price_symbol,
                ViewIds.tv_goods_title,
                ViewIds.view_goods_desc_divider
        };
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            views[k] = rootView.findViewById(ids[k]);
            if (views[k] == null) {
                String missingId = rootView.getResources().getResourceName(ids[k]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new LivekitViewExplainGoodsPendantBinding(rootView, views);
    }
}
