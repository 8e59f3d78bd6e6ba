package com.dortefen.ralsavex.vo.querytrade;

import app.popup.model.PriceTipInfo;

import java.util.List;

/**
 * Header part of a trade-price query result: the search title and one price tip per header
 * cell. Either may be null or empty.
 */
public class QueryTradeSearchResult {
    public String searchTitle;
    public List<PriceTipInfo> headerInfos;
}
