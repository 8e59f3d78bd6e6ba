/*
 * Holds history-price data for publishing: two description texts, a list of goods info entries, a
 * price range string and a price strategy URL. Each field has its own plain getter and setter with
 * no checks, so any may be null.
 */
package com.dortefen.ralsavex.vo.publish;

import java.util.List;

public class PublishHistoryPriceVo {
    private String bottomDesc;
    private String historyPriceDesc;
    private List<HistoryPriceGoodInfosVo> infos;
    /**
     * Kept as text, not numbers; nothing here parses or checks it.
     */
    private String priceRange;
    private String priceStrategyUrl;

    public String getBottomDesc() {
        return bottomDesc;
    }

    public String getHistoryPriceDesc() {
        return historyPriceDesc;
    }

    /**
     * Returns the stored list itself, so the caller's edits change this object's list.
     */
    public List<HistoryPriceGoodInfosVo> getInfos() {
        return infos;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getPriceStrategyUrl() {
        return priceStrategyUrl;
    }

    public void setBottomDesc(String bottomDesc) {
        this.bottomDesc = bottomDesc;
    }

    public void setHistoryPriceDesc(String historyPriceDesc) {
        this.historyPriceDesc = historyPriceDesc;
    }

    public void setInfos(List<HistoryPriceGoodInfosVo> infos) {
        this.infos = infos;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setPriceStrategyUrl(String priceStrategyUrl) {
        this.priceStrategyUrl = priceStrategyUrl;
    }
}
