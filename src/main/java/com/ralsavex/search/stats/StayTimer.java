package com.ralsavex.search.stats;

import android.os.SystemClock;

/**
 * Measures how long a page stays shown. start begins a stretch (a second start while running
 * restarts it), stop ends it and keeps its length in milliseconds until the next stop. A stop
 * without a running stretch measures nothing, so hasValidDuration is false after it.
 */
public class StayTimer {

    private final String name;
    private long startTime = -1L;
    private long duration = -1L;

    public StayTimer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startTime < 0L) {
            duration = -1L;
            return;
        }
        duration = SystemClock.elapsedRealtime() - startTime;
        startTime = -1L;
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
}
