package com.ralsavex.base.permission;

import android.app.Activity;
import android.content.Context;

/**
 * Permission checks of a feature before it runs, under the names its callers use; the asking is
 * {@link PermissionManager}'s.
 */
public class FunctionPermissionChecker extends PermissionManager {

    private static volatile FunctionPermissionChecker instance;

    /** Granted: onGrant; a permission marked needBlock refused: onCancel. */
    public interface GrantListener extends PermissionGrantCallback {
    }

    /** Answer of a request that was not granted at once: doNext or onCancel. */
    public interface ContinueListener extends PermissionCallback {
    }

    public static FunctionPermissionChecker getInstance() {
        if (instance == null) {
            synchronized (FunctionPermissionChecker.class) {
                if (instance == null) {
                    instance = new FunctionPermissionChecker();
                }
            }
        }
        return instance;
    }

    public boolean hasPermission(Context context, PermissionValue value) {
        return checkPermission(context, value);
    }

    /** onGrant runs at once when everything is granted, else after the system's answer. */
    public void requestPermissionsWithListener(Activity activity, boolean checkFirst, PermissionValue[] values, GrantListener listener) {
        requestPermissions(activity, checkFirst, values, listener);
    }

    /**
     * @return true when every permission is granted already (the caller runs its action itself and
     * the listener is not called); otherwise the listener gets the system's answer
     */
    public boolean checkAndRun(Activity activity, ContinueListener listener, boolean checkFirst, PermissionValue... values) {
        return request(activity, listener, checkFirst, values);
    }
}
