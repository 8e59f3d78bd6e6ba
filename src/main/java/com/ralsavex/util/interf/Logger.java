/*
 * Declares info and error logging.
 */
package com.ralsavex.util.interf;

/**
 * Logger interface.
 */
public interface Logger {

    void logInfo(String tag, String message);

    void logError(String message, Throwable tr);

    /**
     * The tag is passed on as logError's message argument.
     */
    default void logException(String tag, Exception e) {
        logError(tag, e);
    }
}
