/*
 * Describes one repeating timer: its id, its interval and its loop limit, plus counters that
 * advance on each firing. It implements TimerListener itself and forwards each callback to the
 * wrapped listener, so SchedulerProxy drives the counters while callers get notified.
 */
package com.ralsavex.timer;

import android.os.Bundle;

public class TimedTask implements TimerListener {

    // multi-thread seen as single-thread
    private static int sequence = 1;

    private String id;

    /**
     * Delay between firings; setIntervalMillis keeps it above zero.
     */
    private long intervalMillis;

    /**
     * 0 means no loop
     * -1 means infinite loop
     * >0 N times
     */
    private int maxLoops;

    private TimerListener listener;

    /**
     * data container
     */
    private Bundle bundle;

    /**
     * may be used in listener
     * will be override after reset
     */
    private long lastTimeUp = 0;

    /**
     * start from 0
     */
    private int currentLoop = 0;

    /**
     * Loop limit: 0 means no loop, -1 means endless, and a value above 0 means that many firings.
     */
    private boolean paused = false;

    /**
     * auto-generate id if param {@code id} is null or empty
     *
     * @param id             (auto-generated if null or empty)
     */
    public TimedTask(String id, long intervalMillis, int maxLoops, TimerListener listener) {
        setId(id);
        setIntervalMillis(intervalMillis);
        setMaxLoops(maxLoops);
        setListener(listener);
    }

    /**
     * Zeroes the counters and empties the bundle but keeps the id, interval, limit and listener.
     */
    public void reset() {
        this.lastTimeUp = 0;
        this.currentLoop = 0;
        if (bundle != null) {
            bundle.clear();
        }
    }

    /**
     * With maxLoops 3 the task is finished after the third onTimeUp, when currentLoop reaches 3;
     * with -1 it is never finished.
     */
    public boolean isFinished() {
        return currentLoop >= maxLoops && maxLoops != -1;
    }


    public TimedTask setListener(TimerListener listener) {
        this.listener = listener;
        return this;
    }

    public int getMaxLoops() {
        return maxLoops;
    }

    /**
     * Normalises the limit: -1 stays endless, positive values stay as given, and 0 or any other
     * negative becomes 0.
     */
    public TimedTask setMaxLoops(int maxLoops) {
        if (maxLoops == -1) {
            this.maxLoops = -1;
        } else if (maxLoops > 0) {
            this.maxLoops = maxLoops;
        } else {
            this.maxLoops = 0;
        }
        return this;
    }

    public String getId() {
        return id;
    }

    public TimedTask setId(String id) {
        // A null or empty id is replaced by one built from the current time and an increasing
        // counter, so generated ids differ within one process.
        this.id = (id != null && !id.isEmpty()) ? id : "ACTION_ALARM_" + System.currentTimeMillis() + "_" + sequence++;
        return this;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public TimedTask setIntervalMillis(long intervalMillis) {
        // A zero or negative interval falls back to 60000 ms.
        this.intervalMillis = intervalMillis > 0 ? intervalMillis : 60 * 1000;
        return this;
    }

    @Override
    public void onTimeUp(TimedTask timedTask) {
        if (listener != null) {
            // The listener runs before the counter advances, so inside onTimeUp the current firing
            // is not yet counted.
            listener.onTimeUp(this);
        }
        currentLoop++;
        lastTimeUp = System.currentTimeMillis();
    }

    @Override
    public void onCancel(TimedTask timedTask) {
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    @Override
    public void onFinish(TimedTask timedTask) {
        if (listener != null) {
            listener.onFinish(this);
        }
    }

    @Override
    public String toString() {
        return super.toString() + " id=" + id + " currentLoop=" + currentLoop + " maxLoop=" + maxLoops;
    }
}
