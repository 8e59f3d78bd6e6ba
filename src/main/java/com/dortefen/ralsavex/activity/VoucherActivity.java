/*
 * Shows the voucher page by hosting a VoucherFragmentV2 in the content root, following
 * CheckLoginBaseActivity's create flow. init calls setmIsNeedSetContentView(false) and resets the
 * static mBusyCount. onCreate keeps the saved state before calling super, and realOnCreate adds
 * the fragment only when there was no saved state. A recreated activity keeps the fragment the
 * FragmentManager restored.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.VoucherFragmentV2;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;

@NBSInstrumented
public class VoucherActivity extends CheckLoginBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so it is shared by every instance. Each init sets it back to 0, including the init
     * of a second VoucherActivity.
     */
    public static int mBusyCount;
    /**
     * The saved state from onCreate, kept so realOnCreate can tell a fresh start from a
     * recreation.
     */
    private Bundle mSaveInstance;

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.init();
        // The fragment is placed directly in android.R.id.content, so no content view is requested
        // here.
        setmIsNeedSetContentView(false);
        mBusyCount = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1709, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Stored before super.onCreate, so it is already set if realOnCreate runs during that
        // call.
        mSaveInstance = savedInstanceState;
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1708, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
        // Null means a fresh start. After a recreation the restored fragment stays in place, and
        // replacing it would drop its state.
        if (mSaveInstance == null) {
            Fragment fragment = new VoucherFragmentV2();
            // Extras are passed through unchanged; a plain start (the web start's red packet link) gives an empty bundle.
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            // commitAllowingStateLoss lets the transaction go through even if state has already
            // been saved.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1702, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The gesture hook sees each touch event before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1703, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The superclass call sits between the NBS begin and end hooks.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 1704, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The key code is reported to NBS before normal key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1705, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1706, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1701, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A single NBS hook runs before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
