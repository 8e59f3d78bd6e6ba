/*
 * Runs recurring jobs on one background thread and remembers across process restarts when each job
 * last ran. A lazily created singleton holds a one-thread scheduled executor, a map from job id to
 * its future, and the "mipush_extra" preferences, where e records each run under "last_job_time"
 * plus the id. Scheduling computes the first delay from that stored time, so a job rescheduled
 * soon after a run waits out the rest of its interval.
 */
package com.xiaomi.channel.commonutils.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class d {
    private ScheduledThreadPoolExecutor b = null;
    private SparseArray<ScheduledFuture> c = null;
    SharedPreferences e;
    /**
     * Lock that guards the future map c.
     */
    private Object d = null;
    private static volatile d a;

    private d(Context context) {
        this.b = new ScheduledThreadPoolExecutor(1);
        this.c = new SparseArray();
        this.d = new Object();
        this.e = context.getSharedPreferences("mipush_extra", 0);
    }

    private static String a(int jobId) {
        return "last_job_time" + jobId;
    }

    /**
     * Double-checked locking on the volatile field. Only the context from the first call is used
     * to open the preferences.
     */
    public static d a(Context context) {
        if(a == null) {
            synchronized(d.class) {
                if(a == null) {
                    a = new d(context);
                }
            }
        }

        return a;
    }

    private ScheduledFuture a(i job) {
        synchronized(this.d) {
            return this.c.get(job.a());
        }
    }

    public void a(Runnable runnable, int delay) {
        this.b.schedule(runnable, delay, TimeUnit.SECONDS);
    }

    public boolean a(i job, int interval, int delay) {
        boolean started = false;
        // A job whose id already has a stored future is not scheduled again, and false is
        // returned.
        if(job != null && this.a(job) == null) {
            String key = a(job.a());
            e task = new e(this, job, key);
            long lastTime = this.e.getLong(key, 0L);
            // Math.abs keeps elapsed positive even when the stored time lies in the future.
            long elapsed = Math.abs(System.currentTimeMillis() - lastTime) / 1000L;
            // The first run waits out the rest of the interval since the last recorded run
            int initialDelay = delay;
            // Example: with interval 3600, delay 10 and a last run 600 s ago, 600 < 3590, so the
            // first run waits 3000 s. If the last run was 3595 s ago, the given delay of 10 is
            // used. With no stored time, lastTime is 0, elapsed is huge, and the delay applies.
            if(elapsed < interval - delay) {
                initialDelay = (int)(interval - elapsed);
            }

            ScheduledFuture future = this.b.scheduleAtFixedRate(task, initialDelay, interval, TimeUnit.SECONDS);
            synchronized(this.d) {
                this.c.put(job.a(), future);
                started = true;
            }
        }

        return started;
    }
}
