/*
 * Represents one row of a goods comment list, which may be a real comment, a reply, or a
 * placeholder row such as a header, a load failure, a see-all link or a loading item. getType
 * picks the row kind from commentType and from whether toComments is set, so one class serves
 * every row. clone copies the row and gives the copy its own clone of the nested reply. The JSON
 * key settop is read into optType, which isStickie tests.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GoodCommentVo implements Cloneable {

	/**
	 * Row kinds returned by getType. NORMAL and REPLY are never taken from commentType; they are
	 * derived from toComments. The values 3 to 6 come straight from commentType.
	 */
	public  static final int GOODS_COMMENT_NORMAL = 1;
	public  static final int GOODS_COMMENT_REPLY = 2;
	public  static final int GOODS_COMMENT_FAIL = 3;
	public  static final int GOODS_COMMENT_SEE_ALL = 4;
	public  static final int GOODS_COMMENT_HEADER = 5;
	public static final int GOODS_COMMENT_LOAD = 6;
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * getType ignores the values 1 and 2 here and looks at toComments instead; only 3 to 6 in this
	 * field change the row kind.
	 */
	public int commentType; // 1表示评价,2表示回复


	@Override
	public Object clone() {
		// PatchProxy answers first; a supported result is returned as is, without building a copy.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33044, new Class[0], Object.class);
		if (result.isSupported) {
			return result.result;
		}
		try {
			// super.clone copies every field shallowly, which would leave both rows sharing one
			// toComments object, so the reply is cloned separately below.
			GoodCommentVo o = (GoodCommentVo) super.clone();
			if(toComments!=null){
				o.toComments=(GoodReplyCommentVo)toComments.clone();
			}
			return o;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * Gson fills optType from the JSON key settop; isStickie treats 1 as pinned and any other
	 * value, including the default 0, as not pinned.
	 */
	@SerializedName("settop")
	private int optType; // 置顶
	private int isCredited;
	private double nowPrice;   //商品现价

	private long uid;
	private String fromNickName;
	private String toNickName;
	private String portrait;
	private long infoId;
	private String pics;
	private String title;
	private long commentsId;
	private String content;
	private long fromUid;
	private long toUid;
	private long time;
	private int commentCount;

	private String headerWords;     // 标签的内容
	private String fromUserGroupRole;
	private String toUserGroupRole;
	/**
	 * A non-null value makes getType report REPLY unless commentType selects one of the
	 * placeholder kinds.
	 */
	private GoodReplyCommentVo toComments;
	private String labeltext;

	public String getLabeltext() {
		return labeltext;
	}

	public void setLabeltext(String labeltext) {
		this.labeltext = labeltext;
	}

	public String getFromUserGroupRole() {
		return fromUserGroupRole;
	}

	public String getToUserGroupRole() {
		return toUserGroupRole;
	}

	public GoodReplyCommentVo getToComments() {
		return toComments;
	}

	public void setToUserGroupRole(String toUserGroupRole) {
		this.toUserGroupRole = toUserGroupRole;
	}

	public void setFromUserGroupRole(String fromUserGroupRole) {
		this.fromUserGroupRole = fromUserGroupRole;
	}

	public void setToComments(GoodReplyCommentVo toComments) {
		this.toComments = toComments;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public boolean isStickie(){
		return optType == 1;
	}


	public int getOptType() {
		return optType;
	}

	public void setOptType(int optType) {
		this.optType = optType;
	}

	public int getIsCredited() {
		return isCredited;
	}

	public void setIsCredited(int isCredited) {
		this.isCredited = isCredited;
	}

	public double getNowPrice() {
		return nowPrice;
	}

	public void setNowPrice(double nowPrice) {
		this.nowPrice = nowPrice;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getFromNickName() {
		return fromNickName;
	}

	public void setFromNickName(String fromNickName) {
		this.fromNickName = fromNickName;
	}

	public String getToNickName() {
		return toNickName;
	}

	public void setToNickName(String toNickName) {
		this.toNickName = toNickName;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public long getInfoId() {
		return infoId;
	}

	public void setInfoId(long infoId) {
		this.infoId = infoId;
	}

	public String getPics() {
		return pics;
	}

	public void setPics(String pics) {
		this.pics = pics;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getCommentsId() {
		return commentsId;
	}

	public void setCommentsId(long commentsId) {
		this.commentsId = commentsId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getFromUid() {
		return fromUid;
	}

	public void setFromUid(long fromUid) {
		this.fromUid = fromUid;
	}

	public long getToUid() {
		return toUid;
	}

	public void setToUid(long toUid) {
		this.toUid = toUid;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getHeaderWords() {
		return headerWords;
	}

	public void setHeaderWords(String headerWords) {
		this.headerWords = headerWords;
	}

	/**
	 * Placeholder kinds take precedence over toComments. For example, commentType 5 gives HEADER
	 * even with toComments set, commentType 1 with toComments set gives REPLY, and commentType 2
	 * with toComments null gives NORMAL.
	 */
	public int getType() {
		if (commentType == GOODS_COMMENT_HEADER) {
			return GOODS_COMMENT_HEADER;
		} else if (commentType == GOODS_COMMENT_FAIL) {
			return GOODS_COMMENT_FAIL;
		} else if (commentType == GOODS_COMMENT_SEE_ALL) {
			return GOODS_COMMENT_SEE_ALL;
		} else if(commentType == GOODS_COMMENT_LOAD) {
			return GOODS_COMMENT_LOAD;
		} else if(toComments == null) { //评论类型
			return GOODS_COMMENT_NORMAL;
		} else {//回复
			return GOODS_COMMENT_REPLY;
		}
	}

	@Override
	public String toString() {
		// The dump covers the identity, user, goods and content fields only; commentType,
		// toComments, optType and the label and role fields are left out, so rows of different
		// kinds can print alike.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33043, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return "GoodCommentVo{"
				+ "uid=" + uid
				+ ", fromNickName='" + fromNickName + '\''
				+ ", toNickName='" + toNickName + '\''
				+ ", portrait='" + portrait + '\''
				+ ", infoId=" + infoId
				+ ", pics='" + pics + '\''
				+ ", title='" + title + '\''
				+ ", nowPrice=" + nowPrice
				+ ", commentsId=" + commentsId
				+ ", fromUid=" + fromUid
				+ ", toUid=" + toUid
				+ ", time=" + time
				+ ", content='" + content + '\''
				+ '}';
	}
}
