package app.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Owner of the launch step that asks the server for the current configuration version
 * (ConfigVersionRequest, answered by {@link ConfigVersionCallback}).
 */
public final class ConfigVersionSync {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ConfigVersionSync() {
    }
}
