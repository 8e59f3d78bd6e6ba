package com.dortefen.cache.download;

import android.os.AsyncTask;
import android.os.SystemClock;

/**
 * Base of the download tasks: takes URLs, reports progress in percent and ends with success or
 * failure. Its timer keeps a task running for at least MIN_RUN_MILLIS from startTimer, so a progress
 * display has time to show.
 */
public abstract class DownloadAsyncTaskBase extends AsyncTask<String, Integer, Boolean> {

    public static final long MIN_RUN_MILLIS = 1000;

    /** The current percentage, 0 to 100. */
    protected int mProgress;
    /** The percentage with its fraction, summed from the chunks written. */
    protected float mProgressLong;
    private long mTimerStart = -1;

    /** Starts the minimum-run timer. */
    protected void startTimer() {
        mTimerStart = SystemClock.elapsedRealtime();
    }

    /** True from startTimer until MIN_RUN_MILLIS have passed; false when the timer never started. */
    protected boolean timerIsRunning() {
        return mTimerStart >= 0 && SystemClock.elapsedRealtime() - mTimerStart < MIN_RUN_MILLIS;
    }

    /** Publishes the percentage to onProgressUpdate, clamped to 0..100. */
    protected void computeProgress(int percent) {
        publishProgress(Math.max(0, Math.min(100, percent)));
    }
}
