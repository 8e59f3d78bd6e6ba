package com.dortefen.ralsavex.lib.log.interceptor;

import com.dortefen.ralsavex.lib.log.core.LogInterceptor;

/**
 * The debug build's interceptor: prefixes each line with the name of the thread that logged it.
 */
public class DebugInterceptor implements LogInterceptor {

    @Override
    public String intercept(int level, String tag, String message) {
        return "[" + Thread.currentThread().getName() + "] " + message;
    }
}
