package com.ralsavex.scheduler;

import app.scheduler.ScheduledTask;

/**
 * A timed task of the app's scheduler (app.scheduler.SchedulerProxy runs it by its tag): every
 * intervalMillis, for times rounds (-1: without end), its ScheduleCallback is told the time is up.
 * A task that is not enabled lets its rounds pass without telling the callback of them.
 */
public class ScheduleTask extends ScheduledTask {

    private boolean enabled = true;

    public ScheduleTask(String tag, long intervalMillis, int times, final ScheduleCallback callback) {
        super(tag, intervalMillis, times, null);
        if (callback != null) {
            setCallback(new ICallback() {
                @Override
                public void onTimeUp(ScheduledTask timedTask) {
                    if (enabled) {
                        callback.onTimeUp(ScheduleTask.this);
                    }
                }

                @Override
                public void onCancel(ScheduledTask timedTask) {
                    callback.onCancel(ScheduleTask.this);
                }

                @Override
                public void onFinish(ScheduledTask timedTask) {
                    callback.onFinish(ScheduleTask.this);
                }
            });
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ScheduleTask setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
