/*
 * Carries one evaluation of a completed order. It holds the order, reviewer, reviewed user and
 * item ids, an evaluation id, several scores, free text, content, a picture URL, a source tag and
 * an error message slot. Every value is a String with a plain getter and setter. Nothing is
 * checked or converted here, so numeric scores arrive as the exact text the sender put in.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class OrderSuccessCommentEvent extends BaseEvent {

    private String orderId;

    private String uid;

    private String toUid;

    private String infoId;

    private String eveluationId;

    /**
     * Because scores are strings, an empty string and null are distinct values that a handler has
     * to tell apart.
     */
    private String infoDescScore;

    private String userAttitudeScore;

    private String npsScore;//百分比分数的string类型

    /**
     * text and content are separate fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    private String text;
    private String content;
    private String picUrl;
    private String fromI;

    /**
     * Null until set, and nothing in this class fills it in.
     */
    private String errMsg;

    public String getFromI() {
        return fromI;
    }

    public void setFromI(String fromI) {
        this.fromI = fromI;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getEveluationId() {
        return eveluationId;
    }

    public void setEveluationId(String eveluationId) {
        this.eveluationId = eveluationId;
    }

    public String getInfoDescScore() {
        return infoDescScore;
    }

    public void setInfoDescScore(String infoDescScore) {
        this.infoDescScore = infoDescScore;
    }

    public String getUserAttitudeScore() {
        return userAttitudeScore;
    }

    public void setUserAttitudeScore(String userAttitudeScore) {
        this.userAttitudeScore = userAttitudeScore;
    }

    public String getNpsScore() {
        return npsScore;
    }

    public void setNpsScore(String npsScore) {
        this.npsScore = npsScore;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
