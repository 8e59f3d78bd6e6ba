package com.dortefen.ralsavex.event.comment;

/**
 * 评论置顶事件
 */
public class CommentTopEvent extends BaseVoEvent {

}
