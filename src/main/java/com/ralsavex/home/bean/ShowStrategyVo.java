/*
 * Describes how a popup is shown: whether it appears each day and how many times. Both values are
 * kept as raw strings, so callers must parse them.
 */
package com.ralsavex.home.bean;

public class ShowStrategyVo {

    /**
     * 是否每日弹框
     */
    private String isPerDayShow;

    /**
     * 弹出次数
     */
    private String showCount;

    public String getIsPerDayShow() {
        return isPerDayShow;
    }

    public void setIsPerDayShow(String isPerDayShow) {
        this.isPerDayShow = isPerDayShow;
    }

    public String getShowCount() {
        return showCount;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }
}
