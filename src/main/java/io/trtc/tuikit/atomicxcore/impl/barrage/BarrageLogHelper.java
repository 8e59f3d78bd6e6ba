/*
 * Writes send-response log lines through a TuikitLogSender. Both log and logMessage forward to
 * logResponse, which logs defaultMessage at the given level.
 */
package io.trtc.tuikit.atomicxcore.impl.barrage;

import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

public abstract class BarrageLogHelper {
    /**
     * Callers pass the same text as message and defaultMessage, so the logged line matches the
     * response text.
     */
    public static void logResponse(TuikitLogSender logSender, String message, String label, int level, String defaultMessage) {
        logSender.logAt(level, defaultMessage);
    }

    public static void log(TuikitLogSender logSender, String message, String label, int level, String defaultMessage) {
        logResponse(logSender, message, label, level, defaultMessage);
    }

    public static void logMessage(TuikitLogSender logSender, String message, String label, int level, String defaultMessage) {
        logResponse(logSender, message, label, level, defaultMessage);
    }
}
