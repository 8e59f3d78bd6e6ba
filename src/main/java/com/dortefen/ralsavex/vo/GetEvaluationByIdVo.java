/*
 * Holds the details of one evaluation looked up by its id: the score strings, free text,
 * satisfaction state, label data, and the ids of item, order, users and source. Every value is
 * kept as a String exactly as set, so scores are not parsed or range-checked here and callers must
 * convert them. The scorelabels accessors read and write the labelDesc field, while labelList has
 * its own accessors.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 根据评价ID反查评价详情VO类
 */
@Keep
public class GetEvaluationByIdVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 评价ID
    private String eveluationId;
    //评分
    private String pricescore;
    /**
     * Like pricescore, these scores are raw strings; any numeric use needs parsing and handling of
     * null or non-numeric values.
     */
    private String qualityscore;
    private String packscore;
    // 商品描述评分
    private String infoDescScore;
    // 用户态度评分
    private String userAttitudeScore;
    // nps评分
    private String npsScore;
    //文字类
    private String content;

    //扩展的评价信息
    private String satisfactState;

    // 评分标签
    private String labelDesc;
    /**
     * Kept apart from labelDesc: setScorelabels never touches this field, and setLabelList never
     * touches labelDesc.
     */
    private String labelList;

    /**
     * Identifiers are stored as strings as well, so compare them with equals rather than as
     * numbers.
     */
    private String infoId;
    private String picUrl;
    private String uid;
    private String toUid;
    private String orderId;
    private String infotype;
    private String fromId;
    private String frompop;


    public String getContent() {
        return content;
    }

    public String getEveluationId() {
        return eveluationId;
    }

    public String getFromId() {
        return fromId;
    }

    public String getFrompop() {
        return frompop;
    }

    public String getInfoDescScore() {
        return infoDescScore;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfotype() {
        return infotype;
    }

    public String getLabelList() {
        return labelList;
    }

    public String getNpsScore() {
        return npsScore;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackscore() {
        return packscore;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPricescore() {
        return pricescore;
    }

    public String getQualityscore() {
        return qualityscore;
    }

    public String getSatisfactState() {
        return satisfactState;
    }

    /**
     * Returns labelDesc, not labelList; the accessor name and field name differ, so keep both in
     * step when renaming either.
     */
    public String getScorelabels() {
        return labelDesc;
    }

    public String getToUid() {
        return toUid;
    }

    public String getUid() {
        return uid;
    }

    public String getUserAttitudeScore() {
        return userAttitudeScore;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEveluationId(String eveluationId) {
        this.eveluationId = eveluationId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setFrompop(String frompop) {
        this.frompop = frompop;
    }

    public void setInfoDescScore(String infoDescScore) {
        this.infoDescScore = infoDescScore;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfotype(String infotype) {
        this.infotype = infotype;
    }

    public void setLabelList(String labelList) {
        this.labelList = labelList;
    }

    public void setNpsScore(String npsScore) {
        this.npsScore = npsScore;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackscore(String packscore) {
        this.packscore = packscore;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPricescore(String pricescore) {
        this.pricescore = pricescore;
    }

    public void setQualityscore(String qualityscore) {
        this.qualityscore = qualityscore;
    }

    public void setSatisfactState(String satisfactState) {
        this.satisfactState = satisfactState;
    }

    /**
     * Writes labelDesc, mirroring getScorelabels.
     */
    public void setScorelabels(String scorelabels) {
        this.labelDesc = scorelabels;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserAttitudeScore(String userAttitudeScore) {
        this.userAttitudeScore = userAttitudeScore;
    }
}
