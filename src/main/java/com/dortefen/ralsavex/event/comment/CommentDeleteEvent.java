package com.dortefen.ralsavex.event.comment;

/**
 * 点删除按钮的事件
 */
public class CommentDeleteEvent extends BaseVoEvent {

}
