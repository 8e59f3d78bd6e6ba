package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;

import java.util.Map;

/**
 * Asks, before buying, whether an item already has an order: sent with the params "infoId" and
 * "tt", answered with getCheckWhosVo(), the order state of the item (null when the request failed).
 */
public class CheckOrderExistEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private Map<String, String> params;
    private CheckWhosVo checkWhosVo;

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setCheckWhosVo(CheckWhosVo checkWhosVo) {
        this.checkWhosVo = checkWhosVo;
    }

    public CheckWhosVo getCheckWhosVo() {
        return checkWhosVo;
    }
}
