package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import java.util.Map;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class GoodsDetailEvent extends RequestEvent {
    private GoodsDetailVo goodsDetail;
    private GoodsDetailVo goodsDetailVo;
    /** The request parameters the page sets; the module sends them as they are. */
    public Map<String, String> params;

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

    public Map<String, String> getParams() {
        return params;
    }
}
