package lib.core.publish.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Holds when the current publish flow started: the publish dialog sets startTime when it is
 * created and clears it when it is destroyed. Null means no flow is timed.
 */
public final class PublishTimeRecorder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final PublishTimeRecorder INSTANCE = new PublishTimeRecorder();

    /** Start of the current publish flow in epoch milliseconds, or null. */
    public static Long startTime;

    private PublishTimeRecorder() {
    }

    /**
     * Milliseconds since the flow started, or -1 when no flow is timed.
     */
    public static long elapsedMillis() {
        Long start = startTime;
        return start == null ? -1 : System.currentTimeMillis() - start;
    }
}
