/*
 * Receives the alarm broadcast and hands it to the owning AlarmScheduler, which then checks every
 * registered task.
 */
package com.dortefen.bangbang.im.sdk.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/* package */class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();

        // Any other action is ignored.
        if ("com.dortefen.bangbang.im.sdk.alarm.Alarm.ACTION_ALARM".equals(action)) {
            owner.notifyTasks();
        }
    }

    /**
     * Set once at construction; the scheduler passes itself in when it registers the receiver.
     */
    final AlarmScheduler owner;

    AlarmReceiver(AlarmScheduler owner) {
        this.owner = owner;
    }
}
