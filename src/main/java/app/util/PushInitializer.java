package app.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Owner of the push start-up step: LaunchActivityController builds the push configuration and
 * starts the push SDK under this class's hot-patch entry.
 */
public final class PushInitializer {

    public static ChangeQuickRedirect changeQuickRedirect;

    private PushInitializer() {
    }
}
