package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import java.util.Map;

/**
 * Loads the detail of an item: sent with the request params (setParams: "infoId", "from", "extra"
 * and an optional "metric") and setReload, whether this is a reload of an item already shown;
 * answered with getGoodsDetailVo(), the item's detail (null when it could not be loaded).
 */
public class GoodsDetailLoadEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private Map<String, String> params;
    private boolean reload;
    private GoodsDetailVo goodsDetailVo;

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }

    public boolean isReload() {
        return reload;
    }

    public void setGoodsDetailVo(GoodsDetailVo goodsDetailVo) {
        this.goodsDetailVo = goodsDetailVo;
    }

    public GoodsDetailVo getGoodsDetailVo() {
        return goodsDetailVo;
    }
}
