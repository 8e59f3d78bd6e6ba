/*
 * Shows the follower and fan page by placing a FollowAndFansContainerFragment, built from the
 * launching intent, into the container with id 16908290. The fragment is created only on a fresh
 * start; on recreation the fragment manager's restored one is kept. Each override first offers the
 * call to PatchProxy and returns early when the proxy reports the call as supported. Otherwise
 * lifecycle callbacks wrap their super call in NBSAppInstrumentation markers, and touch and key
 * events are reported before normal dispatch.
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
import com.dortefen.ralsavex.fragment.FollowAndFansContainerFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Router registration keys for this page, as they stand: action "jump", pageType "followerAndFan",
 * tradeLine "core".
 */
@Route(action = "jump", pageType = "followerAndFan", tradeLine = "core")
@NBSInstrumented
public class FollowAndFansActivity extends TempBaseActivity {
    /**
     * Static, public hook passed with each method's number to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 652, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        // Only on a fresh start; a saved bundle means the fragment manager brings the earlier
        // fragment back itself.
        if (bundle == null) {
            // replace clears whatever occupies the container before adding the new fragment.
            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // at the cost that the transaction can be lost if the activity is later restored from
            // that saved state.
            getSupportFragmentManager().beginTransaction().replace(16908290, FollowAndFansContainerFragment.getInstance(getIntent())).commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 647, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            // When the proxy handles the event, its boxed Boolean becomes the dispatch result.
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 649, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // The key code is recorded before the normal key handling decides the return value.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 651, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 648, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 646, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other lifecycle hooks, stop has no end marker after the super call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
