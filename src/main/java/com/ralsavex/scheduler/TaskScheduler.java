package com.ralsavex.scheduler;

import app.scheduler.ScheduledTask;
import app.scheduler.SchedulerProxy;

/**
 * The scheduler's entry point: a task is registered with SchedulerProxy, which runs it, and is
 * cancelled again by its tag (the task id it was built with).
 */
public class TaskScheduler {

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void register(ScheduledTask task) {
        SchedulerProxy.getInstance().register(task);
    }

    public void unregister(String tag) {
        SchedulerProxy.getInstance().unregisterById(tag);
    }
}
