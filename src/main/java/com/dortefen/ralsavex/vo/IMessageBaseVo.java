/*
 * Declares getter and setter pairs for a message's text content and title, its long id and time,
 * and its int type.
 */
package com.dortefen.ralsavex.vo;

public interface IMessageBaseVo {
	
	public String getMessageContent();
	public String getMessageTitle();
	public long getMessageId();
	public int getMessageType();
	public long getMessageTime();
	
	public void setMessageContent(String content);
	public void setMessageTitle(String title);
	public void setMessageId(long id);
	public void setMessageType(int type);
	public void setMessageTime(long time);
}
