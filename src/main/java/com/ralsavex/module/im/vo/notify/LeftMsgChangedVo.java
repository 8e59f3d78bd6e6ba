/*
 * Carries a comment id and a status string for a left-message change, with plain getters and
 * setters and no parsing of either value.
 */
package com.ralsavex.module.im.vo.notify;

import androidx.annotation.Keep;

@Keep
public class LeftMsgChangedVo {

    private String commentId;

    private String status;

    public String getCommentId() {
        return commentId;
    }

    public String getStatus() {
        return status;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
