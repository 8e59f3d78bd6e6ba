package com.dortefen.ralsavex.event.goodsdetail;

import java.util.Map;

/**
 * Adds a comment (or a reply) to an item: sent with the request params (setParams, holding the
 * comment's "content"), answered with the new comment's id (getCommentId()), the state getState()
 * (0 or 1: added, -1: refused with the error data getErrorData(), -2: network failure).
 */
public class AddGoodsCommentEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private Map<String, String> params;
    private long commentId;
    private int state;
    private String errorData;

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setErrorData(String errorData) {
        this.errorData = errorData;
    }

    public String getErrorData() {
        return errorData;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
