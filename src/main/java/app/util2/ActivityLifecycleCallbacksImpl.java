package app.util2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps {@link ApplicationHelper#activity} on the activity the user is on: it is set when an
 * activity is created or comes to the front, and cleared when that same activity is destroyed.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    private final ApplicationHelper helper;

    public ActivityLifecycleCallbacksImpl(ApplicationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        helper.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        helper.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (helper.activity == activity) {
            helper.activity = null;
        }
    }
}
