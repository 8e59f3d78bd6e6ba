/*
 * Receives a ScheduledTask's time-up, cancel and finish events.
 */
package com.ralsavex.scheduler;

import app.scheduler.ScheduledTask;

public interface ICallback {
    void onTimeUp(ScheduledTask timedTask);

    void onCancel(ScheduledTask timedTask);

    void onFinish(ScheduledTask timedTask);
}
