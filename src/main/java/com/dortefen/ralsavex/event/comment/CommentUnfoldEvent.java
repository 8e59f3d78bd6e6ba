package com.dortefen.ralsavex.event.comment;

/**
 * 评论展开事件
 */
public class CommentUnfoldEvent extends BaseVoEvent {

}
