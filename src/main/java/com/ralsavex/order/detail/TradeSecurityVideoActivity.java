/*
 * Routed screen, registered under page type "securityentrancevideo", whose whole content is a
 * TradeSecurityVideoFragment. onCreate builds the fragment and places it in the window's content
 * root, and onBackPressed lets that fragment consume the back key before the activity handles it.
 * Each lifecycle, touch and key method first lets an installed patch replace it through
 * PatchProxy, then wraps the normal behaviour in instrumentation calls.
 */
package com.ralsavex.order.detail;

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
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@NBSInstrumented
@RouteParam
@Route(action = "jump", pageType = "securityentrancevideo", tradeLine = "core")
public class TradeSecurityVideoActivity extends BaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in onCreate; onBackPressed relies on it to decide who handles back.
     */
    private TradeSecurityVideoFragment fragment;

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78204, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (fragment != null) {
            // A true result means the fragment consumed back; only false runs the default back
            // handling.
            if (!fragment.onBackPressedDispatch()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 78203, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls bracket all of onCreate, including super.onCreate
        // and the fragment setup.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        UtilExport.STATUS_BAR.initStatusBarTranslated(this, true);
        // A new fragment is created on every onCreate, recreation with saved state included, and
        // replace swaps it in for whatever the content container holds.
        fragment = new TradeSecurityVideoFragment();
        // android.R.id.content is the window's root content view, so no layout file is needed;
        // commitAllowingStateLoss lets the commit proceed even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78199, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78202, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78201, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78197, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other lifecycle methods, stop gets one instrumentation call, made before
        // super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 78198, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture instrumentation sees every touch event before normal dispatch, which still
        // decides the return value.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode is boxed because the proxy takes its arguments as an Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 78200, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
}
