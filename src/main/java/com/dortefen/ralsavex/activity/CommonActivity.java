/*
 * Hosts one CommonBaseFragment whose class name arrives in the launching intent: onCreate creates
 * it by reflection and places it in the window content area under the tag "common". Activity
 * results, restarts, touches and back presses are then passed to that fragment. The fragment
 * decides the touch result and can block back navigation. Each method first asks PatchProxy
 * whether to run a replacement. Lifecycle methods wrap their parent calls in NBS instrumentation
 * begin and end calls.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;

/**
 * 用于承载继承自CommonBaseFragment的所有Fragment
 */
@Deprecated
@NBSInstrumented
public class CommonActivity extends TempBaseActivity {
    /**
     * Passed to every PatchProxy call in this class; PatchProxy uses it to decide whether a
     * method's body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 是否需要启动沉浸式
     */
    public static final String JUMP_KEY_IS_NEED_IMMERSION_STATUS_BAR = "jump_key_is_need_immersion_status_bar";

    /**
     * The hosted fragment. It stays null when the intent names no class or creation throws, so
     * every forwarding method checks it first.
     */
    private CommonBaseFragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, the whole body is skipped, including
        // super.onCreate.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this,
                changeQuickRedirect, false, 362, new Class[]{Bundle.class},
                Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // Looking up the tag first reuses a fragment the FragmentManager already holds after
        // recreation, instead of adding a second copy.
        mFragment = (CommonBaseFragment) getSupportFragmentManager().findFragmentByTag("common");
        if (null == mFragment) {
            try {
                // An absent or empty "fragment_class_name" leaves mFragment null, and the activity
                // adds no content.
                String className = getIntent().getStringExtra("fragment_class_name");
                if (!TextUtils.isEmpty(className)) {
                    // The named class needs a no-argument constructor and must extend
                    // CommonBaseFragment. Otherwise the reflection or the cast throws, the catch
                    // only prints the stack trace, and mFragment stays null.
                    mFragment = (CommonBaseFragment) Class.forName(className).newInstance();
                    // All intent extras become the fragment's arguments, so callers pass fragment
                    // parameters as ordinary extras.
                    mFragment.setArguments(getIntent().getExtras());
                    // Uses the same "common" tag as the lookup above. commitAllowingStateLoss lets
                    // the transaction proceed even after state has been saved.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(android.R.id.content, mFragment,
                                    "common").commitAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean isNeedImmersionStatusBar() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 363, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The parent's value is the default both with no intent and with the extra absent. For
        // example, an extra of false overrides a parent default of true.
        boolean isNeedImmersionStatusBar = super.isNeedImmersionStatusBar();
        if (getIntent() != null) {
            isNeedImmersionStatusBar = getIntent().getBooleanExtra(JUMP_KEY_IS_NEED_IMMERSION_STATUS_BAR
                    , super.isNeedImmersionStatusBar());
        }
        return isNeedImmersionStatusBar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 364, new Class[]{int.class, int.class, Intent.class},
                Void.TYPE).isSupported) {
            return;
        }
        // The fragment receives the result before the parent activity does.
        if (null != mFragment) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this,
                changeQuickRedirect, false, 365, new Class[]{MotionEvent.class},
                Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // With a hosted fragment, the fragment alone decides the result and receives this
        // activity. onSuperTouchEvent exposes the parent handling that this branch bypasses.
        if (null != mFragment) {
            return mFragment.onTouchEvent(ev, this);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 366, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        // The fragment is notified only after the parent's restart has run.
        if (null != mFragment) {
            mFragment.onRestart();
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Goes straight to the parent onTouchEvent, skipping the fragment forwarding in onTouchEvent.
     */
    public boolean onSuperTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this,
                changeQuickRedirect, false, 367, new Class[]{MotionEvent.class},
                Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 368, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // A press is swallowed only when the back stack is empty, a fragment is hosted and
        // canBack() returns false. With any back stack entry, the parent handles the press.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0 && null != mFragment && !mFragment.canBack()) {
            return;
        }

        // Exceptions from the parent's back handling are printed and swallowed, so a failing back
        // press leaves the activity open.
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 369, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 358, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Each touch is reported to gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 359, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 360, new Class[]{int.class, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key code is recorded before the parent handles the key.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 361, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 357, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
