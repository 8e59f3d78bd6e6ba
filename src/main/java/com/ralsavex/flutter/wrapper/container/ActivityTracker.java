/*
 * Keeps a reference to the application's most recently created, started or resumed activity, in a
 * single instance built on the first getInstance call. Once register hooks it into an Application,
 * lifecycle callbacks update the reference. getCurrentActivity returns null after that activity
 * stops or is destroyed, until another activity starts.
 */
package com.ralsavex.flutter.wrapper.container;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static class InstanceHolder {
        private static ActivityTracker instance = new ActivityTracker();
    }

    public static ActivityTracker getInstance() {
        return InstanceHolder.instance;
    }

    private Activity currentActivity;
    private Application application;

    private ActivityTracker() {}

    public void register(Application application) {
        this.application = application;
        // Removing the callbacks first means that calling register again on the same application
        // does not add them twice.
        this.application.unregisterActivityLifecycleCallbacks(this);
        this.application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // This is an identity check: if B has resumed and A then stops, B stays current.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
