package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetGoodDetailInfoEvent extends BaseEvent {
    private GoodsDetailVo goodVo;
    private String params;

    public GoodsDetailVo getGoodVo() {
        return goodVo;
    }

    public void setGoodVo(GoodsDetailVo goodVo) {
        this.goodVo = goodVo;
    }

    public String getParams() {
        return params;
    }
}
