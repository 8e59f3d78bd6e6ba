/*
 * Hosts an EditAddressFragment3 in the content area and routes back presses to it so the fragment
 * decides how editing ends. onCreate tints the status bar, then either installs a new fragment or
 * recovers the one the fragment manager restored, keeping it in mFragment for onBackPressed;
 * onDestroy drops that reference. Every method first consults PatchProxy and returns early when a
 * patch handles it, and the remaining lifecycle and input overrides wrap their super calls in NBS
 * instrumentation markers.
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
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.address.fragment.EditAddressFragment3;
import com.ralsavex.zzrouter.annotation.Route;

import app.track2.PageTrack;

/**
 * 描述：
 * 地址编辑Activity
 */
@NBSInstrumented
@Route(action = "jump",pageType = "editAddress",tradeLine = "core")
@PageTrack(id = "U4461", level = 2)
public class EditAddressActivity extends TempBaseActivity {
    /**
     * Per-class redirect handle passed to every PatchProxy.proxy call here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is set when the fragment is created or restored in this instance and is cleared
     * in onDestroy.
     */
    private EditAddressFragment3 mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState},this,changeQuickRedirect,false,602,new Class[]{Bundle.class},Void.TYPE).isSupported){return;}
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The status bar color is read from a color resource before any fragment is attached.
        getWindow().setStatusBarColor(getResources().getColor(R.color.in));
        // On recreation the restored fragment is kept and mFragment points to it.
        if (savedInstanceState == null) {
            mFragment = new EditAddressFragment3();
            // commitAllowingStateLoss lets the transaction go through even if the activity state
            // has already been saved, at the risk of that change not being kept.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, mFragment)
                    .commitAllowingStateLoss();
        } else {
            // If the restored fragment is of another type or absent, mFragment stays null and back
            // presses fall back to the default behaviour.
            Object restored = getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (restored instanceof EditAddressFragment3) {
                mFragment = (EditAddressFragment3) restored;
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,604,new Class[0],Void.TYPE).isSupported){return;}
        super.onDestroy();
        // Cleared after super.onDestroy so this activity no longer holds the fragment.
        mFragment = null;
    }

    @Override
    public void onBackPressed() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,603,new Class[0],Void.TYPE).isSupported){return;}
        // The fragment handles back only while it is attached; otherwise the default back handling
        // runs.
        if (mFragment != null && mFragment.isAdded()) {
            mFragment.quitEditAddress();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // For methods that return a value, the patched result is unboxed and returned instead of
        // running the body.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 599, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 600, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end markers bracket the super call so the instrumentation can measure it.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 597, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture is recorded before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Restart is bracketed the same way as start and resume.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
