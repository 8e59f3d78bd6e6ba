/*
 * Carries the selected preference ids as one string, together with a success flag.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 设置用户偏好Event
 */
public class SetPreferenceEvent extends BaseEvent {

	private String ids;
	
	/**
	 * Starts false and is written by setIsSuccess.
	 */
	private boolean isSuccess = false;

	public String getIds() {
		return this.ids;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(boolean success) {
		isSuccess = success;
	}

}
