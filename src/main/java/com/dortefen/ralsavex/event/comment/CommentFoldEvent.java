package com.dortefen.ralsavex.event.comment;

/**
 * 评论折叠事件
 */
public class CommentFoldEvent extends BaseVoEvent {

}
