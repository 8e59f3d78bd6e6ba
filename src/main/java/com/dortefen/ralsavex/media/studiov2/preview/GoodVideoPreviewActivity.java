/*
 * Hosts one GoodVideoPreviewFragment in the window's content area and passes it this activity's
 * back presses, touch events and finish. onCreate reuses the fragment already registered under its
 * tag or creates a new one, so the fragment field is set only from onCreate onward, and each
 * forwarding method checks it for null first. Every method except the two slide-back flags starts
 * with a PatchProxy call; when that call reports isSupported, the body is skipped and the proxied
 * result is returned where there is one. NBS instrumentation calls bracket the super call in the
 * lifecycle, key and touch callbacks.
 */
package com.dortefen.ralsavex.media.studiov2.preview;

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
import com.ralsavex.base.page.BaseActivity;

import app.ui.text.StatusBarHelper;

@NBSInstrumented
public class GoodVideoPreviewActivity extends BaseActivity {
    private GoodVideoPreviewFragment fragment;
	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void finish() {
        // When the proxy reports isSupported, the whole body is skipped, including super.finish(),
        // so the activity stays open.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23805, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.finish() runs before the fragment is notified, so the event fires after finishing
        // has been requested. A null fragment, as when finish comes before onCreate sets it, just
        // skips the notice.
        super.finish();
        if (this.fragment != null) {
            this.fragment.dispatchActivityFinishEvent();
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23804, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When a fragment is present, super.onBackPressed() is not called, so closing the screen
        // on back is left to the fragment's handler.
        if (this.fragment != null) {
            this.fragment.onBackPressedDispatch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 23803, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The begin and end instrumentation calls bracket the whole creation, including the
        // fragment transaction.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        StatusBarHelper.setImmersionStatusBarColorAndMode(this, -16777216, false);
        getWindow().addFlags(128);
        // After recreation, the fragment manager may already hold the fragment under this tag, and
        // reusing it keeps its state instead of creating a new one.
        this.fragment = (GoodVideoPreviewFragment) getSupportFragmentManager().findFragmentByTag("GoodVideoPreviewFragment");
        if (this.fragment == null) {
            this.fragment = new GoodVideoPreviewFragment();
        }
        // Replacing into android.R.id.content makes the fragment fill the content area.
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, though
        // that change may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, this.fragment, "GoodVideoPreviewFragment").commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 23806, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The fragment sees the event first, but its handling does not affect the return value,
        // which always comes from super.
        if (this.fragment != null) {
            this.fragment.onTouchEvent(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Both slide-back hooks return false unconditionally and, unlike the other overrides, have no
     * PatchProxy guard.
     */
    @Override
    public boolean canSlideBackToMe() {
        return false;
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 23798, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Gesture instrumentation records the event before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean needSlideBack() {
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), keyEvent}, this, changeQuickRedirect, false, 23800, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
    }

    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23802, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23801, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23799, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
