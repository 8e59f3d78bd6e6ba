/*
 * Holds one inspected goods item for search: text, labels, picture URL, price as a string, and a
 * jump URL. Every field but tips has @Keep and only a getter; tips is the one field with a setter.
 */
package com.ralsavex.search.entity;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

public class YoupinInspectedGoodsVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Keep
    private String desc;
    @Keep
    private String jumpUrl;
    @Keep
    private String labels;
    @Keep
    private String picUrl;
    @Keep
    private String priceFen;
    private String tips;
    @Keep
    private String title;
    @Keep
    private String topLabel;

    public String getDesc() {
        return desc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLabels() {
        return labels;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPriceFen() {
        return priceFen;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public String getTopLabel() {
        return topLabel;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
