/*
 * Event for submitting a comment, carrying an id, an integer send type, the typed text and a
 * comment object, each filled by its setter and read back unchanged.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsCommentVo;

/**
 * 添加 评论 事件
 */
public class CommentContentEvent extends BaseEvent {
	
	private long id;

	private int sendType;

	/**
	 * Raw text that is neither trimmed nor checked here, so a null or empty value reaches the
	 * handler as given.
	 */
	private String commentContent;
	
	private GoodsCommentVo comment;

	public GoodsCommentVo getComment() {
		return comment;
	}

	public void setComment(GoodsCommentVo comment) {
		this.comment = comment;
	}

	public int getSendType() {
		return sendType;
	}

	public void setSendType(int sendType) {
		this.sendType = sendType;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}
	
}
