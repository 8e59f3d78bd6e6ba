/*
 * Message of type 6 carrying goods id, title, picture, price and metric. It also carries two raw
 * strings, written through a MessageVoWrapperGoodsInfo built over the record.
 */
package com.ralsavex.im.sdk.core.model.message;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperGoodsInfo;

/**
 * 物品消息
 */
public class GoodsMessage extends BaseMessage {

    private String goodsId;

    private String goodsTitle;

    private String goodsPic;

    private String goodsPrice;

    /**
     * Copied into the record as the goods price cent value, while goodsPrice goes into the plain
     * price slot.
     */
    private String goodsPrice_f;

    /**
     * Hides the base class field of the same name, so the overriding setMetric below fills only
     * this one.
     */
    private String metric;

    private String comBtnRaw;

    private String hunterRaw;

    @Override
    public MessageVo toMessageVo() {
        MessageVo vo = super.toMessageVo();
        vo.setType( 6 );
        vo.setGoodsId( goodsId );
        vo.setGoodsPic( goodsPic );
        vo.setGoodsPrice( goodsPrice );
        vo.setGoodsPriceCent( goodsPrice_f );
        vo.setGoodsTitle( goodsTitle );
        // The base call above copied its own metric field, which this class's setMetric leaves
        // untouched, so the caller's value reaches the record as goods metric.
        vo.setGoodsMetric( metric );

        MessageVoWrapperGoodsInfo wrapper = MessageVoWrapperGoodsInfo.getInstance( vo );
        // A null wrapper leaves comBtnRaw and hunterRaw out of the record, but the record is still
        // returned.
        if (wrapper != null) {
            wrapper.setComBtnRaw( comBtnRaw );
            wrapper.setHunterRaw( hunterRaw );
        }
        return vo;
    }

    public void setHunterRaw(String hunterRaw) {
        this.hunterRaw = hunterRaw;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsPrice_f(String goodsPrice_f) {
        this.goodsPrice_f = goodsPrice_f;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setComBtnRaw(String comBtnRaw) {
        this.comBtnRaw = comBtnRaw;
    }
}
