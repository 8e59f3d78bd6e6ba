/*
 * Goods or post entry shown in a circle area, extending HomeLanrotixVo. Its raw fields arrive as
 * strings, and the getters turn them into display values. The picture URL is resized, the price
 * becomes a cached Spanned, and picStatus picks a label drawable.
 */
package com.dortefen.ralsavex.vo.home;

import android.text.Spanned;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PriceUtil;

/**
 * 圈子中的帖子/取家园区域的商品实体
 */
public class HomeLanrotixGoodsVo extends HomeLanrotixVo {
    private String title;
    private String price;

    /**
     * 0: 不显示标签
     * 1: 显示hb
     * 2: 显示new
     * 3: 显示hot
     */
    private String picStatus;
    private String goodsId;

    private String infoId;
    private String infoPicUrl;
    private Spanned infoPriceSpanned;

    public String getGoodsId() {
        return goodsId;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoPicUrl() {
        // Converts to Config.INFO_IMAGE_WH on every call with no caching, unlike getPrice.
        return ImageUtils.convertImageUrlSpecifiedSize(infoPicUrl, Config.INFO_IMAGE_WH);
    }

    /**
     * Maps "1", "2" and "3" to the hb, new and hot drawables. Null or any other value gives 0,
     * which means no label resource.
     */
    public int getLabelResId() {
        int resId;
        if ("1".equals(picStatus)) {
            resId = R.drawable.home_lanrotix_hb;
        } else if ("2".equals(picStatus)) {
            resId = R.drawable.home_lanrotix_new;
        } else if ("3".equals(picStatus)) {
            resId = R.drawable.home_lanrotix_hot;
        } else {
            resId = 0;
        }
        return resId;
    }

    public String getPicStatus() {
        return picStatus;
    }

    /**
     * Formats the price once without number formatting and caches the result. A later setPrice
     * does not rebuild the cached Spanned, so the old price keeps showing.
     */
    public Spanned getPrice() {
        if (infoPriceSpanned == null) {
            infoPriceSpanned = PriceUtil.getPriceSpannedWithoutFormat(price);
        }
        return infoPriceSpanned;
    }

    public String getTitle() {
        return title;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoPicUrl(String infoPicUrl) {
        this.infoPicUrl = infoPicUrl;
    }

    public void setPicStatus(String picStatus) {
        this.picStatus = picStatus;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
