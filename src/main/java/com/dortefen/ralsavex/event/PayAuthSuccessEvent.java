/*
 * Reports a pay-authorisation result through the public success flag and keeps its own copy of the
 * callback given to setCallBack.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

public class PayAuthSuccessEvent extends BaseEvent{

	private IEventCallBack mCallback;
	public boolean success;

	/**
	 * Drops only the local reference and leaves whatever the superclass stored.
	 */
	public void clearCallback() {
		mCallback = null;
	}

	@Override
	public void setCallBack(IEventCallBack callback) {
		super.setCallBack(callback);
		// Set after the superclass call, so both hold the same callback.
		mCallback = callback;
	}
}
