/*
 * Takes a caller's frame from a fresh Throwable's stack, clamping an index past the end to the
 * last frame.
 */
package com.dortefen.ralsavex.support.zlog.collector;

/**
 * 使用JVM层面的线程栈来获取信息
 */
public class ThreadCollector implements IStackCollector {

    @Override
    public IStackInfo getStackInfo(int logLevel, int callStackIndex) {
        StackTraceElement[] array = new Throwable().getStackTrace();

        // Example: with 5 frames, index 8 gives array[4].
        int index = callStackIndex < array.length ? callStackIndex : array.length - 1;
        StackTraceElement stackTrace = array[index];
        return new StackTraceInfo(stackTrace);
    }
}
