/*
 * Holds one task's callback, its fixed interval in milliseconds and the time it was registered or
 * last fired. checkTasks compares that time against the current time.
 */
package com.dortefen.ralsavex.alarm;

/**
 * 保存着要监听的一个任务
 */
class AlarmTask {
    /**
     * 任务开始的时间
     */
    private long startTime;
    /**
     * 间隔时间
     */
    private final long interval;
    /**
     * 到期后进行通知的监听器
     */
    private AlarmCallback listener;

    public AlarmTask(long startTime, long interval, AlarmCallback listener) {
        this.startTime = startTime;
        this.interval = interval;
        this.listener = listener;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * After each firing the start time moves to that tick's time, so the next interval counts from
     * there.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getInterval() {
        return interval;
    }

    public AlarmCallback getListener() {
        return listener;
    }

}
