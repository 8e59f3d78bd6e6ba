package app.platform.module.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ralsavex.module.coreutils.Utils;

/**
 * Keeps {@link Utils#activity} on the activity the user is on: it is set when an activity is
 * created or comes to the front, and cleared when that same activity is destroyed.
 */
public class UtilsActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private final Utils util;

    public UtilsActivityCallbacks(Utils util) {
        this.util = util;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        util.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        util.activity = activity;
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
        if (util.activity == activity) {
            util.activity = null;
        }
    }
}
