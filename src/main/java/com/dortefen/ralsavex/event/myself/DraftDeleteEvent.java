/*
 * Holds a draft id and a delete message as two independent strings, each null until its setter
 * runs; nothing ties them together.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 删除草稿箱草稿
 */
public class DraftDeleteEvent extends BaseEvent{

	private String draftid;//草稿id
	private String delMsg;//删除消息

	public String getDelMsg() {
		return delMsg;
	}

	public String getDraftid() {
		return draftid;
	}

	public void setDelMsg(String delMsg) {
		this.delMsg = delMsg;
	}

	public void setDraftid(String draftid) {
		this.draftid = draftid;
	}
	
}
