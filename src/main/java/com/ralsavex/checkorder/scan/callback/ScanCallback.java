package com.ralsavex.checkorder.scan.callback;

import android.app.Activity;

import com.ralsavex.checkorder.scan.ExpressNumberCallback;

import java.lang.ref.WeakReference;

/**
 * Handed to the host's scanner: passes the scanned express number on to the callback while the
 * page that started the scan is still alive. Both are held weakly so a slow scan keeps no page.
 */
public class ScanCallback {
    private final WeakReference<Activity> activityRef;
    private final WeakReference<ExpressNumberCallback> callbackRef;

    public ScanCallback(Activity activity, ExpressNumberCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callbackRef = new WeakReference<>(callback);
    }

    /** The page that asked for the scan, while it is alive. */
    public Activity getActivity() {
        return activityRef.get();
    }

    public void onScanResult(String result) {
        Activity activity = activityRef.get();
        ExpressNumberCallback callback = callbackRef.get();
        if (activity == null || activity.isFinishing() || callback == null) {
            return;
        }
        callback.onExpressNumberResult(result);
    }
}
