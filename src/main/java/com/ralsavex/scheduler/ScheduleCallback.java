package com.ralsavex.scheduler;

/**
 * Told about a ScheduleTask: each time its interval is up, when it is cancelled, and when it has
 * run all its rounds.
 */
public interface ScheduleCallback {

    void onTimeUp(ScheduleTask task);

    void onCancel(ScheduleTask task);

    void onFinish(ScheduleTask task);
}
