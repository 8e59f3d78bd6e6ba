package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetGoodDetailInfoEvent extends BaseEvent {
    private GoodsDetailVo goodVo;
    private Map<String, String> params;

    public GoodsDetailVo getGoodVo() {
        return goodVo;
    }

    public void setGoodVo(GoodsDetailVo goodVo) {
        this.goodVo = goodVo;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
