/*
 * Declares running a FutureTask in the background with an IResult callback, plus a per-Method
 * main-thread check.
 */
package com.ralsavex.util.interf;

import java.lang.reflect.Method;
import java.util.concurrent.FutureTask;

@Deprecated
public interface ThreadUtil {
    <T> void workAtBackground(FutureTask<T> task, final IResult<T> closure);
    boolean isWorkInMainThread(final Method method);
}
