/*
 * Carries one comment deletion: the comment id, its list position, the CommentDeleter result and
 * the removed comment object. Each is set on its own and may be null or 0 if its setter never
 * runs.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import app.info.request.CommentDeleter;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

public class DelCommentEvent extends BaseEvent {

    private long commentId;
    /**
     * Stays 0 if setPosition is never called.
     */
    private int position;

    private CommentDeleter.DelCommentResult delCommentResult;

    private GoodCommentVo mDelCommentVo;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public CommentDeleter.DelCommentResult getDelCommentResult() {
        return delCommentResult;
    }

    public GoodCommentVo getDelCommentVo() {
        return mDelCommentVo;
    }

    public void setDelCommentResult(CommentDeleter.DelCommentResult delCommentResult) {
        this.delCommentResult = delCommentResult;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Stores the value that getDelCommentVo returns, even though the setter and getter have
     * different names.
     */
    public void setDelComment(GoodCommentVo delCommentVo) {
        this.mDelCommentVo = delCommentVo;
    }

    @Override
    public String toString() {
        // Leaves out the deleted comment object.
        final StringBuilder sb = new StringBuilder("DelCommentEvent{");
        sb.append("commentId=").append(commentId);
        sb.append(", position=").append(position);
        sb.append(", delCommentResult=").append(delCommentResult);
        sb.append('}');
        return sb.toString();
    }
}
