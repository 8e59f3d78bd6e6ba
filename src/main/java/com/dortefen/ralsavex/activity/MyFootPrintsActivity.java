/*
 * Hosts a MyFootPrintsFragment as the whole content of the page, built fresh in each onCreate with
 * the intent extras as its arguments. Back presses go to the fragment while its mIsEditState flag
 * is set, and to the normal back handling otherwise. No instance state is saved, and a
 * configuration change measures the screen again. The lifecycle and input overrides first let a
 * Robust hot patch take over, then wrap the super calls in NBS instrumentation.
 */
package com.dortefen.ralsavex.activity;

import android.content.res.Configuration;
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
import com.dortefen.ralsavex.fragment.myself.MyFootPrintsFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

import app.home.util.ScreenUtils;
import app.track2.PageTrack;

/**
 * 我的足迹页面
 *
 */
@Route(tradeLine = "core", pageType = "myFootPrints", action = "jump")
@PageTrack(id = "Y8531", level = 2)
@NBSInstrumented
public class MyFootPrintsActivity extends TempBaseActivity {

    /**
     * Set by Robust when a patch for this class is loaded; every PatchProxy check in the class
     * passes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read by onBackPressed to send back presses to the fragment while it is editing.
     */
    private MyFootPrintsFragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 927, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        // A new fragment is made on every create, and the replace below swaps out anything already
        // in android.R.id.content.
        mFragment = new MyFootPrintsFragment();
        mFragment.setArguments(getIntent().getExtras());
        // A plain commit throws if the state was already saved; called from onCreate, it runs
        // before any save.
        getSupportFragmentManager().beginTransaction().replace(
                android.R.id.content, mFragment
        ).commit();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Skipping super means the default saving of view and fragment state does not run, so after
     * recreation the page starts from what onCreate builds.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 929, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // Screen size is measured again for the new configuration.
        ScreenUtils.initScreenSize(this);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 928, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fragment must exist, be attached and be in edit state for back to go to it. In that
        // case only the fragment's onBackPressed runs and the activity stays open.
        if (mFragment != null
                && mFragment.isAdded()
                && mFragment.mIsEditState) {
            mFragment.onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ep) {
        // Returning the patch's boolean here replaces the whole dispatch, so neither the gesture
        // instrumentation nor the views see the event.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ep}, this, changeQuickRedirect, false, 922, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(ep);
        return super.dispatchTouchEvent(ep);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 924, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The key code is logged before normal handling, whether or not super consumes the key.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 926, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 925, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 923, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 921, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other lifecycle methods, stop is logged with a single call before
        // super.onStop rather than a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
