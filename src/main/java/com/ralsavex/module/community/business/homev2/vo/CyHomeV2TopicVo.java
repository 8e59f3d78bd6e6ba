/*
 * Holds one topic item: id, title, label text and icon, picture, jump target, a view count already
 * formatted as text, and a report flag. Each field has a plain getter and setter with no checks,
 * so any field can stay null. @Keep stops the class and its members from being removed or renamed
 * when code is shrunk.
 */
package com.ralsavex.module.community.business.homev2.vo;

import androidx.annotation.Keep;

/**
 * 话题 item.
 */
@Keep
public class CyHomeV2TopicVo {

    private String jumpUrl;
    private String topicId;
    private String title;
    private String topicLabel;
    private String topicLabelIcon;
    private String picUrl;
    private String viewNumStr;
    /**
     * Exposed through isReport() and setReport(boolean), so under JavaBeans naming the property is
     * called report.
     */
    private boolean isReport;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicLabel() {
        return topicLabel;
    }

    public String getTopicLabelIcon() {
        return topicLabelIcon;
    }

    public String getViewNumStr() {
        return viewNumStr;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicLabel(String topicLabel) {
        this.topicLabel = topicLabel;
    }

    public void setTopicLabelIcon(String topicLabelIcon) {
        this.topicLabelIcon = topicLabelIcon;
    }

    public void setViewNumStr(String viewNumStr) {
        this.viewNumStr = viewNumStr;
    }
}
