/*
 * Keeps the most recent items in a bounded, synchronized list, wrapping each one as an a$a with
 * code 0. c() hands back the whole list and starts a fresh one.
 */
package com.xiaomi.channel.commonutils.stats;

import java.util.LinkedList;

public class a {
    private LinkedList<a$a> a_10 = new LinkedList();

    public static a a() {
        return a$a.d;
    }

    /**
     * Runs after every add, so a single removal keeps the size at 100 or less by dropping the
     * oldest entry.
     */
    private void d() {
        if(this.a_10.size() > 100) {
            this.a_10.removeFirst();
        }

    }

    public synchronized void a(Object o) {
        this.a_10.add(new a$a(0, o));
        this.d();
    }

    public synchronized int b() {
        return this.a_10.size();
    }

    public synchronized LinkedList<a$a> c() {
        // Returns the live list rather than a copy, and the caller owns it from then on.
        LinkedList events = this.a_10;
        this.a_10 = new LinkedList();
        return events;
    }
}
