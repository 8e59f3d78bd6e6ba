package com.dortefen.ralsavex.vo.search;

import java.util.List;

/** The price ranges the server offers for the search filter's price row. */
public class SearchPriceListVo {

    private List<PriceInfoVo> priceList;

    public List<PriceInfoVo> getPriceList() {
        return priceList;
    }
}
