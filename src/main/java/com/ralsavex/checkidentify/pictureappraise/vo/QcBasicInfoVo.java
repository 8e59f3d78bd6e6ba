/*
 * Carries the basic product information returned by an appraisal: product id and name, a picture
 * string, photo parameters, share parameters, a user description and a history URL. Getters mostly
 * return fields as they are. The exception is getFirstPics, which splits the picture string and
 * returns only its first entry.
 */
package com.ralsavex.checkidentify.pictureappraise.vo;

import android.support.annotation.Keep;

import com.ralsavex.util.core.CollectionUtil;

import java.util.List;

/**
 * Description: 评估返回基础信息EVo
 * <p>
 */
@Keep
public class QcBasicInfoVo {

    /**
     * 商品ID
     */
    private String spuId;

    /**
     * 商品名
     */
    private String spuDesc;

    /**
     * 图片，用“|”符号分割
     */
    private String pics;

    private List<PhotoParamVo> photoParams;

    /**
     * 分享参数
     */
    private QcShareVo shareParam;

    private String userDesc;

    private String historyUrl;

    public String getSpuId() {
        return spuId;
    }

    public String getSpuDesc() {
        return spuDesc;
    }

    public String getFirstPics() {
        // The separator is passed as the regex "\\|" because a bare "|" would match the empty
        // string and split between every character. For example, "a.jpg|b.jpg" splits to ["a.jpg",
        // "b.jpg"] and the method returns "a.jpg".
        List<String> picsArray = CollectionUtil.lists().split(pics, "\\|");
        return CollectionUtil.lists().getItem(picsArray, 0);
    }

    public List<PhotoParamVo> getPhotoParams() {
        return photoParams;
    }

    public QcShareVo getShareParam() {
        return shareParam;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getHistoryUrl() {
        return historyUrl;
    }
}
