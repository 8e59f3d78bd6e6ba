/*
 * A vertical goods card that shows an image, a description and a price. Each constructor builds
 * the card's views through initView(), and setGoodsInfo copies one GoodsVo into them.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.zzutils.impl.UtilExport;
import com.ralsavex.searchresult.vo.SearchExpertCardVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

public class SearchGoodsItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Public and assigned in initView(). setGoodsInfo writes to all three without null checks.
     */
    public ZZSimpleDraweeView imageView;
    public ZZTextView descView;
    public ZZTextView priceView;

    public SearchGoodsItemView(Context context) {
        super(context);
        initView();
    }

    public SearchGoodsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchGoodsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Final because the constructors call it, which keeps a subclass override from running during
     * construction.
     */
    public final void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 86273, new Class[0], void.class).isSupported) {
            return;
        }
        inflate(getContext(), R.layout.b2j, this);
        imageView = findViewById(R.id.awh);
        descView = findViewById(R.id.axk);
        priceView = findViewById(R.id.ax7);
    }

    public void setGoodsInfo(SearchExpertCardVo.GoodsVo goodsVo) {
        if (PatchProxy.proxy(new Object[]{goodsVo}, this, changeQuickRedirect, false, 86274,
                new Class[]{SearchExpertCardVo.GoodsVo.class}, void.class).isSupported) {
            return;
        }
        // A null item returns early and leaves the previous image, description and price in place.
        // A reused card therefore keeps its old content rather than being cleared.
        if (goodsVo == null) {
            return;
        }
        // UIImageUtils builds the image URL from the item's info image.
        imageView.setImageURI(UIImageUtils.getImageUrl(goodsVo.getInfoImage(), 0));
        descView.setText(goodsVo.getDesc());
        // The raw now-price is passed through the shared PRICE formatter before it is shown.
        priceView.setText(UtilExport.PRICE.getPriceByCentTwoDecimalWithCYNIgnoreInt(goodsVo.getNowPrice()));
    }
}
