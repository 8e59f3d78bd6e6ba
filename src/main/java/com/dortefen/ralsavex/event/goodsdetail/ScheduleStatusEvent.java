package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

/**
 * Carries a goods detail with its schedule status and times; CamelInfoDetailFragment binds them to its countdown.
 */
public class ScheduleStatusEvent extends BaseEvent {

    private GoodsDetailVo goodsDetailVo;

    public GoodsDetailVo getGoodsDetailVo() {
        return goodsDetailVo;
    }

    public void setGoodsDetailVo(GoodsDetailVo goodsDetailVo) {
        this.goodsDetailVo = goodsDetailVo;
    }
}
