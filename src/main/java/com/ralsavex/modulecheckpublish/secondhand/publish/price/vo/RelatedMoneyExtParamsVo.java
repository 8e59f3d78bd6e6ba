package com.ralsavex.modulecheckpublish.secondhand.publish.price.vo;

import android.support.annotation.Keep;

import com.google.gson.Gson;

/**
 * The extra parameters of the deposit and fee calculation, sent as one JSON value: the category
 * (new publish) or the item (edit), and the chosen configs and attributes as JSON lists.
 */
@Keep
public class RelatedMoneyExtParamsVo {

    private String cateId;
    private String infoId;
    private String goodsConfigRequestList;
    private String goodsAttributesList;

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setGoodsConfigRequestList(String goodsConfigRequestList) {
        this.goodsConfigRequestList = goodsConfigRequestList;
    }

    public void setGoodsAttributesList(String goodsAttributesList) {
        this.goodsAttributesList = goodsAttributesList;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
