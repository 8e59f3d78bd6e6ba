/*
 * Carries a count fixed at construction, since there is no setter, plus a preference key constant
 * whose value equals its own name.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 与我相关的气泡提示
 */
public class AboutMyNotifyEvent extends BaseEvent {
	// sp key 上次是否提示过与我相关
	public static final String KEY_FOR_LAST_NOTIFY_STATE = "KEY_FOR_LAST_NOTIFY_STATE";
	/**
	 * This default of 1 applies only when the no-argument constructor is used.
	 */
	private int count = 1;

	public AboutMyNotifyEvent() {
	}

	public AboutMyNotifyEvent(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}
}
