/*
 * Logs each activity lifecycle callback, keeps a foreground flag, and on every resume reconciles
 * the float-call and voice-call state with the activity that just became visible. getInstance
 * hands out one lazily created instance. Each callback first offers the call to PatchProxy under
 * its own hook id and returns at once if a patch handles it. Only onActivityResumed and
 * onActivityPaused do more than log: they set the flag, and the resume path clears or replays the
 * FloatCallManager pending route and brings a still-open voice call activity back in front of the
 * resumed one.
 */
package app.activity.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.privacy.permission.resulthandler.ResultHandlerActivity;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.log.ZLog;
import app.im.timer.VoiceCallManager;
import im.floatcall.FloatCallManager;
import app.permission.SystemPermissionChecker;
import com.ralsavex.module.privacy.permission.resulthandler.ResultHandler;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Hook registry that every PatchProxy.proxy call in this class reads; when no patch claims a
     * hook id, the original method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile ActivityLifecycleTracker instance;
    /**
     * True from an activity's onActivityResumed until the next onActivityPaused of any activity.
     * The outgoing activity pauses before the incoming one resumes, so the flag is briefly false
     * during a switch between two activities.
     */
    public boolean foreground = false;

    public static ActivityLifecycleTracker getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56939, new Class[0], ActivityLifecycleTracker.class);
        if (result.isSupported) {
            return (ActivityLifecycleTracker) result.result;
        }
        if (instance == null) {
            synchronized (ActivityLifecycleTracker.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new ActivityLifecycleTracker();
                }
            }
        }
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 56940, new Class[]{Activity.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onActivityCreated:%s" + activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 56941, new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onActivityStarted:%s" + activity);


    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, ActivityLifecycleTracker.changeQuickRedirect, false, 56942, new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onActivityResumed:%s" + activity);
        foreground = true;
        FloatCallManager floatCallManager = FloatCallManager.getInstance();
        // FloatCallManager's own hook id is checked here. If a patch claims it, or the activity is
        // null, all route and voice-call handling below is skipped, although foreground has
        // already been set.
        if (!PatchProxy.proxy(new Object[]{activity}, floatCallManager, FloatCallManager.changeQuickRedirect, false, 62212,
                new Class[]{Activity.class}, void.class).isSupported && activity != null) {
            Intent intent = activity.getIntent();
            // An activity opened from the float call drops the pending route, so the call type "3"
            // branch below will not navigate it.
            if (intent != null && "floatCallManager".equals(intent.getStringExtra("from"))) {
                floatCallManager.routeBus = null;
            }
            // Only in call type "3" is a pending route replayed, and then only once. It is cleared
            // after navigating and the float call is stopped.
            if ("3".equals(floatCallManager.callType)) {
                RouteBus pendingRoute = floatCallManager.routeBus;
                if (pendingRoute != null) {
                    pendingRoute.navigate(activity);
                    floatCallManager.routeBus = null;
                    floatCallManager.stop(activity, true);
                }
            }
            // 通话页不在前台时，结束它并从当前页面重新打开
            if (!VoiceCallManager.isReleased() && VoiceCallManager.getInstance().activity != null && VoiceCallManager.getInstance().activity != activity) {
                ResultHandler handler = ResultHandler.INSTANCE;
                // When the resumed activity is a ResultHandlerActivity, the voice call activity is
                // left running and is not reopened.
                if (!(activity instanceof ResultHandlerActivity)) {
                    // The intent is read before finish so the call screen is relaunched with the
                    // same extras. Nulling the manager's reference makes later resumes skip this
                    // branch until a new call activity is stored there.
                    Intent callIntent = VoiceCallManager.getInstance().activity.getIntent();
                    VoiceCallManager.getInstance().activity.finish();
                    VoiceCallManager.getInstance().activity = null;
                    activity.startActivity(callIntent);
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 56943, new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onActivityPaused:%s" + activity);
        foreground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 56944, new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onActivityStopped:%s" + activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (PatchProxy.proxy(new Object[]{activity, outState}, this, changeQuickRedirect, false, 56945, new Class[]{Activity.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onActivitySaveInstanceState:%s" + activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 56946, new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        ZLog.traceMessage("onActivityDestroyed:%s" + activity);
    }
}
