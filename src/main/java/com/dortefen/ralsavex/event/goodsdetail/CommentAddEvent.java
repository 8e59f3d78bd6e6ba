/*
 * Event for adding a follow-up comment, holding an id, an integer send type, the comment object
 * and an anonymity flag.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsCommentVo;

/**
 * 添加附加评论事件
 */
public class CommentAddEvent extends BaseEvent {
	
	private long id;

	private int sendType;
	
	private GoodsCommentVo comment;
	
	/**
	 * False by default, so a comment is sent as not anonymous unless setAnonymous(true) is called.
	 */
	private boolean anonymous = false;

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

	public boolean isAnonymous() {
		return anonymous;
	}

	public void setAnonymous(boolean anonymous) {
		this.anonymous = anonymous;
	}
}
