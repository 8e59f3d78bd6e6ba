/*
 * Broadcast receiver that AlarmScheduler registers while tasks exist. Each broadcast with the
 * alarm action makes the scheduler run checkTasks.
 */
package com.dortefen.ralsavex.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AlarmReceiver extends BroadcastReceiver {
	final AlarmScheduler scheduler;

	private AlarmReceiver(AlarmScheduler scheduler) {
		super();
		this.scheduler = scheduler;
	}

	/**
	 * The tag only tells this constructor apart from the private one and is not used; the
	 * scheduler passes null.
	 */
	AlarmReceiver(AlarmScheduler scheduler, AlarmConstructorTag tag) {
		this(scheduler);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null && "com.dortefen.ralsavex.alarm.Alarm.ACTION_ALARM".equals(intent.getAction())) {
			scheduler.checkTasks();
		}
	}
}
