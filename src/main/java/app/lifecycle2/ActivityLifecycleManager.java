package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.LifecycleUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's activity lifecycle, watched once through the application's activity callbacks and
 * handed to the {@link ActivityLifecycleCallback}s registered here. It counts started activities:
 * the first start brings the app to the foreground, the stop that leaves none started sends it to
 * the background. It also remembers the last created activity and the one in front.
 */
public class ActivityLifecycleManager implements LifecycleUtil, Application.ActivityLifecycleCallbacks {

    private final List<ActivityLifecycleCallback> callbacks = new ArrayList<>();
    private boolean initialized;
    private int startedCount;
    @Nullable
    private WeakReference<Activity> lastActivity;
    @Nullable
    private WeakReference<Activity> foregroundActivity;

    /**
     * Starts watching the application's activities; later calls do nothing. Registering a
     * callback calls it too, so it runs once the application context is available.
     */
    @Override
    public synchronized void init() {
        if (initialized) {
            return;
        }
        Context context = UtilExport.APP.getApplicationContext();
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
            initialized = true;
        }
    }

    /** Adds the callback (once); returns how many callbacks are registered. */
    @Override
    public int registerActivityLifecycleCallback(@NonNull ActivityLifecycleCallback callback) {
        init();
        synchronized (callbacks) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            return callbacks.size();
        }
    }

    /** Removes the callback; returns how many callbacks are left. */
    @Override
    public int unregisterActivityLifecycleCallback(@NonNull ActivityLifecycleCallback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
            return callbacks.size();
        }
    }

    @Override
    public boolean isAppForeground() {
        return startedCount > 0;
    }

    @Nullable
    @Override
    public Activity getLastActivity() {
        return lastActivity == null ? null : lastActivity.get();
    }

    @Nullable
    @Override
    public Activity getForegroundActivity() {
        return foregroundActivity == null ? null : foregroundActivity.get();
    }

    /** The activity's class name and identity hash, e.g. "MainActivity@1a2b3c"; "" for null. */
    @NonNull
    @Override
    public String getActivityUniqueTag(@Nullable Activity activity) {
        if (activity == null) {
            return "";
        }
        return activity.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(activity));
    }

    private ActivityLifecycleCallback[] snapshot() {
        synchronized (callbacks) {
            return callbacks.toArray(new ActivityLifecycleCallback[0]);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        lastActivity = new WeakReference<>(activity);
        for (ActivityLifecycleCallback callback : snapshot()) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        boolean isFirst = startedCount++ == 0;
        for (ActivityLifecycleCallback callback : snapshot()) {
            callback.onActivityStarted(activity, isFirst);
            if (isFirst) {
                callback.onAppForeground(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        foregroundActivity = new WeakReference<>(activity);
        for (ActivityLifecycleCallback callback : snapshot()) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (ActivityLifecycleCallback callback : snapshot()) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        boolean isLast = startedCount == 0;
        if (isLast && getForegroundActivity() == activity) {
            foregroundActivity = null;
        }
        for (ActivityLifecycleCallback callback : snapshot()) {
            callback.onActivityStopped(activity, isLast);
            if (isLast) {
                callback.onAppBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (ActivityLifecycleCallback callback : snapshot()) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (getLastActivity() == activity) {
            lastActivity = null;
        }
        for (ActivityLifecycleCallback callback : snapshot()) {
            callback.onActivityDestroyed(activity);
        }
    }
}
