/*
 * Pairs a suggested category keyword with the strategy that governs showing it. The two fields are
 * package-private, so code in this package can read them without the accessors.
 */
package com.ralsavex.home.bean;

public class SuggestCateKeywordVo {

    CateKeywordVo cateKeyword;
    ShowStrategyVo showStrategy;

    public CateKeywordVo getCateKeyword() {
        return cateKeyword;
    }

    public void setCateKeyword(CateKeywordVo cateKeyword) {
        this.cateKeyword = cateKeyword;
    }

    public ShowStrategyVo getShowStrategy() {
        return showStrategy;
    }

    public void setShowStrategy(ShowStrategyVo showStrategy) {
        this.showStrategy = showStrategy;
    }
}
