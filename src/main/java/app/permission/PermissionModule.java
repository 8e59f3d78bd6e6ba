package app.permission;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Entry class of the permission module; the checks themselves are in SystemPermissionChecker.
 */
public class PermissionModule {
    // Read by callers; this class itself adds no patch hooks.
    public static ChangeQuickRedirect changeQuickRedirect;

    private PermissionModule() {
    }
}
