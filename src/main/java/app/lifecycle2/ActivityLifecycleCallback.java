package app.lifecycle2;

import android.app.Activity;
import android.os.Bundle;

/**
 * App-wide activity callbacks registered through UtilExport.LIFECYCLE. Besides the usual activity
 * steps it reports whether a start is the first of the app (isFirst), whether a stop leaves no
 * activity started (isLast), and when the whole app goes to the foreground or background. Every
 * method does nothing here; a listener overrides the ones it needs.
 */
public abstract class ActivityLifecycleCallback {

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity, boolean isFirst) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity, boolean isLast) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onAppForeground(Activity activity) {
    }

    public void onAppBackground(Activity activity) {
    }
}
