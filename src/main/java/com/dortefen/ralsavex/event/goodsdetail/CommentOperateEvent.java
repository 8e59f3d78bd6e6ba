/*
 * Event for a click on a comment action. It pairs the comment with the related goods message and
 * an integer operation type, and all three are plain fields set and read through accessors.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsCommentVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsMessageVo;

/**
 * 评价回复---点击事件
 */
public class CommentOperateEvent extends BaseEvent {
	
	/**
	 * 评论
	 */
	private GoodsCommentVo comment;
	/**
	 * 关联的商品
	 */
	private GoodsMessageVo operation;
	/**
	 * 评论的操作类型
	 */
	private int optType;
	
	public int getOptType() {
		return optType;
	}

	public void setOptType(int optType) {
		this.optType = optType;
	}

	public GoodsCommentVo getComment() {
		return comment;
	}

	public void setComment(GoodsCommentVo comment) {
		this.comment = comment;
	}

	public GoodsMessageVo getOperation() {
		return operation;
	}

	public void setOperation(GoodsMessageVo operation) {
		this.operation = operation;
	}
	
	
	
}
