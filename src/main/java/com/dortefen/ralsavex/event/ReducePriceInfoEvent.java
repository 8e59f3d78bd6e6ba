package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ReducePriceInfo;

/**
 * Asks for the price-cut suggestions of a listing (average price and discount choices); the
 * reply is kept as reducePriceVo, which stays null when the request failed.
 */
public class ReducePriceInfoEvent extends BaseEvent {
    private String infoId;
    private ReducePriceInfo reducePriceVo;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public ReducePriceInfo getReducePriceVo() {
        return reducePriceVo;
    }

    public void setReducePriceVo(ReducePriceInfo reducePriceVo) {
        this.reducePriceVo = reducePriceVo;
    }
}
