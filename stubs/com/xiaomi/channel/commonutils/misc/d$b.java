// Stand-in for the Xiaomi push SDK (com.xiaomi, not served by any registry).
package com.xiaomi.channel.commonutils.misc;

/**
 * Runs one scheduled job between two hooks: a() before each run and b() after it. Both do nothing
 * here; subclasses add to them.
 */
class d$b implements Runnable {
    final i c;

    d$b(i job) {
        this.c = job;
    }

    void a() {
    }

    void b() {
    }

    @Override
    public void run() {
        this.a();
        this.c.run();
        this.b();
    }
}
