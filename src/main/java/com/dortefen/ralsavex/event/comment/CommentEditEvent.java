/*
 * Event for editing a comment, holding the item id, an integer event type, the reply id and the
 * comment object, each filled through its own setter.
 */
package com.dortefen.ralsavex.event.comment;

import com.dortefen.ralsavex.vo.goodsdetail.GoodsCommentVo;

public class CommentEditEvent extends BaseVoEvent {

    private long infoId;

    /**
     * Plain int code with no constants here, so its meaning is not fixed by this class.
     */
    private int eventType;

    private long replyId;

    private GoodsCommentVo comment;

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public long getReplyId() {
        return replyId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public void setComment(GoodsCommentVo comment) {
        this.comment = comment;
    }
}
