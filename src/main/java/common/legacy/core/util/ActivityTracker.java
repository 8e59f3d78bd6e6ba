package common.legacy.core.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Follows the activity lifecycle: the top (last resumed) activity and how many are started, so
 * the app can tell whether it is in the foreground.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static volatile WeakReference<Activity> topActivity = new WeakReference<>(null);
    private static final AtomicInteger startedCount = new AtomicInteger();

    public static Activity getTopActivity() {
        return topActivity.get();
    }

    public static boolean isForeground() {
        return startedCount.get() > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount.incrementAndGet();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount.decrementAndGet() < 0) {
            startedCount.set(0);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (topActivity.get() == activity) {
            topActivity = new WeakReference<>(null);
        }
    }
}
