/*
 * Shows the "evaluateDetail" route target by placing a SingleEvaluationFragment into the R.id.ar3
 * container. It overrides hooks of MpwHeadBarBaseActivity to turn off the login check, to take the
 * header title from a string resource and to hide the header bar's bottom line. realOnCreate
 * builds the fragment from the launching intent's extras. Every method first lets PatchProxy take
 * over through changeQuickRedirect, and the lifecycle overrides wrap their super calls in
 * monitoring begin/end calls.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.SingleEvaluationFragment;
import com.ralsavex.zzrouter.annotation.Route;

@NBSInstrumented
@Route(action = "jump", pageType = "evaluateDetail", tradeLine = "core")
public class SingleEvaluationActivity extends MpwHeadBarBaseActivity {

    /**
     * Patch redirect handle for this class: a proxy result that reports isSupported replaces the
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1590, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.init();
        // Runs after super.init, so false is the last value this method sets for the login check.
        enableCheckLogin(false);
    }

    @Override
    public CharSequence getHeadBarTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1591, new Class[0], CharSequence.class);
        if (proxyResult.isSupported) {
            return (CharSequence) proxyResult.result;
        }
        // The title comes from the a3i string resource unless a redirect supplies another
        // CharSequence.
        return getString(R.string.a3i);
    }

    @Override
    public void initHeadBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1592, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initHeadBar();
        // Runs after super.initHeadBar, so GONE overrides any visibility the base set for the
        // bottom line.
        setHeadBarBottomLineVisibility(View.GONE);
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1593, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
        final Fragment fragment = new SingleEvaluationFragment();
        // All intent extras pass unchanged as fragment arguments, so whatever keys the caller put
        // in the intent reach SingleEvaluationFragment; if there are no extras the fragment gets
        // null arguments.
        fragment.setArguments(getIntent().getExtras());
        // replace removes any fragment already in R.id.ar3, so a repeated call leaves only one;
        // commitAllowingStateLoss does not throw if state is already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.ar3, fragment).commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1584, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The gesture monitor sees each touch first; the framework's dispatch result is returned.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 1585, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The monitoring span opens before super.onCreate and closes after it, so the span
        // includes the base class's setup.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1583, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1586, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1587, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1588, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1589, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
