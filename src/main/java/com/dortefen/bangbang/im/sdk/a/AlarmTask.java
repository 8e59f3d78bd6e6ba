/*
 * Callback that AlarmScheduler runs once a task's interval has elapsed.
 */
package com.dortefen.bangbang.im.sdk.a;

public interface AlarmTask {
	/**
	 * 定时回调
	 */
	public void onTrigger();
}
