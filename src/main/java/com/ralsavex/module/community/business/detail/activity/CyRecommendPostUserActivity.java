/*
 * Hosts the recommended-user list screen and is reached through the router's jump action for
 * pageType recommendUser on the community trade line. onCreate places a
 * CyRecommendPostUserListFragment in the window's content view and reuses one already registered
 * under the same tag. Each lifecycle and input override first lets a Robust patch take over
 * whenever PatchProxy reports support. Otherwise it wraps the superclass call with NBS
 * instrumentation calls, mostly as a begin/end pair around the call.
 */
package com.ralsavex.module.community.business.detail.activity;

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
import com.ralsavex.module.community.business.detail.fragment.CyRecommendPostUserListFragment;
import com.ralsavex.module.community.business.home.fragment.CyHomeFragment;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Description：推荐用户
 */
@NBSInstrumented
@Route(action = "jump", pageType = "recommendUser", tradeLine = "community")
public class CyRecommendPostUserActivity extends BaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 52463, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The begin marker comes before super.onCreate, so the measured span covers the base
        // class's setup and the fragment transaction, up to activityCreateEndIns.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The fragment is found under CyHomeFragment's simple name, the same tag the transaction
        // below uses. After recreation, the fragment the FragmentManager restored is therefore
        // reused instead of a second instance being built.
        CyRecommendPostUserListFragment fragment = (CyRecommendPostUserListFragment) getSupportFragmentManager().findFragmentByTag(CyHomeFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new CyRecommendPostUserListFragment();
        }
        // replace removes whatever sits in android.R.id.content before adding the fragment.
        // commitAllowingStateLoss lets the commit go through even after state has been saved,
        // accepting that such a commit may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, CyHomeFragment.class.getSimpleName()).commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 52458, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The touch is reported to gesture instrumentation before normal dispatch, and the
        // superclass's dispatch decides the returned value.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 52460, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key code is recorded before default handling, which alone decides whether the event
        // counts as consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52462, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52461, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52459, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other lifecycle hooks, this uses a single stop call placed before
        // super.onStop, with no matching end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
