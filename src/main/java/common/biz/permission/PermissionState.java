package common.biz.permission;

import app.permission.SystemPermissionChecker;
import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * Permission state for reports: whether a permission may be used in a usage scene.
 */
public final class PermissionState {

    private PermissionState() {
    }

    /**
     * True when the system has granted the permission (location also needs location services on)
     * and the scene policy allows it for usageScene.
     */
    public static boolean isGranted(String permission, String usageScene) {
        return SystemPermissionChecker.INSTANCE.isPermissionGranted(
                UtilExport.APP.getApplicationContext(), usageScene, permission);
    }
}
