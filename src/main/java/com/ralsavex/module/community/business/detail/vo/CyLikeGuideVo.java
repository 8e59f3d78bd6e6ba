/*
 * Holds settings for a guide icon: how often, and for how many days or times, it may show, the
 * image, how long it stays on screen, and its id. Every value, numeric ones included, is kept as a
 * String, so callers must parse them and handle null or non-numeric text themselves.
 */
package com.ralsavex.module.community.business.detail.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class CyLikeGuideVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String showFrequency;         //图标展示的频率
    private String maxShowDays;           //图标的展示天数上限
    private String maxShowTimes;          //图标的展示次数上限
    private String guideImg;              //引导图标
    private String guideImgLiveTime;      //引导图标显示秒数
    private String guideId;               //图标id

    public String getGuideId() {
        return guideId;
    }

    public String getGuideImg() {
        return guideImg;
    }

    public String getGuideImgLiveTime() {
        return guideImgLiveTime;
    }

    public String getMaxShowDays() {
        return maxShowDays;
    }

    public String getMaxShowTimes() {
        return maxShowTimes;
    }

    public String getShowFrequency() {
        return showFrequency;
    }

    /**
     * Setters store values unchecked; an empty or non-numeric string is accepted as is.
     */
    public void setGuideId(String guideId) {
        this.guideId = guideId;
    }

    public void setGuideImg(String guideImg) {
        this.guideImg = guideImg;
    }

    public void setGuideImgLiveTime(String guideImgLiveTime) {
        this.guideImgLiveTime = guideImgLiveTime;
    }

    public void setMaxShowDays(String maxShowDays) {
        this.maxShowDays = maxShowDays;
    }

    public void setMaxShowTimes(String maxShowTimes) {
        this.maxShowTimes = maxShowTimes;
    }

    public void setShowFrequency(String showFrequency) {
        this.showFrequency = showFrequency;
    }
}
