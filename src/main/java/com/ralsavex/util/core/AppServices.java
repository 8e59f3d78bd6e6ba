package com.ralsavex.util.core;

import com.ralsavex.util.interf.DeviceUtil;

import java.util.concurrent.ExecutorService;

import app.util.impl.ThreadDispatcher;
import app.util.impl.UtilRegistry;

/**
 * The shared utility implementations under the name the network log and category cache use: every
 * accessor of {@link UtilRegistry}, plus the thread pool and the network-state util.
 */
public final class AppServices extends UtilRegistry {

    private AppServices() {
    }

    /**
     * The pool the registered ThreadUtil runs its background tasks on.
     */
    public static ExecutorService getThreadPool() {
        return ThreadDispatcher.executor;
    }

    /**
     * Network state comes from the device util.
     */
    public static DeviceUtil getNetUtil() {
        return getDeviceUtil();
    }
}
