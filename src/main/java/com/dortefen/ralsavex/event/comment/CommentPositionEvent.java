/*
 * Event for a scroll of the comment list, exposing the current position read-only.
 */
package com.dortefen.ralsavex.event.comment;

/**
 * 评论列表滚动的事件
 */
public class CommentPositionEvent extends BaseVoEvent {
    /**
     * 当前的position
     */
    private int position;

    public int getPosition() {
        return position;
    }

}
