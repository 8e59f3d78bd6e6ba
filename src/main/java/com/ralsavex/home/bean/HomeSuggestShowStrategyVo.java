/*
 * Keeps the show strategy for a suggested keyword as two strings: whether the count is reduced per
 * day, and the show count.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class HomeSuggestShowStrategyVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both values stay strings here; nothing in this class parses them.
     */
    private String isPerDayShow;//是否开启每日扣减展示次数
    private String showCount;//展示次数

    public String getIsPerDayShow() {
        return isPerDayShow;
    }

    public String getShowCount() {
        return showCount;
    }

    public void setIsPerDayShow(String isPerDayShow) {
        this.isPerDayShow = isPerDayShow;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }
}
