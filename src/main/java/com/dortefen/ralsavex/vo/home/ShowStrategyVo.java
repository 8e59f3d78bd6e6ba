/*
 * A display rule held as two strings, a day count and a per-day flag, neither of which is parsed
 * or checked here.
 */
package com.dortefen.ralsavex.vo.home;

public class ShowStrategyVo {
    private String showCount;// 展示几天
    private String isPerDayShow;// 是否每天都展示

    public String getIsPerDayShow() {
        return isPerDayShow;
    }

    public String getShowCount() {
        return showCount;
    }

    public void setIsPerDayShow(String isPerDayShowBool) {
        this.isPerDayShow = isPerDayShowBool;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }
}
