package app.infra.util.log.impl.output;

import app.log.ZLog;

/**
 * Log of the X-Ray preview (3D model and highlight rendering).
 */
public final class XRayLogger {

    private XRayLogger() {
    }

    public static void info(String message) {
        ZLog.info(message);
    }

    /** A problem the preview recovered from (e.g. a fallback to the static picture); warn level (40). */
    public static void warn(String message) {
        ZLog.afterLevel(40, message);
    }
}
