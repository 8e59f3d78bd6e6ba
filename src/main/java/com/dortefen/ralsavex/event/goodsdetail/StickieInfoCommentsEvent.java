/*
 * Describes an operation on an item comment. It pairs an int operation type with an
 * OptInfoCommentsVo and the GoodCommentVo being acted on. The three are set independently, and
 * nothing here checks that they belong together.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;

public class StickieInfoCommentsEvent extends BaseEvent {
    /**
     * 操作类型
     */
    private int optType;

    /**
     * Null until setOptInfoCommentsVo is called.
     */
    private OptInfoCommentsVo optInfoCommentsVo;

    /**
     * The goodsCommentVo field and its accessors store the given object without copying it.
     */
    private GoodCommentVo goodsCommentVo;

    public GoodCommentVo getGoodsCommentVo() {
        return goodsCommentVo;
    }

    public void setGoodsCommentVo(GoodCommentVo goodsCommentVo) {
        this.goodsCommentVo = goodsCommentVo;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public OptInfoCommentsVo getOptInfoCommentsVo() {
        return optInfoCommentsVo;
    }

    public void setOptInfoCommentsVo(OptInfoCommentsVo optInfoCommentsVo) {
        this.optInfoCommentsVo = optInfoCommentsVo;
    }
}
