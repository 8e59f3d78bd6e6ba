/*
 * Lets the Getui SDK start this activity, which on creation hands itself to GTServiceManager and
 * reports the result through PushReporter. Its lifecycle callbacks report to the NBS agent. Each
 * override first consults PatchProxy and returns immediately when a hot patch claims the call, so
 * none of its body runs.
 */
package com.ralsavex.module.push.getui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.igexin.sdk.GTServiceManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import lib.base.module.push.util.PushReporter;

/**
 * Activity handed to the Getui SDK as its push activity.
 */
@Deprecated
@NBSInstrumented
public class GTBPushActivity extends Activity {
    /**
     * Shared patch hook for every override here; this class never assigns it, so it is null until
     * something outside sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If a patch claims onCreate, tracing, super.onCreate and the SDK hand-off are all skipped
        // here and left to the patch.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 52348, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // One tag is built from these bytes for both outcomes; success is reported through
        // reportError too, wrapped in an Exception with the message "success".
        byte[] tagBytes = {119, 97, 107, 101, 95, 117, 112, 95, 98, 121, 95, 103, 116};

        try {
            GTServiceManager.getInstance().onActivityCreate(this);
            PushReporter.reportError(new String(tagBytes), new Exception("success"));
        } catch (Throwable throwable) {
            // Any Throwable from the SDK or the reporter is reported and printed instead of
            // propagating, so activityCreateEndIns still runs.
            PushReporter.reportError(new String(tagBytes), throwable);
            throwable.printStackTrace();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The patch can decide the boolean outcome of the key press; without one the default
        // Activity handling applies.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 52350, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52349, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52353, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52351, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // activityStarted is sent before super.onStart and activityStartEndIns after it; onStop
        // sends activityStopped before its super call and has no closing marker.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52352, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
