package com.dortefen.ralsavex.event.comment;

/**
 * 点赞的事件
 */
public class CommentPraiseEvent extends BaseVoEvent {

}
