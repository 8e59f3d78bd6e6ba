package com.ralsavex.modulecheckpublish.secondhand.publish.vo;

import android.support.annotation.Keep;

import com.google.gson.Gson;

import java.util.List;

/**
 * What the edit of a published second-hand item sends, as one JSON value: the item, the edit tag,
 * the sell type, the chosen configs, the seller's text and the pictures with their size.
 */
@Keep
public class SHDoGoodsEditRequestParamVo {

    private String infoId;
    private String editTag;
    private String sellType;
    private List<?> pictureConfigRequestList;
    private List<?> goodsConfigRequestList;
    private String userContent;
    private List<?> imageList;
    private String imageWidth;
    private String imageHeight;

    public SHDoGoodsEditRequestParamVo setInfoId(String infoId) {
        this.infoId = infoId;
        return this;
    }

    public SHDoGoodsEditRequestParamVo setEditTag(String editTag) {
        this.editTag = editTag;
        return this;
    }

    public SHDoGoodsEditRequestParamVo setSellType(String sellType) {
        this.sellType = sellType;
        return this;
    }

    public SHDoGoodsEditRequestParamVo setPictureConfigRequestList(List<?> pictureConfigRequestList) {
        this.pictureConfigRequestList = pictureConfigRequestList;
        return this;
    }

    public SHDoGoodsEditRequestParamVo setGoodsConfigRequestList(List<?> goodsConfigRequestList) {
        this.goodsConfigRequestList = goodsConfigRequestList;
        return this;
    }

    public SHDoGoodsEditRequestParamVo setUserContent(String userContent) {
        this.userContent = userContent;
        return this;
    }

    public SHDoGoodsEditRequestParamVo setImageList(List<?> imageList) {
        this.imageList = imageList;
        return this;
    }

    public SHDoGoodsEditRequestParamVo setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
        return this;
    }

    public SHDoGoodsEditRequestParamVo setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
        return this;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
