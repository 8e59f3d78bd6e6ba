// Stand-in for the Xiaomi push SDK (com.xiaomi, not served by any registry).
package com.xiaomi.channel.commonutils.misc;

/**
 * A periodic job for the scheduler d. Its id keys the job's future and the time of its last run,
 * so two jobs with one id cannot be scheduled together.
 */
public abstract class i implements Runnable {

    /** The job's id. */
    public abstract int a();
}
