package com.dortefen.ralsavex.event.comment;

/**
 * 隐藏评论
 */
public class CommentHideEvent extends BaseVoEvent {

}
