/*
 * Wraps a callable so that any exception it throws is printed and swallowed, and the Future then
 * yields null instead of failing.
 */
package com.webank.normal.thread;

import java.util.concurrent.Callable;

final class SafeCallable<T> implements Callable<T> {
    final Callable<T> callable;

    SafeCallable(Callable<T> callable) { this.callable = callable; }

    @Override
    public T call() {

        try {
            return callable.call();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }
}
