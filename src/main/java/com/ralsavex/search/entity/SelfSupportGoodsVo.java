/*
 * Describes one goods entry: picture, jump URL, title, description, price, a corner icon with its
 * text, label position data, and an optional top image with its own link. Most fields are
 * read-only and carry @Keep against code shrinking.
 */
package com.ralsavex.search.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;

public class SelfSupportGoodsVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 商品图
     */
    @Keep
    private String picUrl;
    /**
     * 跳转链接
     */
    @Keep
    private String jumpUrl;
    /**
     * 商品标题
     */
    @Keep
    private String title;
    /**
     * 商品描述
     */
    @Keep
    private String desc;
    /**
     * 商品价格
     */
    @Keep
    private String priceFen;
    /**
     * 商品右下角iconDesc
     */
    @Keep
    private String iconDesc;
    /**
     * 商品右下角icon
     */
    @Keep
    private String iconPicUrl;
    /**
     * 标签位置信息
     */
    @Keep
    private LabelModelVo labelPosition;
    private String topImageUrl;
    private String topImageJumpUrl;

    public String getDesc() {
        return desc;
    }

    public String getIconDesc() {
        return iconDesc;
    }

    public String getIconPicUrl() {
        return iconPicUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Returns the stored LabelModelVo as it is, or null when it is absent.
     */
    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * The price stays as the raw string; no conversion happens here.
     */
    public String getPriceFen() {
        return priceFen;
    }

    public String getTitle() {
        return title;
    }

    public String getTopImageJumpUrl() {
        return topImageJumpUrl;
    }

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public void setTopImageJumpUrl(String topImageJumpUrl) {
        this.topImageJumpUrl = topImageJumpUrl;
    }

    public void setTopImageUrl(String topImageUrl) {
        this.topImageUrl = topImageUrl;
    }
}
