/*
 * Hosts an H5 page in the shared web container but supplies PublishParamWebContainerFragment as
 * its content through createFragment. Each override first offers the call to PatchProxy and
 * returns early when it reports isSupported. Otherwise onCreate, onStart, onRestart and onResume
 * place NBS tracing hooks around the superclass lifecycle call so that step is measured, onStop
 * reports the stop, and onKeyDown defers to the parent.
 */
package com.ralsavex.publish.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.module.webview.page.WebContainerActivity;
import com.ralsavex.module.webview.page.WebContainerFragment;
import com.ralsavex.publish.fragment.PublishParamWebContainerFragment;
import com.ralsavex.zzrouter.annotation.RouteParam;

/**
 * Description: 接收外部参数的H5页面承载容器
 */
@RouteParam
@NBSInstrumented
public class PublishParamWebContainerActivity extends WebContainerActivity {
    /**
     * PatchProxy reads this static field on every call below, and while it holds no redirect each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    @Override
    public WebContainerFragment createFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47813, new Class[0],
                WebContainerFragment.class);
        if (result.isSupported) {
            return (WebContainerFragment) result.result;
        }
        // A new fragment is built on every call, and no instance is cached here.
        return new PublishParamWebContainerFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 47819, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate so the measured span covers all of the parent's
        // setup, and activityCreateEndIns closes it after.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect,
                false, 47815, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // No key is handled here, so without a patch every key event goes to the parent.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47814, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47818, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47816, new Class[0], void.class).isSupported) {
            return;
        }
        // The start is reported to the application state monitor before the parent runs, and the
        // start timing is closed afterwards.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47817, new Class[0], void.class).isSupported) {
            return;
        }
        // Only the stop is reported, and unlike the other lifecycle steps no end hook follows the
        // super call.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
