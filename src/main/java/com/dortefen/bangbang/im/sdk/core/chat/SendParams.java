/*
 * Mutable holder of one outgoing message's sender, receiver, text, id, time and extras, read by
 * SendMessageProxy's send paths.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * 错误处理：
 * 		1、toUid 不能为空
 * 		2、toUname 不能为空
 * 		3、text 不能为空
 * 		4、msgId 不能为 0
 */
public class SendParams {
	/**
	 * At zero or below, resolveFromUid uses the logged-in user's id instead.
	 */
	private long fromUid;
	/**
	 * When null or empty, resolveFromName uses the logged-in user's name.
	 */
	private String fromName;
	private long toUid;
	private String toName;
	private String text;
	/**
	 * At zero or below, fillMessageFromParams takes TimeUtil.now() instead, but sendText and
	 * sendCustom reject zero before that.
	 */
	private long msgId;
	/**
	 * Starts empty; setExtras replaces the map itself.
	 */
	private Map extras = new HashMap();
	/**
	 * At zero or below, the stored message time becomes System.currentTimeMillis().
	 */
	private long time;
	
	public SendParams() { }
	
	public long getFromUid() {
		return fromUid;
	}

	public String getFromName() {
		return fromName;
	}
	
	public long getToUid() {
		return toUid;
	}
	
	public String getToName() {
		return toName;
	}
	
	public String getText() {
		return text;
	}
	
	public long getMsgId() {
		return msgId;
	}
	
	public Map getExtras() {
		return extras;
	}
	
	public long getTime() {
		return time;
	}

	public void setFromUid(long fromUid) {
		this.fromUid = fromUid;
	}

	public void setExtras(Map extras) {
		this.extras = extras;
	}

	public void setToUid(long toUid) {
		this.toUid = toUid;
	}

	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}

	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setToName(String toName) {
		this.toName = toName;
	}

	public void setText(String text) {
		this.text = text;
	}
}
