/*
 * Pairs a category keyword with the strategy for showing it. Both fields are package-private, so
 * code in the same package can also set them directly.
 */
package com.dortefen.ralsavex.vo.home;

public class SuggestCateKeywordVo {
    CateKeywordVo cateKeyword;

    public CateKeywordVo getCateKeyword() {
        return cateKeyword;
    }

    public ShowStrategyVo getShowStrategy() {
        return showStrategy;
    }

    public void setCateKeyword(CateKeywordVo cateKeyword) {
        this.cateKeyword = cateKeyword;
    }

    public void setShowStrategy(ShowStrategyVo showStrategy) {
        this.showStrategy = showStrategy;
    }

    ShowStrategyVo showStrategy;
}
