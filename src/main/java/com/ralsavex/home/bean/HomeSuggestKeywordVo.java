/*
 * Pairs a category keyword with the strategy for showing it; both parts are public and also have
 * getters and setters, and either may be null.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class HomeSuggestKeywordVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HomeSuggestCateKeywordVo cateKeyword;//品类与关键词
    public HomeSuggestShowStrategyVo showStrategy;//展示策略

    public HomeSuggestCateKeywordVo getCateKeyword() {
        return cateKeyword;
    }

    public HomeSuggestShowStrategyVo getShowStrategy() {
        return showStrategy;
    }

    public void setCateKeyword(HomeSuggestCateKeywordVo cateKeyword) {
        this.cateKeyword = cateKeyword;
    }

    public void setShowStrategy(HomeSuggestShowStrategyVo showStrategy) {
        this.showStrategy = showStrategy;
    }
}
