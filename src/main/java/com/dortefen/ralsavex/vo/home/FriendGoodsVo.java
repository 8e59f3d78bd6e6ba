/*
 * Goods item from a friend's listing, held mostly as plain string fields. The goods URL is derived
 * lazily from img: the first call to getGoodsUrl resizes img through ImageUtils and caches the
 * result in goodsUrl.
 */
package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.utils.ImageUtils;

public class FriendGoodsVo {
    private String desc;
    private String goodsUrl;
    private String groupSpeInfoLabel;
    private String img;
    private String infoId;
    private String isBlock;
    private String nowPrice;
    private String title;

    public String getDesc() {
        return desc;
    }

    /**
     * There is no setter for goodsUrl, so it stays null until first read; it is then computed from
     * img at Config.INFO_IMAGE_WH. If the conversion returns null, it is computed again on the
     * next call.
     */
    public String getGoodsUrl() {
        if (goodsUrl == null) {
            goodsUrl = ImageUtils.convertImageUrlSpecifiedSize(img, Config.INFO_IMAGE_WH);
        }
        return goodsUrl;
    }

    public String getGroupSpeInfoLabel() {
        return groupSpeInfoLabel;
    }

    public String getImg() {
        return img;
    }

    public String getInfoId() {
        return infoId;
    }

    /**
     * Kept as a String, so callers compare text values rather than a boolean.
     */
    public String getIsBlock() {
        return isBlock;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGroupSpeInfoLabel(String groupSpeInfoLabel) {
        this.groupSpeInfoLabel = groupSpeInfoLabel;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setIsBlock(String isBlock) {
        this.isBlock = isBlock;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
