/*
 * Event holding comment items in a list that starts empty; the setter swaps in the caller's list
 * reference, so passing null replaces that default.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.CommentItemVo2;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论信息列表
 */
public class CommentListEvent extends BaseEvent {
	List<CommentItemVo2> commentItems = new ArrayList<>();

	public void setCommentItems(List<CommentItemVo2> commentItems) {
		this.commentItems = commentItems;
	}
}
