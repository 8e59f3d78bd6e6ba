/*
 * Tracks activity lifecycle so the local push manager learns when the user has left the app.
 * Creates and resumes are reported straight to ZZLocalPushInfoManager. A pause schedules a
 * LeaveAppCheckTask on the main thread 200 ms later, and a resume within that window removes it.
 * When the task runs, it either clears a one-shot ignore flag on the manager or reports onLeftApp
 * for the paused activity. All callbacks share the handler and the single pendingCheck field.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.vo.ZZLocalPushInfoManager;

import java.lang.ref.WeakReference;

import app.log.ZLog;

/**
 * 本地PUSH专用
 */
public class PushLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The handler is bound to the main looper, so the delayed check runs on the UI thread, where
     * lifecycle callbacks also arrive.
     */
    public Handler handler;
    /**
     * Holds the most recently scheduled leave check. At most one is pending, because each pause
     * removes the previous check before posting a new one.
     */
    public Runnable pendingCheck;

    public PushLifecycleCallbacks() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{activity, savedInstanceState}, this, changeQuickRedirect, false, 28355, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        ZZLocalPushInfoManager.getInstance().onActivityCreate(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 28356, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // 从后台到了前台，取消待判断任务
        if (handler != null && pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }
        ZZLocalPushInfoManager.getInstance().onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 28357, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // 暂停后等200ms再判断是否离开了应用
        if (handler != null) {
            if (pendingCheck != null) {
                handler.removeCallbacks(pendingCheck);
            }
            // The 200 ms delay is the window in which a following resume can cancel the check.
            handler.postDelayed(pendingCheck = new LeaveAppCheckTask(activity), 200);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @NBSInstrumented
    public static class LeaveAppCheckTask implements Runnable { 
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The activity is held weakly so a pending check does not keep a paused activity alive. If
         * the activity has been collected by the time run executes, onLeftApp is not called.
         */
        private WeakReference<Activity> weakReference;

        public LeaveAppCheckTask(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28358, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            // The ignore flag is one-shot: it is cleared here, so only this one leave check is
            // skipped and later checks report normally.
            if (ZZLocalPushInfoManager.getInstance().isShouldIgnoreLeftAppTemporarily()) {
                ZZLocalPushInfoManager.getInstance().setShouldIgnoreLeftAppTemporarily(false);
                ZLog.debug(" ---> 本次忽略，不认为你是在离开示例应用~");
                // sufRunMethod is called on both return paths, so each preRunMethod call is
                // matched by a sufRunMethod call.
                NBSRunnableInstrumentation.sufRunMethod(this);

                return;
            }
            Activity src = weakReference.get();
            if (src != null) {
                ZZLocalPushInfoManager.getInstance().onLeftApp(src);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
