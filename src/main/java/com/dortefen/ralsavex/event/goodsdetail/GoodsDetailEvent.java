package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class GoodsDetailEvent extends RequestEvent {
    private GoodsDetailVo goodsDetail;
    private GoodsDetailVo goodsDetailVo;
    private String params;

    public GoodsDetailVo getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(GoodsDetailVo goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public GoodsDetailVo getGoodsDetailVo() {
        return goodsDetailVo;
    }

    public void setGoodsDetailVo(GoodsDetailVo goodsDetailVo) {
        this.goodsDetailVo = goodsDetailVo;
    }

    public String getParams() {
        return params;
    }
}
