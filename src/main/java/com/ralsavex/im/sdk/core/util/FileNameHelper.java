package com.ralsavex.im.sdk.core.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out the local (client) ids of messages made on this device. Ids start from the current
 * time in milliseconds and only grow, so two calls never give the same id, even within one
 * millisecond, and later messages get larger ids.
 */
public final class FileNameHelper {

    private static final AtomicLong LAST = new AtomicLong();

    private FileNameHelper() {
    }

    public static long getMsgId() {
        while (true) {
            long last = LAST.get();
            long next = Math.max(last + 1, System.currentTimeMillis());
            if (LAST.compareAndSet(last, next)) {
                return next;
            }
        }
    }
}
