/*
 * Wraps Android runtime permission checks behind a callback interface, so callers learn whether to
 * proceed, wait for the system prompt, or stop. requestPermission reports through IPermission, and
 * IPermissionImpl merges grant and denial into a single finish() call.
 */
package com.dortefen.ralsavex.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class PermissionProxy {
    /**
     * True on API 23 and later, where runtime permissions apply; below that every request is
     * reported as granted without asking.
     */
    public static final boolean UP_M = Build.VERSION.SDK_INT > 22;

    public static PermissionProxy getDefault() {
        // Returns a new instance on each call; the class holds no fields.
        return new PermissionProxy();
    }

    public void requestPermission(Activity activity, String permission, int permissionCode, IPermission iPermission) {
        if (activity == null) return;
        if (UP_M) {
            if (checkPermission(permission)) {
                if (iPermission != null)
                    iPermission.permissionGranted();
                return;
            } else {
                // When the system suggests showing a rationale, no prompt is raised and the caller
                // gets permissionDenied. This check and the request below are made for
                // READ_PHONE_STATE.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
                    if (iPermission != null) {
                        iPermission.permissionDenied();
                    }
                    return;
                }
                if (iPermission != null)
                    iPermission.permissionRequest();
            }
            // The result arrives later in the activity's onRequestPermissionsResult, tagged with
            // permissionCode; no callback fires here for it.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, permissionCode);
        } else {
            if (iPermission != null)
                iPermission.permissionGranted();
        }
    }

    public boolean checkPermission(String permission) {
        boolean result = false;
        // Checked against the application-wide AppUtils.context, not the calling activity.
        if (ActivityCompat.checkSelfPermission(AppUtils.context, permission) == PackageManager.PERMISSION_GRANTED) {
            result = true;
        }
        return result;
    }

    public interface IPermission {
        void permissionRequest();

        void permissionGranted();

        void permissionDenied();
    }

    /**
     * Adapter in which both grant and denial end in finish(), and permissionRequest does nothing.
     */
    public abstract static class IPermissionImpl implements IPermission {
        @Override
        public void permissionRequest() {
        }

        @Override
        public void permissionGranted() {
            finish();
        }

        @Override
        public void permissionDenied() {
            finish();
        }

        public abstract void finish();
    }
}
