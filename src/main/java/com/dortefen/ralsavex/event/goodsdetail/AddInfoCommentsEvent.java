/*
 * Paged event for adding a comment to an item. It carries the request parameter map plus the
 * comment id, an integer send type, the parent and quoted comments, the sender's group role and a
 * punishment alert object. The setters store these values and the getters return them unchanged,
 * and no field is checked or derived.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.event.message.PagedEvent;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsCommentVo;
import com.ralsavex.uilib.vo.UserPunishVo;

import java.util.Map;

/**
 * 添加商品评论信息
 */
public class AddInfoCommentsEvent extends PagedEvent {

	/**
	 * 请求参数
	 */
	private Map<String, String> params;

	/**
	 * Primitive long, so it reads 0 until setCommentId is called.
	 */
	private long commentId;

	private int sendType;

	private GoodsCommentVo parentComment;

	private String groupRole;//群聊身份

	private UserPunishVo alertWinInfo;

	public String getGroupRole() {
		return groupRole;
	}

	public void setGroupRole(String groupRole) {
		this.groupRole = groupRole;
	}

	/**
	 * 回复目标评论
	 */
	private GoodsCommentVo quotedComment;

	public Map<String, String> getParams() {
		return params;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public long getCommentId() {
		return commentId;
	}

	public void setCommentId(long commentId) {
		this.commentId = commentId;
	}

	public int getSendType() {
		return sendType;
	}

	public void setSendType(int sendType) {
		this.sendType = sendType;
	}
	
	/**
	 * Prints only the params map, so the other fields never appear in logs built from this string.
	 */
	@Override
	public String toString() {
		return "AddInfoCommentsToGoodsEvent{" +
				"params=" + params +
				'}';
	}

	public GoodsCommentVo getParentComment() {
		return parentComment;
	}

	public void setParentComment(GoodsCommentVo parentComment) {
		this.parentComment = parentComment;
	}

	public GoodsCommentVo getQuotedComment() {
		return quotedComment;
	}

	public void setQuotedComment(GoodsCommentVo quotedComment) {
		this.quotedComment = quotedComment;
	}

	public UserPunishVo getAlertWinInfo() {
		return alertWinInfo;
	}

	public void setAlertWinInfo(UserPunishVo alertWinInfo) {
		this.alertWinInfo = alertWinInfo;
	}
}
