/*
 * Hosts the publish screen as a routed activity that sets no layout of its own and instead shows
 * CyPublishParentFragment in the window's content view, passing it the launching intent's extras.
 * init clears the base class's content-view flag first, and realOnCreate later places the
 * fragment. Every method first asks the Robust patch proxy whether an installed patch handles the
 * call and returns early if so; otherwise each lifecycle, key or touch callback runs the
 * instrumentation hooks around its super call.
 */
package com.ralsavex.module.community.business.publish;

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
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.module.community.business.publish.fragment.CyPublishParentFragment;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Router keys: a jump action with pageType publish in the community trade line opens this
 * activity.
 */
@Route(action = "jump", pageType = "publish", tradeLine = "community")
@NBSInstrumented
public class CyPublishActivity extends CheckLoginBaseActivity {

    /**
     * 编辑成功
     */
    public static final int RESULT_EDIT_SUCCESS = 2;

    /**
     * Patch redirect read by each PatchProxy.proxy call below; while no patch supports a method,
     * its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54355, new Class[0], void.class).isSupported) {
            return;
        }
        super.init();
        // Clears the base class's need-content-view flag, since realOnCreate fills
        // android.R.id.content with a fragment rather than a layout.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54356, new Class[0], void.class).isSupported) {
            return;
        }
        super.realOnCreate();
        Fragment fragment = new CyPublishParentFragment();
        // Hands over the intent's extras unchanged, or null arguments when there is no intent, so
        // the fragment reads the same keys the router put on the intent.
        fragment.setArguments(getIntent() == null ? null : getIntent().getExtras());
        // replace swaps out any fragment already in the content view, so only one is shown;
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved,
        // at the cost of losing this transaction if that state is later restored.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 54349,
                new Class[]{MotionEvent.class}, boolean.class);
        // A patch result stands for the whole method: its boxed Boolean is returned as is, and
        // neither the gesture hook nor super runs.
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Reports the touch to the gesture instrumentation before normal dispatch; the return
        // value comes only from super.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 54350, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        // The begin and end calls bracket super.onCreate, so the measured span covers exactly the
        // base class's creation work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this,
                changeQuickRedirect, false, 54352, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Records only the key code; the event still reaches super, whose result is returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54354, new Class[0], void.class).isSupported) {
            return;
        }
        // Same bracketing as onCreate, here around the restart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54353, new Class[0], void.class).isSupported) {
            return;
        }
        // Same bracketing, here around the resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54351, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54348, new Class[0], void.class).isSupported) {
            return;
        }
        /**
         * 返回到background方法
         */
        NBSAppInstrumentation.activityStop(this);
        // Unlike the other callbacks, the stop hook runs once before super instead of as a begin
        // and end pair.
        super.onStop();
    }
}
