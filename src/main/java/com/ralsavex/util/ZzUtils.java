/*
 * Keeps a process-wide singleton that holds the Application and the most recently started
 * Activity. init stores the application first, which registers the lifecycle callbacks that track
 * currentActivity, and only then calls ServiceRegistry.init. Until an application is set,
 * getApplication throws.
 */
package com.ralsavex.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ralsavex.baselib.module.AppConfig;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 说明：
 *
 * <pre><code>
 *      1. ZzUtils.init(AppConfig)
 *
 * </code></pre>
 *
 */
public class ZzUtils {
    private Application application;
    /**
     * Set when an activity starts and cleared only when that same activity stops: if A starts,
     * then B starts, then A stops, the field stays B.
     */
    public Activity currentActivity;

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks =  createLifecycleCallbacks();



    public static ZzUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The nested holder class creates the instance on the first getInstance call, and JVM class
     * initialization ensures it is created only once.
     */
    private static class SingletonHolder {
        private static ZzUtils INSTANCE = new ZzUtils();
    }
    public Application getApplication() {
        if (application == null)
            throw new NullPointerException("zz util module init fail, you need set application");
        return application;
    }

    public void setApplication(Application application) {
        // Unregistering from the previous application before registering on the new one means the
        // callbacks are not added twice, even when the same application is set again.
        if (this.application != null && application != null)
            this.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        this.application = application;
        if (application != null)
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private Application.ActivityLifecycleCallbacks createLifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity == currentActivity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }
    //初始化
    public static void init(AppConfig appInfo) {
        // The context from AppConfig must be an Application, or this cast throws
        // ClassCastException.
        ZzUtils.getInstance().setApplication((Application) appInfo.getContext());
        ServiceRegistry.init();
    }
}
