/*
 * Event for opening a comment author's profile. It holds the author's uid and the comment id, both
 * strings that stay null until they are set.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;

/**
 * 查看评论中的头像  跳转到用户的个人信息事件
 */
public class CommentAuthorEvent extends BaseEvent {
	private String uid;
	private String commentId;


	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUid() {
		return uid;
	}

}
