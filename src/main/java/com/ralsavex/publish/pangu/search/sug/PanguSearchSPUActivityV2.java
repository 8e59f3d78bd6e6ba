/*
 * Same screen as the first search activity, but for the "publishSearchSpuV2" route, hosting
 * PanguSearchSPUFragmentV2 from the parent search package. On create it looks up the V2 fragment
 * by its tag, creates one if absent, and replaces the content view with it. Back presses are
 * offered to that fragment before default handling. Each override checks the Robust PatchProxy
 * first, and lifecycle methods bracket the super call with NBS instrumentation calls.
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
import com.ralsavex.publish.pangu.search.PanguSearchSPUFragmentV2;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

/**
 * Desc: 搜索Activity
 */
@Route(action = "jump", pageType = "publishSearchSpuV2", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class PanguSearchSPUActivityV2 extends BaseActivity {
    /**
     * Robust patch hook; every method here hands it to PatchProxy.proxy and returns without
     * running its body when a patch reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The hosted V2 fragment; it stays null until onCreate runs, and onBackPressed falls back to
     * the default when it is null.
     */
    private PanguSearchSPUFragmentV2 searchFragmentV2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 51007, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing opens before super.onCreate and is closed by activityCreateEndIns after the
        // fragment commit, so both are inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment under this tag; finding it
        // first reuses it instead of making a duplicate.
        searchFragmentV2 = (PanguSearchSPUFragmentV2) getSupportFragmentManager().findFragmentByTag(PanguSearchSPUFragmentV2.tag);
        if (searchFragmentV2 == null) {
            searchFragmentV2 = new PanguSearchSPUFragmentV2();
        }
        // The fragment becomes the full content view; commitAllowingStateLoss avoids a failure
        // when state was already saved, but such a commit can be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, searchFragmentV2, PanguSearchSPUFragmentV2.tag).commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // If onBackPressedDispatch returns true the fragment consumed the press and the activity
        // stays; false or a missing fragment lets the default handling finish it.
        if (searchFragmentV2 == null || !searchFragmentV2.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51009, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Object[] objArr = {Integer.valueOf(keyCode), event};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, KeyEvent.class};
        // A patched handler supplies the Boolean return value; unpatched calls go to the default
        // onKeyDown.
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 51011, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51010, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51014, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51012, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The NBS state monitor gets this activity's name on start, matched by activityStopped in
        // onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51013, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
