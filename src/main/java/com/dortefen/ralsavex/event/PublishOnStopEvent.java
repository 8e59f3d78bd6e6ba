/*
 * Carries one boolean flag, set with setOnStop and read with isStop.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class PublishOnStopEvent extends BaseEvent{

	/**
	 * The field backs isStop and setOnStop despite its name, and it defaults to false.
	 */
	private boolean onResume;
	
	
	public boolean isStop() {
		return onResume;
	} 

	public void setOnStop(boolean onResume) {
		this.onResume = onResume;
	}

	
	
}
