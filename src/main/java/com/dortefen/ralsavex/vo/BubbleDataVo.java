/*
 * Models a bubble response: an outer object with its own jump URL and a show-publish-button flag,
 * wrapping a BubbleInfoVo that carries the bubble's id, icon, target and display limits. Both
 * classes carry androidx @Keep, so shrinkers that honour it keep them and their members instead of
 * removing or renaming them.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 气泡接口返回数据
 */
@Keep
public class BubbleDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private BubbleInfoVo bubbleInfo;
    /**
     * This field is separate from BubbleInfoVo's jumpUrl, and neither getter falls back to the
     * other when one is null.
     */
    private String jumpUrl;// 气泡内容跳转url
    /**
     * Kept as a raw string; this class does not parse or interpret it.
     */
    private String showPubBtn;// 是否展示引导发布按钮

    public BubbleInfoVo getBubbleInfo() {
        return bubbleInfo;
    }

    /**
     * Returns the same field as getBubbleInfo, so either name gives the same object.
     */
    public BubbleInfoVo getBubbleInfoVo() {
        return bubbleInfo;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getShowPubBtn() {
        return showPubBtn;
    }

    public void setBubbleInfo(BubbleInfoVo bubbleInfo) {
        this.bubbleInfo = bubbleInfo;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setShowPubBtn(String showPubBtn) {
        this.showPubBtn = showPubBtn;
    }

    @Keep
    public static class BubbleInfoVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String bubbleId;
        private String iconUrl;// 气泡icon

        private String jumpUrl;// 气泡内容跳转url

        /**
         * The day and time limits and the frequency are raw strings that this class never
         * converts, so callers must handle null or non-numeric values themselves.
         */
        private String maxShowDays;// 气泡最多显示的天数
        private String maxShowTimes;// 气泡最多显示多少次
        /**
         * The only numeric field; it stays 0 unless setShowDuration is called.
         */
        private long showDuration;// 气泡每次显示时长
        private String showFrequency;// 显示频次
        private String userType;// 用户类型

        public String getBubbleId() {
            return bubbleId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getMaxShowDays() {
            return maxShowDays;
        }

        public String getMaxShowTimes() {
            return maxShowTimes;
        }

        public long getShowDuration() {
            return showDuration;
        }

        public String getShowFrequency() {
            return showFrequency;
        }

        public String getUserType() {
            return userType;
        }

        public void setBubbleId(String bubbleId) {
            this.bubbleId = bubbleId;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setMaxShowDays(String maxShowDays) {
            this.maxShowDays = maxShowDays;
        }

        public void setMaxShowTimes(String maxShowTimes) {
            this.maxShowTimes = maxShowTimes;
        }

        public void setShowDuration(long showDuration) {
            this.showDuration = showDuration;
        }

        public void setShowFrequency(String showFrequency) {
            this.showFrequency = showFrequency;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }
}
