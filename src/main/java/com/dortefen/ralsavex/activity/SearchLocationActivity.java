/*
 * Shows SearchLocationFragment as the content of a routed, page-tracked screen and lets that
 * fragment decide how a back press ends it. onCreate builds the fragment from the intent's extras
 * on a fresh start only and keeps it in a field, which onBackPressed consults first. FROM_SOURCE,
 * KEY_LON and KEY_LAT are public key names for other code to share. The remaining overrides let
 * the Robust patch proxy take over first, then wrap lifecycle and input calls in performance-agent
 * hooks.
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
import com.dortefen.ralsavex.fragment.SearchLocationFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

import app.track2.PageTrack;

@NBSInstrumented
@Route(action = "jump", pageType = "searchLocation", tradeLine = "core")
@PageTrack(id = "T5686", level = 2)
public class SearchLocationActivity extends TempBaseActivity {
    public static final String FROM_SOURCE = "from_source";
    public static final String KEY_LON = "lon";
    public static final String KEY_LAT = "lat";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only on a fresh create; after recreation it stays null even though the fragment manager
     * restores a fragment, so onBackPressed then uses default handling.
     */
    private SearchLocationFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1351, new Class[]{Bundle.class}, Void.TYPE).isSupported){
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        // Skipping the add when state is restored avoids a duplicate fragment in
        // android.R.id.content.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // A null intent is guarded here, so the factory receives null extras instead of the
            // call throwing.
            fragment = SearchLocationFragment.getInstance(intent == null ? null : intent.getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1352, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fragment is consulted first. finish() follows only when the fragment's dispatch
        // returns true. With a null fragment, for example after recreation, only the default
        // handling applies.
        if (fragment == null) {
            super.onBackPressed();
        } else if (fragment.onBackPressedDispatch()) {
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A patch that handles the event returns its Boolean directly, skipping the gesture hook
        // and normal dispatch.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1346, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode is boxed to fit the patch argument array; without a patch the key goes to the
        // action hook, then to normal handling.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1348, new Class[]{int.class, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1350, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1349, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1347, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1345, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // activityStop is called once before super.onStop(), unlike the begin and end pairs around
        // the other lifecycle calls.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
