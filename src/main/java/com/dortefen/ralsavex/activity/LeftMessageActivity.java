/*
 * Hosts a LeftMessageFragment in the container with id 16908290 on top of CheckLoginBaseActivity.
 * init turns off the base content-view setting. realOnCreate puts in the fragment. A back press
 * goes to the fragment only while it is attached and its mIsEditState is true; otherwise the
 * default back handling runs. Each override first offers the call to PatchProxy and returns early
 * when the proxy reports the call as supported. Otherwise lifecycle callbacks wrap their super
 * call in NBSAppInstrumentation markers, and touch and key events are reported before dispatch.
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
import com.dortefen.ralsavex.fragment.LeftMessageFragment;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;

@NBSInstrumented
public class LeftMessageActivity extends CheckLoginBaseActivity {
    /**
     * Static, public hook passed with each method's number to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned only in realOnCreate, so it stays null until that method has run.
     */
    private LeftMessageFragment mFragment;

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 787, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.init();
        // Set after super.init(), so whatever the base init does to this flag, false is the value
        // left in place.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 789, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LeftMessageFragment leftMessageFragment = this.mFragment;
        // All three checks must hold: a null or detached fragment, or one not in edit state, falls
        // to the default back handling. In edit state the fragment's own onBackPressed receives
        // the press instead of the activity going back.
        if (leftMessageFragment != null && leftMessageFragment.isAdded() && this.mFragment.mIsEditState) {
            this.mFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 788, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The base realOnCreate runs before the fragment is created.
        super.realOnCreate();
        // A new fragment is made on each call. replace swaps out whatever already holds the
        // container, so repeated calls do not stack fragments.
        this.mFragment = new LeftMessageFragment();
        // commitAllowingStateLoss lets the transaction proceed after state has been saved, at the
        // cost that it can be lost if the activity is later restored from that state.
        getSupportFragmentManager().beginTransaction().replace(16908290, this.mFragment).commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 781, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            // A handled proxy result is unboxed and returned in place of normal dispatch.
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 782, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The fragment is not added here; that happens in realOnCreate.
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 784, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // The key code is recorded before the superclass decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 785, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 783, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 780, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop records a single marker before the super call, with no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
