/*
 * Logging and tracing contract: logs take a message or throwable, traces take parameters, a type
 * or a throwable, plus an HTTP trace.
 */
package com.ralsavex.module.push.core;

import java.util.Map;

public interface ZZLogInterface {
    void log(String tag, String msg);

    void log(String tag, Throwable throwable);

    void trace(String tag, Map<String, String> params);

    void trace(String tag, String type);

    void trace(String tag, Throwable throwable);

    void httpTrace(String requestType, Throwable throwable);
}
