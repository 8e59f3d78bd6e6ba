package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import java.util.Map;

/**
 * Loads the detail of an item: sent with the request params (a(Map): "infoId", "from", "extra"
 * and an optional "metric") and a(boolean), whether this is a reload of an item already shown;
 * answered with c(), the item's detail (null when it could not be loaded).
 */
public class g extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private Map<String, String> params;
    private boolean reload;
    private GoodsDetailVo goodsDetailVo;

    public void a(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> b() {
        return params;
    }

    public void a(boolean reload) {
        this.reload = reload;
    }

    public boolean a() {
        return reload;
    }

    public void a(GoodsDetailVo goodsDetailVo) {
        this.goodsDetailVo = goodsDetailVo;
    }

    public GoodsDetailVo c() {
        return goodsDetailVo;
    }
}
