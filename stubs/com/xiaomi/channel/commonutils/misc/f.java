// Stand-in for the Xiaomi push SDK (com.xiaomi, not served by any registry).
package com.xiaomi.channel.commonutils.misc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs jobs one at a time, in the order queued, on its own worker thread (f$a). The handler b
 * calls a job's a() before (message 0) and c() after (message 1) its b() on the main thread.
 * With a positive keep-alive e the worker stops after e idle seconds, and the next job queued
 * starts a new one; with 0 the worker keeps running.
 */
public class f {
    final Handler b;
    /** Set to stop the current worker's loop. */
    volatile boolean c;
    /** Idle seconds before the worker stops; 0 keeps it running. */
    final int e;
    /** The job the worker is running now. */
    volatile j f;
    private f$a d;

    public f() {
        this(0);
    }

    public f(int keepAliveSeconds) {
        this.e = keepAliveSeconds;
        this.b = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                j job = (j) msg.obj;
                if (msg.what == 0) {
                    job.a();
                } else if (msg.what == 1) {
                    job.c();
                }
            }
        };
    }

    /**
     * Queues a job, starting a worker first when none is running.
     */
    public synchronized void a(j job) {
        if (this.d == null) {
            this.c = false;
            this.d = new f$a(this);
            this.d.start();
        }
        this.d.a(job);
    }

    /**
     * Called by the worker when its keep-alive ran out with nothing queued: it ends the worker's
     * loop, so the next job starts a new worker.
     */
    synchronized void a() {
        this.c = true;
        this.d = null;
    }
}
