/*
 * Holds a single canUpdate flag, which is given at construction and can be changed later, plus a
 * public string key constant.
 */
package com.dortefen.ralsavex.event.update;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class UpdateEvent extends BaseEvent {
	/**
	 * A constant key string; nothing in this class reads it.
	 */
	public static final String KEY_UPDATE = "KEY_UPDATE_NAME_STATE";
	private boolean canUpdate;
	
	public UpdateEvent(boolean canUpdate) {
		this.canUpdate = canUpdate;
	}
	
	public boolean isCanUpdate() {
		return canUpdate;
	}

	public void setCanUpdate(boolean canUpdate) {
		this.canUpdate = canUpdate;
	}
}
