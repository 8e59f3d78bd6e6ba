/*
 * Opens the community interest screen through the router and hosts a CyHomeInterestFragment built
 * from the route's from value. setRootFragment creates a new fragment on each call, with no lookup
 * of an existing one by tag. Each lifecycle, touch and key method first offers the call to
 * PatchProxy and returns at once when the proxy supports it, which also skips super and the
 * instrumentation. Otherwise NBS instrumentation calls wrap or precede the super call in the same
 * way as on the community home screen.
 */
package com.ralsavex.module.community.business.home.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.community.business.home.fragment.CyHomeInterestFragment;
import com.ralsavex.module.community.common.base.RootActivity;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

/**
 * RouteParam on the class marks it as taking route parameters, and the router reaches it by
 * pageType "communityHomeInterest".
 */
@NBSInstrumented
@Route(pageType = "communityHomeInterest", tradeLine = "community", action = "jump")
@RouteParam
public class CyHomeInterestActivity extends RootActivity {
    /**
     * Shared by all PatchProxy.proxy calls in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 页面来源
     */
    @RouteParam(name = "from")
    public String from;

    /**
     * 嵌入到{@link androidx.fragment.app.FragmentManager}的Fragment
     *
     * @return Fragment
     */
    @NonNull
    @Override
    public Fragment setRootFragment() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 52897, new Class[]{}, Fragment.class);
        if (proxy.isSupported) {
            return (Fragment) proxy.result;
        }
        // from must be set before the root fragment is requested, because it is read only here
        // when the fragment is created.
        return CyHomeInterestFragment.newInstance(from);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect,
                false, 52891, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // The gesture is reported before super runs, so it is recorded even when a child view
        // consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false,
                52892,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
         }
        // The begin and end calls bracket super.onCreate so the agent can time the activity's
        // creation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode is boxed and described as Integer.TYPE so the proxy can match the primitive
        // parameter.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this,
                changeQuickRedirect, false, 52894, new Class[]{Integer.TYPE, KeyEvent.class},
                Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52896,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
         }
        // Restart, resume and start follow the same begin, super, end pattern as onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52895,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
         }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52893,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
         }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52890,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
         }
        // onStop makes a single instrumentation call before super and has no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
