package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class AddGoodsEvent extends BaseEvent {
    private GoodsVo goodsVo;
    private GoodsVo respGoodsVo;
    private int code;

    public GoodsVo getGoodsVo() {
        return goodsVo;
    }

    public void setGoodsVo(GoodsVo goodsVo) {
        this.goodsVo = goodsVo;
    }

    public GoodsVo getRespGoodsVo() {
        return respGoodsVo;
    }

    public void setRespGoodsVo(GoodsVo respGoodsVo) {
        this.respGoodsVo = respGoodsVo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
