/*
 * Hosts EditUserDescFragment as the whole screen and passes activity-level events to it. onCreate
 * creates the fragment with the intent extras as arguments and puts it into the content view.
 * Activity results and back presses go to the fragment first, and the activity falls back to its
 * default handling only when the fragment does not consume the back press. The remaining overrides
 * wrap lifecycle, touch and key events in instrumentation calls, behind the same patch-proxy check
 * that every method starts with.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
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
import com.dortefen.ralsavex.fragment.EditUserDescFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * The router opens this page for pageType "editUserDesc" with action "jump".
 */
@Route(pageType = "editUserDesc", action = "jump",tradeLine = "core")
@NBSInstrumented
public class EditUserDescActivity extends TempBaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Assigned a new instance in every onCreate. Because the replace swaps out anything in the
     * content view, after recreation it refers to the new fragment, not one restored by the
     * fragment manager.
     */
    private EditUserDescFragment mFragment;

    /**
     * The fragment sees the result before super does. The null check only skips forwarding when no
     * fragment was assigned.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (!PatchProxy.proxy(new Object[]{new Integer(i), new Integer(i2), intent}, this, changeQuickRedirect, false, 636, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            if (this.mFragment != null) {
                this.mFragment.onActivityResult(i, i2, intent);
            }
            super.onActivityResult(i, i2, intent);
        }
    }

    /**
     * The fragment returns true to consume the back press. Otherwise the default handling runs,
     * and if it throws, the exception is printed and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 637, new Class[0], Void.TYPE).isSupported) {
            if (this.mFragment == null || !this.mFragment.onBackPressed()) {
                try {
                    super.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The fragment is added without a tag and without a back stack entry. If the intent has no
     * extras, its arguments are null.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 635, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityCreateBeginIns(this);
            super.onCreate(bundle);
            this.mFragment = new EditUserDescFragment();
            this.mFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, this.mFragment).commitAllowingStateLoss();
            NBSAppInstrumentation.activityCreateEndIns();
        }
    }

    /**
     * Reports the gesture to the instrumentation, then dispatches normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 630, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Records the key code with the instrumentation before the default key handling.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(i), keyEvent}, this, changeQuickRedirect, false, 632, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Each of these overrides wraps its super call between instrumentation begin and end calls.
     */
    @Override
    public void onRestart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 634, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityRestartBeginIns(this);
            super.onRestart();
            NBSAppInstrumentation.activityRestartEndIns();
        }
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 633, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityResumeBeginIns(this);
            super.onResume();
            NBSAppInstrumentation.activityResumeEndIns();
        }
    }

    @Override
    public void onStart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 631, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityStartBeginIns(this);
            super.onStart();
            NBSAppInstrumentation.activityStartEndIns();
        }
    }

    /**
     * Stop is reported before super.onStop, and there is no end call.
     */
    @Override
    public void onStop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 629, new Class[0], Void.TYPE).isSupported) {
            NBSAppInstrumentation.activityStop(this);
            super.onStop();
        }
    }
}
