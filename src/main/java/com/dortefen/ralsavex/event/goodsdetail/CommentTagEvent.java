/*
 * Event for adding a tag to a reply, holding the reply id, 0 until set, and the tag string, null
 * until set.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;

/**
 * 添加标签事件
 */
public class CommentTagEvent extends BaseEvent {
	
	private long replyId;
	private String tag;
	public long getReplyId() {
		return replyId;
	}
	public void setReplyId(long replyId) {
		this.replyId = replyId;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	
}
