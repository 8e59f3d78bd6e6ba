/*
 * Holds the outcome of a cancel request: whether it succeeded, the uid it concerned and an int
 * index, all through plain accessors.
 */
package com.dortefen.ralsavex.event.setting;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class CancelMaskEvent extends BaseEvent {
	private boolean isCancelSuccess;
	private String uid;
	/**
	 * Defaults to 0 when never set, so an unset index reads the same as a real index of 0.
	 */
	private int index;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public boolean isCancelSuccess() {
		return isCancelSuccess;
	}

	public void setIsCancelSuccess(boolean isCancelSuccess) {
		this.isCancelSuccess = isCancelSuccess;
	}
}
