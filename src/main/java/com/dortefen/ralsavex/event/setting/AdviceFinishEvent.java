/*
 * Holds the system's reply text, the reply's time as a long, and the UserFeedBackVo that the reply
 * belongs to. All three are read and written through plain accessors on a BaseEvent subclass.
 */
package com.dortefen.ralsavex.event.setting;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

public class AdviceFinishEvent extends BaseEvent {
	
	//系统回信
	private String mSystemReply;
	//系统回信的时间
	private long mSystemTime;
	/**
	 * Null until setUserFeedBackVo is called, because the field has no initial value.
	 */
	private UserFeedBackVo mUserFeedBackVo;
	
	
	public UserFeedBackVo getUserFeedBackVo() {
		return mUserFeedBackVo;
	}

	public void setUserFeedBackVo(UserFeedBackVo userFeedBackVo) {
		this.mUserFeedBackVo = userFeedBackVo;
	}

	public String getSystemReply() {
		return mSystemReply;
	}

	public void setSystemReply(String systemReply) {
		this.mSystemReply = systemReply;
	}

	public long getSystemTime() {
		return mSystemTime;
	}

	public void setSystemTime(long systemTime) {
		this.mSystemTime = systemTime;
	}
}
