/*
 * Holds one scheduled task's state for AlarmScheduler: the callback, its minimum gap in
 * milliseconds, and the time it last ran, which the scheduler updates after each trigger.
 */
package com.dortefen.bangbang.im.sdk.a;

class AlarmEntry {
    /**
     * 最后一次任务被执行的时间
     */
    private long lastTime;

    /**
     * 任务执行的时间间隔
     */
    private final long interval;

    /**
     * 定时回调监听器
     */
    private AlarmTask task;

    /**
     * lastTime starts as the registration time, so a task first runs one interval after
     * registering, not at once.
     */
    public AlarmEntry(long lastTime, long interval, AlarmTask task) {
        super();
        this.lastTime = lastTime;
        this.interval = interval;
        this.task = task;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getInterval() {
        return interval;
    }

    public AlarmTask getTask() {
        return task;
    }

}
