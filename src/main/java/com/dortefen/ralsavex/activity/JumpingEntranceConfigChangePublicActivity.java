/*
 * Adds hot-patch checks and NBS instrumentation to JumpingEntrancePublicActivity without changing
 * any of its behaviour. Each override first offers the call to PatchProxy and returns early when
 * the proxy reports the call as supported. Otherwise it calls the same method on the superclass.
 * Lifecycle callbacks wrap that super call in begin and end markers, and touch and key events are
 * reported before dispatch.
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

@NBSInstrumented
public class JumpingEntranceConfigChangePublicActivity extends JumpingEntrancePublicActivity {
    /**
     * Static, public hook passed with each method's number to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 744, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            // When the proxy handles the event, its boxed Boolean is returned instead of
            // dispatching.
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // A supported proxy result skips the superclass onCreate entirely, including whatever
        // setup it performs.
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 745, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The bundle is passed through unchanged, so saved-state handling stays with the
        // superclass.
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 747, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // The key code is recorded before the superclass decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 749, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        // The begin and end markers sit either side of the super call so the measured span is the
        // superclass restart.
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 748, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 746, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 743, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop has only this single marker, with no end call after super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
