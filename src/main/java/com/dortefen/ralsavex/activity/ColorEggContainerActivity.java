/*
 * Serves the colorful egg route as a web container page, handing a ColorEggContainerFragment and
 * its tag to the SimpleWebContainerActivity base. newWebContainerFragment delegates to
 * createColorEggContainerFragment, which builds the fragment. The lifecycle and input overrides
 * only add instrumentation around the superclass calls, each guarded by the PatchProxy redirect.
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
import com.dortefen.ralsavex.fragment.ColorEggContainerFragment;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "colorfulEgg", tradeLine = "core")
@NBSInstrumented
public class ColorEggContainerActivity extends SimpleWebContainerActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getFragmentTag() {
        // Fixed tag string supplied to the base class for this page's fragment.
        return "ColorEggContainerFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 350, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // No extra setup: creation is left entirely to SimpleWebContainerActivity, bracketed by
        // instrumentation.
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public BaseFragment newWebContainerFragment() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 356, new Class[0], BaseFragment.class);
        if (proxy.isSupported) {
            return (BaseFragment) proxy.result;
        }
        // Delegates, so the concrete fragment can be changed by overriding
        // createColorEggContainerFragment alone.
        return createColorEggContainerFragment();
    }

    public ColorEggContainerFragment createColorEggContainerFragment() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 355, new Class[0], ColorEggContainerFragment.class);
        if (proxy.isSupported) {
            return (ColorEggContainerFragment) proxy.result;
        }
        // Returns a new instance on every call; nothing is cached here.
        return new ColorEggContainerFragment();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 349, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Gesture instrumentation sees each touch event before the base dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 352, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key code is recorded before the base key handling produces the return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 354, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls bracket the superclass restart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 353, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls bracket the superclass resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 351, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls bracket the superclass start.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 348, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop uses a single instrumentation call, made before super.onStop().
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
