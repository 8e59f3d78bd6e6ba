package com.ralsavex.search.stats;

import android.os.SystemClock;

/**
 * Measures how long a page stays shown. start begins a stretch (a second start while running
 * restarts it), stop ends it and keeps its length in milliseconds until the next stop. A stop
 * without a running stretch measures nothing, so hasValidDuration is false after it.
 * Within a stretch, pause and resume mark when the page is hidden and shown again; the active time
 * of the stretch leaves the paused spans out.
 */
public class StayTimer {

    private final String name;
    private long startTime = -1L;
    private long duration = -1L;
    // Start of the running active span, -1 while paused or stopped.
    private long activeStartTime = -1L;
    // Active time of the running stretch before its current span.
    private long activeAccumulated = 0L;
    private long activeDuration = -1L;

    public StayTimer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
        activeStartTime = startTime;
        activeAccumulated = 0L;
    }

    /** Ends the current active span; does nothing while paused or stopped. */
    public void pause() {
        if (activeStartTime >= 0L) {
            activeAccumulated += SystemClock.elapsedRealtime() - activeStartTime;
            activeStartTime = -1L;
        }
    }

    /** Begins a new active span of the running stretch; does nothing while stopped or running. */
    public void resume() {
        if (startTime >= 0L && activeStartTime < 0L) {
            activeStartTime = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        if (startTime < 0L) {
            duration = -1L;
            activeDuration = -1L;
            return;
        }
        long now = SystemClock.elapsedRealtime();
        duration = now - startTime;
        activeDuration = activeAccumulated + (activeStartTime >= 0L ? now - activeStartTime : 0L);
        startTime = -1L;
        activeStartTime = -1L;
        activeAccumulated = 0L;
    }

    /**
     * True when the last stop ended a running stretch.
     */
    public boolean hasValidDuration() {
        return duration >= 0L;
    }

    /**
     * The length of the last measured stretch in milliseconds, or -1 when there is none.
     */
    public long getDuration() {
        return duration;
    }

    /** The same as hasValidDuration. */
    public boolean isValid() {
        return hasValidDuration();
    }

    /** The same as getDuration: the whole last stretch, paused spans included. */
    public long getStayTime() {
        return duration;
    }

    /**
     * The active time of the last measured stretch in milliseconds (paused spans left out), or -1
     * when there is none.
     */
    public long getActiveTime() {
        return activeDuration;
    }
}
