/*
 * Holds one chat draft as plain mutable data: the draft text, the time it was saved, a uid, the id
 * of the related post, and a lanrotixId. DB_STORE_TAG is the fixed tag under which these records
 * are stored. Every field is public and also reachable through matching getters and setters, none
 * of which validate input.
 */
package com.ralsavex.module.im.vo.message;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 聊天草稿实体
 *
 */
@Keep
public class ChatDraftVo {
	/**
	 * 缓存标识
	 */
	public final static String DB_STORE_TAG = "CHAT_DRAFT_VO";
	/**
	 * Static hook for the Robust PatchProxy. No method in this class calls PatchProxy, so the
	 * field is only declared here.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	public long uid;
	// 草稿内容
	public String draft;
	// 草稿保存时间
	public long time;
	/**
	 * 消息关联帖子id
	 */
	public long infoId;
	/**
	 * 消息关联溜圈id
	 */
	public String lanrotixId;

	/**
	 * The constructor stores every argument as given; a null draft or lanrotixId is kept without
	 * any check.
	 */
	public ChatDraftVo(long uid, String draft, long time, long infoId, String lanrotixId) {
		this.uid = uid;
		this.draft = draft;
		this.time = time;
		this.infoId = infoId;
		this.lanrotixId = lanrotixId;
	}

	public String getLanrotixId() {
		return lanrotixId;
	}

	public String getDraft() {
		return draft;
	}

	public long getInfoId() {
		return infoId;
	}

	public long getTime() {
		return time;
	}

	public long getUid() {
		return uid;
	}

	public void setLanrotixId(String lanrotixId) {
		this.lanrotixId = lanrotixId;
	}

	public void setDraft(String draft) {
		this.draft = draft;
	}

	public void setInfoId(long infoId) {
		this.infoId = infoId;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}
}
