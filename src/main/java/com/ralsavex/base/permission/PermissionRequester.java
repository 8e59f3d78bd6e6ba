package com.ralsavex.base.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission requests made straight from a page's activity. The page forwards its
 * onRequestPermissionsResult here, and the listener of that request code hears whether every
 * permission was granted. Results of request codes it did not make are ignored.
 */
public class PermissionRequester {

    public interface ResultListener {
        void onResult(boolean allGranted, String[] permissions, int[] grantResults);
    }

    private static volatile PermissionRequester instance;

    private final SparseArray<ResultListener> pending = new SparseArray<>();

    public static PermissionRequester getInstance() {
        if (instance == null) {
            synchronized (PermissionRequester.class) {
                if (instance == null) {
                    instance = new PermissionRequester();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the activity for permissions; the answer comes back through onRequestPermissionsResult.
     */
    public synchronized void request(Activity activity, int requestCode, String[] permissions, ResultListener listener) {
        if (activity == null || permissions == null || permissions.length == 0) {
            return;
        }
        if (listener != null) {
            pending.put(requestCode, listener);
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultListener listener;
        synchronized (this) {
            listener = pending.get(requestCode);
            pending.remove(requestCode);
        }
        if (listener == null) {
            return;
        }
        boolean allGranted = grantResults != null && grantResults.length > 0;
        if (allGranted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
        }
        listener.onResult(allGranted, permissions, grantResults);
    }
}
