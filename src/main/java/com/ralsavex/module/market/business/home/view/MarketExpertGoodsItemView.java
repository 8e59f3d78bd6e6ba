/*
 * A single goods card showing an image, a title and a price. Every constructor inflates the card
 * layout into this view and keeps the three child views in public fields. setGoodsInfo then fills
 * them from a GoodsVo, and it can be called again to rebind the same card.
 */
package com.ralsavex.module.market.business.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.market.business.home.vo.MarketExpertGoodsVo;
import com.ralsavex.module.zzutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;

/**
 * 专家讲解商品 视图
 */
public class MarketExpertGoodsItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZSimpleDraweeView goodsImage;
    public ZZTextView goodsTitle;
    public ZZTextView goodsPrice;

    public MarketExpertGoodsItemView(Context context) {
        super(context);
        initView();
    }

    public MarketExpertGoodsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MarketExpertGoodsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65544, new Class[0], Void.TYPE).isSupported) return;

        // The layout's children become children of this LinearLayout, so the lookups below resolve
        // against it.
        inflate(getContext(), PublishLayouts.market_expert_goods_item, this);
        goodsImage = findViewById(ViewIds.goods_img);
        goodsTitle = findViewById(ViewIds.goods_title);
        goodsPrice = findViewById(ViewIds.goods_price);
    }

    public void setGoodsInfo(MarketExpertGoodsVo.GoodsVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 65545, new Class[]{MarketExpertGoodsVo.GoodsVo.class}, Void.TYPE).isSupported)
            return;

        // A null item leaves whatever the card showed before in place instead of clearing it.
        if (vo == null) {
            return;
        }
        // The image address is built from getInfoImage by UIImageUtils.getImageUrl before the
        // drawee view loads it.
        goodsImage.setImageURI(UIImageUtils.getImageUrl(vo.getInfoImage(), 0));
        goodsTitle.setText(vo.getDesc());
        goodsPrice.setText(UtilExport.PRICE.getPriceByCentTwoDecimalWithCYNIgnoreInt(vo.getNowPrice()));
    }
}
