package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.CommentLabelVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class CommentLabelEvent extends RequestEvent {
    private String orderId;
    private int labelCount;
    private int score;
    private CommentLabelVo commentLabel;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public CommentLabelVo getCommentLabel() {
        return commentLabel;
    }

    public void setCommentLabel(CommentLabelVo commentLabel) {
        this.commentLabel = commentLabel;
    }
}
