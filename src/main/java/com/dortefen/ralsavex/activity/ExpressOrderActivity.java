/*
 * Hosts an ExpressOrderFragment in the container with id 16908290 and sends back presses to it
 * while it is attached. On a fresh create the activity adds a new fragment. On recreation it looks
 * up the existing fragment by the same container id instead of adding a second one. Each override
 * first offers the call to PatchProxy and skips its own body when the proxy reports the call as
 * supported. Otherwise lifecycle callbacks wrap their super call in NBSAppInstrumentation markers,
 * and touch and key events are reported before normal dispatch.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.ExpressOrderFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;

@NBSInstrumented
public class ExpressOrderActivity extends TempBaseActivity {
    /**
     * Static, public hook handed to every PatchProxy.proxy call in this class, together with that
     * method's own number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set on a fresh create, and taken from the fragment manager when the activity is recreated
     * from saved state.
     */
    private ExpressOrderFragment mFragment;

    @Override
    public void onBackPressed() {
        // A supported result means the proxy has handled the call, so none of the fragment or
        // default back handling below runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 645, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ExpressOrderFragment expressOrderFragment = this.mFragment;
        // While the fragment is attached, the back key goes only to backNotice and the activity
        // does not go back here. A null field or a detached fragment falls through to default
        // handling.
        if (expressOrderFragment != null && expressOrderFragment.isAdded()) {
            this.mFragment.backNotice();
            return;
        }
        // An exception from the default back handling is printed and swallowed, so it does not
        // propagate out of the key handling.
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 644, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The begin marker comes before super.onCreate and the end marker after the fragment
        // setup, so the measured span covers both.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        // A null bundle means a fresh start. Adding here during recreation would put a second
        // fragment over the one the fragment manager restores into the same container.
        if (bundle == null) {
            this.mFragment = new ExpressOrderFragment();
            getSupportFragmentManager().beginTransaction().add(16908290, this.mFragment).commit();
        } else {
            // The restored fragment is matched by container id. If something of another type sits
            // there, mFragment stays null and back presses use the default behaviour.
            Object restored = getSupportFragmentManager().findFragmentById(16908290);
            if (restored instanceof ExpressOrderFragment) {
                this.mFragment = (ExpressOrderFragment) restored;
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 639, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            // For boolean methods the proxy's own result is unboxed and returned in place of
            // normal dispatch.
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // The touch is reported first, and the value returned is whatever the super dispatch
        // decides.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 641, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 643, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 642, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 640, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 638, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop uses a single marker before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
