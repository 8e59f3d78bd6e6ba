package com.dortefen.ralsavex.event.comment;

/**
 * 回复按钮的事件
 */
public class CommentReplyEvent extends BaseVoEvent {

}
