package app.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Launches external map apps for route navigation. One shared instance; callers check on it
 * whether a map app is installed (RoutePlanFragment builds its app list this way).
 */
public class NavigationLauncher {
    /** Read by callers that ask the patch layer about this launcher's checks. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final NavigationLauncher INSTANCE = new NavigationLauncher();

    private NavigationLauncher() {
    }

    public static NavigationLauncher getInstance() {
        return INSTANCE;
    }
}
