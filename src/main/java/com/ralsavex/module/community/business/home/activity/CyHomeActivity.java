/*
 * Opens the community home screen through the router and hosts a CyHomeFragment as its root
 * fragment. setRootFragment reuses a fragment already registered under the fragment's simple class
 * name, and only a newly built one gets a callback whose getFragment supplies the web view
 * fragment from CommunityConfig. Every lifecycle, touch and key method first offers the call to
 * PatchProxy and returns at once when the proxy supports it. That early return also skips the
 * super call and the instrumentation. Otherwise NBS instrumentation calls wrap or precede the
 * super call so the monitoring agent can record the event.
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
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.community.business.home.fragment.CyHomeFragment;
import com.ralsavex.module.community.common.base.RootActivity;
import com.ralsavex.zzrouter.annotation.Route;

import app.community.module.CommunityConfig;
import app.track2.PageTrack;

/**
 * The router reaches this screen by pageType "communityHome" on the "community" trade line, and
 * PageTrack tags it for page tracking at level 1.
 */
@NBSInstrumented
@Route(pageType = "communityHome", tradeLine = "community", action = "jump")
@PageTrack(id = "S1074", level = 1)
public class CyHomeActivity extends RootActivity {
    /**
     * Shared by all PatchProxy.proxy calls in this class; the anonymous callback below declares
     * its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 嵌入到{@link androidx.fragment.app.FragmentManager}的Fragment
     *
     * @return Fragment
     */
    @NonNull
    @Override
    public Fragment setRootFragment() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 52888, new Class[]{}, Fragment.class);
        if (proxy.isSupported) {
            return (Fragment) proxy.result;
        }
        // Looks the fragment up by tag first, so an activity rebuilt with a restored fragment
        // reuses it instead of building a second one.
        CyHomeFragment cyHomeFragment = (CyHomeFragment) findFragmentByTag(
                CyHomeFragment.class.getSimpleName());
        if (cyHomeFragment == null) {
            cyHomeFragment = new CyHomeFragment(true);
            // Only a freshly built fragment gets this callback; a fragment found by tag keeps
            // whatever it already has.
            cyHomeFragment.setFragmentCallback(new CyHomeFragment.Callback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @NonNull
                @Override
                public BaseFragment getFragment() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this,
                            changeQuickRedirect, false, 52889, new Class[]{}, BaseFragment.class);
                    if (proxy.isSupported) {
                        return (BaseFragment) proxy.result;
                    }
                    // The embedded page comes from the web view fetcher held in CommunityConfig
                    // rather than being built here.
                    return CommunityConfig.webViewFetcher.getWebViewFragment();
                }

                // Left empty: this screen does nothing when asked to change the bottom menu
                // background.
                @Override
                public void setBottomMenuBackground(int resId) {

                }

                @Override
                public void requestCommunityOperate() {

                }
            });
        }
        return cyHomeFragment;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect,
                false, 52882, new Class[]{MotionEvent.class}, Boolean.TYPE);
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
                52883,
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
                changeQuickRedirect, false, 52885, new Class[]{Integer.TYPE, KeyEvent.class},
                Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Only the key code reaches the instrumentation; the KeyEvent goes only to super.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52887,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
         }
        // Restart, resume and start all follow the same begin, super, end pattern as onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52886,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
         }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52884,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
         }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52881,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
         }
        // Unlike the other lifecycle methods, onStop makes a single instrumentation call before
        // super and has no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
