package infra.platform.debug.tools.core.log;

import app.log.ZLog;

/**
 * Log of the X-Ray preview (3D model and highlight rendering).
 */
public final class XRayLogger {

    private XRayLogger() {
    }

    public static void log(String message) {
        ZLog.debug(message);
    }
}
