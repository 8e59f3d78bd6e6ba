/*
 * Scheduled task that d creates for a job. Its b() writes the current time under this job's key in
 * d's preferences, and its a() only calls the parent's a().
 */
package com.xiaomi.channel.commonutils.misc;

class e extends d$b {
    final d b;
    final String a;

    e(d manager, i job, String key) {
        super(job);
        this.b = manager;
        this.a = key;
    }

    @Override
    void a() {
        super.a();
    }

    @Override
    void b() {
        this.b.e.edit().putLong(this.a, System.currentTimeMillis()).commit();
    }
}
