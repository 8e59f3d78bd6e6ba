/*
 * Creates TuikitLogSender instances from a log prefix and a tag. Both getLogger overloads build a
 * new sender on every call, so callers get a separate instance each time.
 */
package io.trtc.tuikit.atomicxcore.api.view;

import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

public abstract class ViewLoggerFactory {
    public static TuikitLogSender createLogger(String ownerName, String readPath, String logPrefix, String tag) {
        return new TuikitLogSender(logPrefix, tag);
    }

    /**
     * Forwards to createLogger, so the result matches createLogger for the same prefix and tag.
     */
    public static TuikitLogSender getLogger(String ownerName, String readPath, String logPrefix, String tag) {
        return createLogger(ownerName, readPath, logPrefix, tag);
    }

    public static TuikitLogSender getLogger(String logPrefix, String tag) {
        return new TuikitLogSender(logPrefix, tag);
    }
}
