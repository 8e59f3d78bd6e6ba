/*
 * Holds three response values, collectCount, isShowPopup and respText, with plain getters and
 * setters and no logic of its own.
 */
package com.ralsavex.shortvideo.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class GoodsVideoCommentResultVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	private int collectCount;
	/**
	 * An int flag; nothing in this class maps its values to meanings.
	 */
	private int isShowPopup;
	private String respText;

	public int getCollectCount() {
		return this.collectCount;
	}

	public int getIsShowPopup() {
		return this.isShowPopup;
	}

	public String getRespText() {
		return this.respText;
	}

	public void setCollectCount(int collectCount) {
		this.collectCount = collectCount;
	}

	public void setIsShowPopup(int isShowPopup) {
		this.isShowPopup = isShowPopup;
	}

	public void setRespText(String respText) {
		this.respText = respText;
	}
}
