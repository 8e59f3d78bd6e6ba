/*
 * Shows the off-shelves goods list by adding a GoodsOffShelvesContainerFragment to the container
 * with id 16908290. The fragment receives the launching intent's extras as its arguments. The
 * fragment is created only when there is no saved state, because on recreation the fragment
 * manager restores it with its arguments. Each override first offers the call to PatchProxy and
 * returns early when the proxy reports the call as supported. Otherwise lifecycle callbacks are
 * bracketed by NBSAppInstrumentation markers, and touch and key events are reported before normal
 * dispatch.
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
import com.dortefen.ralsavex.fragment.GoodsOffShelvesContainerFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Router keys under which this activity is registered: action "jump", pageType "offShelvesList",
 * tradeLine "core".
 */
@Route(action = "jump", pageType = "offShelvesList", tradeLine = "core")
@NBSInstrumented
public class GoodsOffShelvesActivity extends TempBaseActivity {
    /**
     * Static, public hook passed with each method's number to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 742, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        // A null bundle marks a fresh start. Recreation skips this block so the restored fragment
        // is not joined by a duplicate.
        if (bundle == null) {
            GoodsOffShelvesContainerFragment goodsOffShelvesContainerFragment = new GoodsOffShelvesContainerFragment();
            // A null intent yields null arguments rather than an exception. Otherwise all extras
            // are forwarded unchanged, so the fragment reads the same keys the caller put on the
            // intent.
            goodsOffShelvesContainerFragment.setArguments(getIntent() == null ? null : getIntent().getExtras());
            // Plain commit is used here, so the transaction throws if it runs after the activity's
            // state has been saved.
            getSupportFragmentManager().beginTransaction().add(16908290, goodsOffShelvesContainerFragment).commit();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 737, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            // A handled proxy result replaces normal dispatch with its unboxed Boolean.
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 739, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // The key code is reported first; the return value comes from the super handling.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 741, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 740, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 738, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only one marker is used for stop, placed before the super call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
