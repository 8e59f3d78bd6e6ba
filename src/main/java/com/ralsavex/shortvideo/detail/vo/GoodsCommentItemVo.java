/*
 * Serializable holder for a page of goods comments: the comment list plus an int hasMore value,
 * reached through plain getters and setters.
 */
package com.ralsavex.shortvideo.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsCommentItemVo implements Serializable {
	public static ChangeQuickRedirect changeQuickRedirect;

	private static final long serialVersionUID = 3673048171109035440L;
	private ArrayList<GoodsCommentVo> comments;
	/**
	 * An int, not a boolean; nothing in this class maps its values to meanings.
	 */
	private int hasMore;

	public ArrayList<GoodsCommentVo> getComments() {
		return comments;
	}

	public int getHasMore() {
		return hasMore;
	}

	public void setComments(ArrayList<GoodsCommentVo> comments) {
		this.comments = comments;
	}

	public void setHasMore(int hasMore) {
		this.hasMore = hasMore;
	}

}
