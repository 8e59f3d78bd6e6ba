/*
 * Holds a success flag, a UserFeedBackVo and a content string on a BaseEvent subclass, each read
 * and written through plain accessors.
 */
package com.dortefen.ralsavex.event.setting;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

public class AdviceEvent extends BaseEvent {
	
	private boolean isSuccess;
	/**
	 * Package-private, unlike the other fields, so classes in this package can reach it directly
	 * as well as through the accessors.
	 */
	UserFeedBackVo message;
	private String mContent;
	
	public String getmContent() {
		return mContent;
	}

	public void setmContent(String mContent) {
		this.mContent = mContent;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public UserFeedBackVo getMessage() {
		return message;
	}

	public void setMessage(UserFeedBackVo message) {
		this.message = message;
	}

}
