/*
 * Hosts an invitation-code screen by placing one InvitationCodeFragment in the activity's content
 * area, reusing a fragment the system restored after recreation and otherwise creating one fed
 * with the launching intent's extras. onDestroy removes that fragment and drops the reference.
 * Each lifecycle method first asks the Robust PatchProxy whether a patch handles it and returns at
 * once if so. Otherwise it runs the platform callback, bracketed by NetworkBench tracing calls
 * placed before and after the super call.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.fragment.InvitationCodeFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "inviteCode", tradeLine = "core")
@NBSInstrumented
public class InvitationCodeActivity extends TempBaseActivity {

    /**
     * Passed to every PatchProxy.proxy call in this class; the returned result's isSupported flag
     * decides whether the patched path replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the single fragment shown in android.R.id.content; it is null after onDestroy has
     * removed it.
     */
    private InvitationCodeFragment invitationCodeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 598, new Class[]{Bundle.class}, Void.TYPE).isSupported) return;
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // After a configuration change or a process restore, the fragment manager has already
        // re-added the fragment, so adding a new one here would stack two copies in the same
        // container.
        Object restored = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (restored instanceof InvitationCodeFragment) {
            invitationCodeFragment = (InvitationCodeFragment) restored;
        } else {
            invitationCodeFragment = new InvitationCodeFragment();
            // The fragment receives the intent's extras as its arguments; an intent without extras
            // gives it null arguments.
            invitationCodeFragment.setArguments(getIntent().getExtras());
            // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws once
            // state has been saved, at the cost that this add is not recorded in that saved state.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, invitationCodeFragment).commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 599, new Class[0], Void.TYPE).isSupported) return;
        // isAdded skips the remove for a fragment the manager no longer holds; the removal is
        // issued before super.onDestroy runs.
        if (invitationCodeFragment != null && invitationCodeFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(invitationCodeFragment).commitAllowingStateLoss();
            invitationCodeFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 600, new Class[0], Void.TYPE).isSupported) return;
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Arguments are boxed for the patch proxy, and a patched result comes back as an object
        // that must be unboxed to a boolean.
        Object[] objArr = {new Integer(keyCode), event};
        Class cls = Boolean.TYPE;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = KeyEvent.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 601, clsArr, cls);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 602, new Class[0], Void.TYPE).isSupported) return;
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 603, new Class[0], Void.TYPE).isSupported) return;
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 604, new Class[0], Void.TYPE).isSupported) return;
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

}
