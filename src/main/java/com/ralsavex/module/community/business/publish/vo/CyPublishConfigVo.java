/*
 * Holds the publishing page's configuration: styled text entries, default input text for topic and
 * non-topic tabs, the URL to open after a successful post, and length and video duration limits.
 * Every value is a String, including the numeric limits, so callers must convert them before
 * comparing. Each field has a plain getter and setter with no checks, so null passes through
 * unchanged.
 */
package com.ralsavex.module.community.business.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyPublishConfigVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 文案列表
     */
    private List<TextList> textList;

    /**
     * 选中<话题>TAB时默认填充的内容
     */
    private String defaultInContext;

    /**
     * 选择非<话题>TAB时默认填充的内容
     */
    private String defaultContext;

    /**
     * 发帖成功后跳转的链接地址
     */
    private String postJumpUrl;
    /**
     * 输入框最大长度
     */
    private String maxTextLength;
    /**
     * 视频上传时限制时长最长时长
     */
    private String maxVideoTime;
    /**
     * 视频上传时限制时长最短时长
     */
    private String minVideoTime;

    /**
     * Which of the two defaults applies depends on the selected tab; this getter and
     * getDefaultInContext do not choose, the caller does.
     */
    public String getDefaultContext() {
        return defaultContext;
    }

    public String getDefaultInContext() {
        return defaultInContext;
    }

    /**
     * Returned as text, so callers must parse it; null or non-numeric text reaches the caller as
     * is.
     */
    public String getMaxTextLength() {
        return maxTextLength;
    }

    /**
     * Like getMinVideoTime, this returns raw text with no unit fixed here, so both bounds must be
     * parsed the same way before a video's length is checked against them.
     */
    public String getMaxVideoTime() {
        return maxVideoTime;
    }

    public String getMinVideoTime() {
        return minVideoTime;
    }

    public String getPostJumpUrl() {
        return postJumpUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to it change this object; it may be
     * null if never set.
     */
    public List<TextList> getTextList() {
        return textList;
    }

    public void setDefaultContext(String defaultContext) {
        this.defaultContext = defaultContext;
    }

    public void setDefaultInContext(String defaultInContext) {
        this.defaultInContext = defaultInContext;
    }

    public void setMaxTextLength(String maxTextLength) {
        this.maxTextLength = maxTextLength;
    }

    public void setMaxVideoTime(String maxVideoTime) {
        this.maxVideoTime = maxVideoTime;
    }

    public void setMinVideoTime(String minVideoTime) {
        this.minVideoTime = minVideoTime;
    }

    public void setPostJumpUrl(String postJumpUrl) {
        this.postJumpUrl = postJumpUrl;
    }

    public void setTextList(List<TextList> textList) {
        this.textList = textList;
    }

    @Keep
    public static class TextList {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String color;
        private String content;
        private String jumpUrl;

        public String getColor() {
            return color;
        }

        public String getContent() {
            return content;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
