/*
 * Declares running a FutureTask with a result Callback2, and a test on a Method.
 */
package com.ralsavex.util.interf;

import java.lang.reflect.Method;
import java.util.concurrent.FutureTask;

/**
 * Thread execution service.
 */

@Deprecated
public interface AsyncRunner {
    <T> void runAsync(FutureTask<T> task, Callback2<T> callback);

    boolean isCallable(Method method);
}
