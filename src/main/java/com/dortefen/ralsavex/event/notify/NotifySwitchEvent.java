package com.dortefen.ralsavex.event.notify;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.Map;

/**
 * Updates one of the user's notify settings with the given params; result is true once the server
 * accepted it, and resultCode is 1 on success, -1 on a refusal and -2 on a network error.
 */
public class NotifySwitchEvent extends BaseEvent {
	private Map<String, String> params;
	private boolean result;
	private int resultCode;

	public Map<String, String> getParams() {
		return params;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public boolean getResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public int getResultCode() {
		return resultCode;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
}
