package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

/**
 * Saves the goods draft kept from before login.
 */
public class GoodsDraftEvent extends BaseEvent {

    private GoodsVo goodsVo;

    public GoodsVo getGoodsVo() {
        return goodsVo;
    }

    public void setGoodsVo(GoodsVo goodsVo) {
        this.goodsVo = goodsVo;
    }
}
