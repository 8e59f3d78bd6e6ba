package com.ralsavex.module.coreutils.interf;

import java.lang.reflect.Method;
import java.util.concurrent.FutureTask;

/**
 * Thread helpers. UtilExport.THREAD holds the shared instance.
 */
public interface ThreadUtil {

    /** Whether the method is marked to run on the main thread. */
    boolean isWorkInMainThread(Method method);

    /** Runs the task in the background and hands its result to resultCall. */
    <T> void workAtBackground(FutureTask<T> task, IResult<T> resultCall);
}
