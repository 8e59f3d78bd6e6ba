/*
 * Reports whether saving the chosen preferences worked, through one boolean flag.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 偏好选择成功Event
 */
public class PreferenceChooseOkEvent extends BaseEvent {

	/**
	 * Starts false, so the result reads as failed unless the sender sets it.
	 */
	private boolean updatePreferenceOk = false;

	public boolean isUpdatePreferenceOk() {
		return updatePreferenceOk;
	}

	public void setUpdatePreferenceOk(boolean updatePreferenceOk) {
		this.updatePreferenceOk = updatePreferenceOk;
	}
}
