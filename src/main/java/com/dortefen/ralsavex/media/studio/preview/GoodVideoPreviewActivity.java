/*
 * Hosts a full-screen page that keeps the screen on and whose whole content is one
 * GoodVideoPreviewFragment, and passes back presses, touches and the finish event on to that
 * fragment. Each override first offers the call to PatchProxy.proxy with the static
 * changeQuickRedirect, and returns early with the redirect's result when it reports isSupported.
 * Lifecycle and input callbacks wrap their superclass call in NBS instrumentation calls. The
 * fragment is only set in onCreate, so every method that forwards to it checks it for null first.
 */
package com.dortefen.ralsavex.media.studio.preview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 商品视频预览页
 */
@NBSInstrumented
public class GoodVideoPreviewActivity
        extends com.ralsavex.base.page.BaseActivity {

    /**
     * Static, so one redirect serves every instance; each override passes it to PatchProxy.proxy
     * together with its own distinct integer and argument types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned in onCreate, either reused from the fragment manager by tag or newly built; it is
     * null before that, which is why finish, onBackPressed and onTouchEvent test it.
     */
    private GoodVideoPreviewFragment fragment;

    /**
     * Returns false unconditionally, as needSlideBack does, so this page answers no to both
     * slide-back queries from BaseActivity.
     */
    @Override
    public boolean canSlideBackToMe() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When the redirect handles the call, its boxed Boolean is returned, and both the gesture
        // recording and the normal dispatch are skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy
                (new Object[]{event}, this, changeQuickRedirect, false, 23434, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Records the event for gesture instrumentation before the normal dispatch to views and
        // onTouchEvent.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy
                (new Object[0], this, changeQuickRedirect, false, 23441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fragment is told only after super.finish() has run, so by then the activity already
        // reports that it is finishing.
        super.finish();
        if (fragment != null) {
            fragment.dispatchActivityFinishEvent();
        }
    }

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy
                (new Object[0], this, changeQuickRedirect, false, 23440, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When a fragment is present, the back press goes only to onBackPressedDispatch and
        // super.onBackPressed is not called, so the default close-on-back does not happen in this
        // method.
        if (fragment != null) {
            fragment.onBackPressedDispatch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy
                (new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 23439, new Class[]{Bundle.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // setFlags is given the same value as both flag and mask, which turns fullscreen on and
        // leaves the other window flags as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕常亮
        // After recreation the fragment manager already holds the fragment under this tag; reusing
        // it keeps its state and avoids adding a second copy.
        fragment = (GoodVideoPreviewFragment) getSupportFragmentManager().findFragmentByTag(
                "GoodVideoPreviewFragment");
        if (fragment == null) {
            fragment = new GoodVideoPreviewFragment();
        }
        // replace clears the content view and adds the fragment under the same tag the lookup
        // above uses; commitAllowingStateLoss does not throw if state was already saved, but the
        // transaction may then be lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment, "GoodVideoPreviewFragment")
                .commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy
                (new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 23436, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The key code is reported to instrumentation first, and then the base class handles the
        // key as usual.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy
                (new Object[0], this, changeQuickRedirect, false, 23438, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The Begin and End calls bracket only the superclass call; onResume and onStart follow
        // the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(this);

        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onResume() {
        if (PatchProxy.proxy
                (new Object[0], this, changeQuickRedirect, false, 23437, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);

        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy
                (new Object[0], this, changeQuickRedirect, false, 23435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);

        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy
                (new Object[0], this, changeQuickRedirect, false, 23433, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is reported as a single call before super.onStop, not as a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy
                (new Object[]{event}, this, changeQuickRedirect, false, 23442, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The fragment sees each touch that reaches the activity unhandled, but its handling does
        // not change the return value, which super.onTouchEvent still decides.
        if (fragment != null) {
            fragment.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
