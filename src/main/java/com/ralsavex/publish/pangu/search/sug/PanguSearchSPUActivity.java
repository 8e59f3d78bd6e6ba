/*
 * Hosts the publish SPU search screen reached through the router's "publishSearchSpu" page type,
 * showing one search fragment as the whole content view. On create it reuses the fragment the
 * manager already holds under the fragment's tag, or builds a new one, then swaps it into the
 * content container. Back presses go to that fragment first. Every override first asks the Robust
 * PatchProxy whether a patch handles the call and returns early if so. The lifecycle overrides
 * wrap the super call in NBS instrumentation begin/end calls.
 */
package com.ralsavex.publish.pangu.search.sug;

import android.os.Bundle;
import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

/**
 * Desc: 搜索Activity
 */
@Route(action = "jump", pageType = "publishSearchSpu", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class PanguSearchSPUActivity extends BaseActivity {

    /**
     * Robust patch hook shared by every method here; each method passes it to PatchProxy.proxy and
     * skips its own body when the result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in onCreate and read by onBackPressed, which treats null as having no fragment to
     * consult.
     */
    private PanguSearchSPUFragment searchFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50999, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate, and activityCreateEndIns at the end closes it, so
        // the measured span covers the base setup and the fragment transaction.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // After recreation the manager already holds the fragment under this tag; reusing it keeps
        // its state and avoids adding a second instance.
        searchFragment = (PanguSearchSPUFragment) getSupportFragmentManager().findFragmentByTag(PanguSearchSPUFragment.tag);
        if (searchFragment == null) {
            searchFragment = new PanguSearchSPUFragment();
        }
        // Replacing android.R.id.content makes the fragment fill the screen;
        // commitAllowingStateLoss still commits after state is saved, at the risk that this
        // transaction is not restored.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, searchFragment, PanguSearchSPUFragment.tag).commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51000, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fragment gets the press first; only when it returns false, or no fragment exists,
        // does default handling run and close the activity.
        if (searchFragment == null || !searchFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51001, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Object[] objArr = {Integer.valueOf(keyCode), event};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, KeyEvent.class};
        // When patched, the patch's Boolean result is returned as the key-handled flag; otherwise
        // default key handling decides.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 51003, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51002, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51004, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Start and stop are reported to the NBS state monitor by class name, start before
        // super.onStart and stop before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51005, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
