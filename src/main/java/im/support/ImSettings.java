package im.support;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Process-wide settings of the IM SDK.
 */
public final class ImSettings {
    /**
     * Read by callers that inline this class's lookups.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The device id sent at login: null until the first login works it out, then kept for the
     * life of the process.
     */
    public static String deviceId;

    private ImSettings() {
    }
}
