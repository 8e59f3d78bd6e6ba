/*
 * Worker thread that drains a queue of j jobs for its owner f until f.c becomes true. Each polled
 * job is stored in f.f, sent to f.b as message 0, run through b(), and then sent as message 1.
 * When a poll times out and f.e is positive, f.a() is called instead.
 */
package com.xiaomi.channel.commonutils.misc;

import android.os.Message;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

class f$a extends Thread {
    private final LinkedBlockingQueue<j> b_3;
    final f a;

    public f$a(f owner) {
        super("PackageProcessor");
        this.b_3 = new LinkedBlockingQueue();
        this.a = owner;
    }

    public void a(j job) {
        this.b_3.add(job);
    }

    @Override
    public void run() {
        // The poll timeout in seconds is f.e when positive and 1 otherwise. It is read once, at
        // thread start.
        int timeout = 1;
        if(this.a.e > 0) {
            timeout = this.a.e;
        }

        while(!this.a.c) {
            try {
                this.a.f = this.b_3.poll(timeout, TimeUnit.SECONDS);
                if(this.a.f != null) {
                    Message message = this.a.b.obtainMessage(0, this.a.f);
                    this.a.b.sendMessage(message);
                    this.a.f.b();
                    message = this.a.b.obtainMessage(1, this.a.f);
                    this.a.b.sendMessage(message);
                } else if(this.a.e > 0) {
                    this.a.a();
                }
            } catch (InterruptedException e) {
                // An interrupt is only logged and the loop continues, so only f.c ends the thread.
                com.xiaomi.channel.commonutils.logger.b.a(e);
            }
        }

    }
}
