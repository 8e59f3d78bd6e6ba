/*
 * Keeps one lazily created tracker that holds a weak reference to a BaseActivity and mirrors the
 * app's foreground state into AppLifecycleOwner. init must be called with the Application first:
 * it marks the tracker initialized, sets the current foreground or background state, then
 * registers a PushLifecycleCallback that receives this tracker.
 */
package app.im.chat.support;


import com.meituan.robust.ChangeQuickRedirect;
import android.app.Application;

import androidx.annotation.Nullable;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.common.utils.AppLifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * 记录当前 Activity，并同步应用前后台状态。
 */
public class ActivityTracker {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * tracker.
     */
    public static volatile ActivityTracker instance;

    /**
     * Weak so holding the current activity never keeps a destroyed screen in memory.
     */
    public WeakReference<BaseActivity> activityRef;

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    public boolean initialized = false;

    public static void init(Application application) {
        getInstance().register(application);
    }

    private void register(Application application) {
        initialized = true;



        // The state is set before the callback is registered, so AppLifecycleOwner is correct even
        // before the first lifecycle event.
        if (UtilExport.LIFECYCLE.isAppForeground()) {
            AppLifecycleOwner.INSTANCE.markStateForeground();
        } else {
            AppLifecycleOwner.INSTANCE.markStateBackground();
        }

        UtilExport.LIFECYCLE.registerActivityLifecycleCallback(new PushLifecycleCallback(this));
    }



    /**
     * 获取当前记录的 BaseActivity。
     */
    @Nullable
    public BaseActivity getCurrentActivity() {
        // Null both before any activity is recorded and after the recorded one has been garbage
        // collected.
        return activityRef == null ? null : activityRef.get();
    }

    /**
     * 当前是否处于前台。
     */
    public boolean isAppForeground() {
        return UtilExport.LIFECYCLE.isAppForeground();
    }

}
