package common.legacy.core.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Owner of the step that registers {@link ActivityTracker} on the application.
 */
public final class ActivityTrackerRegistrar {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityTrackerRegistrar() {
    }
}
