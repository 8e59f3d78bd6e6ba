/*
 * Holds one comment for display, together with its replies and the UI flags for expanding them.
 * Text fields stay strings and are converted on demand: the like flag by comparison with "1", and
 * the reply count through the shared parse utility. Replies collect in a list created on first
 * use, and adding a batch can fill in a missing reply count from the batch size.
 */
package com.ralsavex.shortvideo.detail.vo;

import android.support.annotation.Keep;
import android.text.TextUtils;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 留言
 */
@Keep
public class CommentItemVo {

	/**
	 * String codes for showing more replies and for closing them again.
	 */
	public static final String COMMENT_SHOW_MORE = "1";
	public static final String COMMENT_CLOSE_MORE = "2";

	/**
	 * 点赞状态  1：已点赞
	 **/
	private String isLike;
	/*
	点赞个数
	* */
	private String likeCount;
	private String content;//评论内容
	private String portrait;//头像
	private String commenterName;//评论人
	private String uid;//评论用户id
	private String time;//评论时间
	private String commentId;//评论id
	private String videoId;//视频id
	private String commenterId;//评论人id
	private String replyCount;
	private String beReplyerId;
	private String parentCommentId;
	private String beReplyerName;
	private String rootCommentId;
	private String offset;
	/**
	 * A single nested reply kept apart from the childComments list; nothing in this class links
	 * the two.
	 */
	private CommentItemVo secondVideoCommentModel;
	private List<CommentItemVo> childComments;//子留言
	/**
	 * Has a getter only; the add methods below fill childComments, never this list.
	 */
	private List<CommentItemVo> secondInfoCommentModel;
	private int childAddCount;
	/**
	 * Starts true, so a new comment offers loading replies until a caller turns it off, while the
	 * child list starts hidden.
	 */
	private boolean needLoadMore = true;
	private boolean needShowChildRV = false;

	public String getIsLike() {
		return isLike;
	}

	/**
	 * Only the exact string "1" counts as liked; null, "0" or any other value reads as not liked.
	 */
	public boolean isLiked() {
		return "1".equals(isLike);
	}

	public void setIsLike(String isLike) {
		this.isLike = isLike;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getCommenterName() {
		return commenterName;
	}

	public void setCommenterName(String commenterName) {
		this.commenterName = commenterName;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getCommenterId() {
		return commenterId;
	}

	public void setCommenterId(String commenterId) {
		this.commenterId = commenterId;
	}

	public String getReplyCount() {
		return replyCount;
	}

	/**
	 * The string is parsed on every call, so a count changed later, including by
	 * addAllChildComment, is seen at once.
	 */
	public int getReplyCountInt() {
		return UtilRegistry.getParseUtil().parseInt(replyCount);
	}

	/**
	 * The load-more text needs more than one reply: a count of 1 gives false, 2 gives true.
	 */
	public boolean isNeedShowLoadMoreDesc() {
		int count = UtilRegistry.getParseUtil().parseInt(replyCount);
		return count > 1;
	}

	public void setReplyCount(String replyCount) {
		this.replyCount = replyCount;
	}

	public String getBeReplyerId() {
		return beReplyerId;
	}

	public void setBeReplyerId(String beReplyerId) {
		this.beReplyerId = beReplyerId;
	}

	public String getParentCommentId() {
		return parentCommentId;
	}

	public void setParentCommentId(String parentCommentId) {
		this.parentCommentId = parentCommentId;
	}

	public String getBeReplyerName() {
		return beReplyerName;
	}

	public void setBeReplyerName(String beReplyerName) {
		this.beReplyerName = beReplyerName;
	}

	public String getRootCommentId() {
		return rootCommentId;
	}

	public void setRootCommentId(String rootCommentId) {
		this.rootCommentId = rootCommentId;
	}

	public void setSecondVideoCommentModel(CommentItemVo secondVideoCommentModel) {
		this.secondVideoCommentModel = secondVideoCommentModel;
	}

	public CommentItemVo getSecondVideoCommentModel() {
		return secondVideoCommentModel;
	}

	public boolean isNeedShowChildRV() {
		return needShowChildRV;
	}

	public void setNeedShowChildRV(boolean needShowChildRV) {
		this.needShowChildRV = needShowChildRV;
	}
	public int getChildAddCount() {
		return childAddCount;
	}

	public void setChildAddCount(int childAddCount) {
		this.childAddCount = childAddCount;
	}

	public void setNeedLoadMore(boolean needLoadMore) {
		this.needLoadMore = needLoadMore;
	}

	public boolean isNeedLoadMore() {
		return needLoadMore;
	}

	public String getOffset() {
		return offset;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public List<CommentItemVo> getChildComments() {
		return childComments;
	}

	public List<CommentItemVo> getSecondInfoCommentModel() {
		return secondInfoCommentModel;
	}

	/**
	 * A null comment is ignored, and the list is created on the first real add, so
	 * getChildComments returns null until then.
	 */
	public void addChildComment(CommentItemVo comment) {
		if (comment != null) {
			if (childComments == null) {
				childComments = new ArrayList<>();
			}
			childComments.add(comment);

		}
	}
	/**
	 * A null batch changes nothing, but an empty batch still creates the list.
	 */
	public void addAllChildComment(List<CommentItemVo> comments) {
		if (comments != null) {
			if (childComments == null) {
				childComments = new ArrayList<>();
			}
			// Fills in the count only when none is known: with replyCount null, empty or "0" and a
			// batch of 3, it becomes "3". The size comes from this batch alone, taken before
			// appending, so earlier children are not counted; a non-zero count is left as it is.
			if ((TextUtils.isEmpty(replyCount)||"0".equals(replyCount)) && comments.size() > 0) {//无回复条数时用子留言数量
				replyCount = ""+comments.size();
			}
			childComments.addAll(comments);
		}
	}
	/**
	 * Stores the given reference, so the caller's list and this object share later adds; passing
	 * null makes the add methods start a new list.
	 */
	public void setChildComments(List<CommentItemVo> comments) {
		this.childComments = comments;
	}
}
