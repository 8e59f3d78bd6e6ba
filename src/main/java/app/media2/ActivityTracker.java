/*
 * Keeps ShareContext.currentActivity pointing at the BaseActivity that most recently started, and
 * clears it when that same activity stops. Only the start and stop callbacks do anything; the
 * other lifecycle callbacks are empty. The tracker only has an effect once it is registered with
 * an Application as its lifecycle callbacks.
 */
package app.media2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;

/**
 * @Description 记录当前可见的BaseActivity
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ShareContext shareContext;

    public ActivityTracker(ShareContext shareContext) {
        this.shareContext = shareContext;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // If PatchProxy reports this call as handled, the tracking below is skipped.
        if (PatchProxy.proxy(new Object[]{activity},
                this, changeQuickRedirect,
                false, 38916,
                new Class[]{Activity.class},
                void.class).isSupported) {
            return;
        }
        // An activity that is not a BaseActivity leaves the previous reference in place.
        if (activity instanceof BaseActivity) {
            shareContext.currentActivity = (BaseActivity) activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity},
                this, changeQuickRedirect,
                false, 38917,
                new Class[]{Activity.class},
                void.class).isSupported) {
            return;
        }
        // The identity check matters because a new activity starts before the old one stops. When
        // A opens B, B's start sets the field, and A's later stop must not clear it.
        if (activity == shareContext.currentActivity) {
            shareContext.currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
