package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

/**
 * Asks the comment input of one detail page to open. id is the page id of the page that should
 * react; sendType 1 leaves a message to the seller, 2 replies to goodCommentVo. fromBottom marks a
 * request from the page's bottom bar.
 */
public class NotifyEditCommentEvent extends BaseEvent {

    private long id;

    private int sendType;

    private GoodCommentVo goodCommentVo;

    private boolean fromBottom;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public GoodCommentVo getGoodCommentVo() {
        return goodCommentVo;
    }

    public void setGoodCommentVo(GoodCommentVo goodCommentVo) {
        this.goodCommentVo = goodCommentVo;
    }

    public boolean isFromBottom() {
        return fromBottom;
    }

    public void setFromBottom(boolean fromBottom) {
        this.fromBottom = fromBottom;
    }
}
