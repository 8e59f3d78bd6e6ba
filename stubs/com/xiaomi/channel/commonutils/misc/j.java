// Stand-in for the Xiaomi push SDK (com.xiaomi, not served by any registry).
package com.xiaomi.channel.commonutils.misc;

/**
 * A job for the serial processor f. b() does the work on the processor's worker thread; a() and
 * c() run on the main thread just before and just after it, and do nothing unless overridden.
 */
public abstract class j {

    public void a() {
    }

    public abstract void b();

    public void c() {
    }
}
