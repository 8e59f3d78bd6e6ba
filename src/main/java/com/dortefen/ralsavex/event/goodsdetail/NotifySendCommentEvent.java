package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

/**
 * Sent by a detail page's comment input when the user submits: id is the page id of the page that
 * should send it, sendType 1 is a message to the seller and 2 a reply to goodCommentVo, and
 * commentContent the trimmed text typed.
 */
public class NotifySendCommentEvent extends BaseEvent {

    private long id;

    private int sendType;

    private String commentContent;

    private GoodCommentVo goodCommentVo;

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

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public GoodCommentVo getGoodCommentVo() {
        return goodCommentVo;
    }

    public void setGoodCommentVo(GoodCommentVo goodCommentVo) {
        this.goodCommentVo = goodCommentVo;
    }
}
