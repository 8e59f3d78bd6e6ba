/*
 * Hosts the publish dialog as a fragment that fills the content area, sliding in from the bottom
 * and out to the bottom. onCreate switches off the base activity's content view and login check
 * and stamps the shared static PublishTimeRecorder.startTime, which onDestroy resets to null.
 * realOnCreate reuses or creates the fragment under a fixed tag and keeps it in baseFragment,
 * which then gets back presses first and is told about finish when it is a
 * PublishBaseDialogFragment. Every method first asks PatchProxy whether the call is redirected and
 * returns early if so.
 */
package com.ralsavex.publish.publishdialog;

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
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.CheckLoginBaseActivity;

import lib.core.publish.util.PublishTimeRecorder;
import app.activity.tracker.AnimRes;
import app.track2.PageTrack;
import lib.core.ui.window.ActivityStyleHelper;

@NBSInstrumented
@PageTrack(id = "P1027", level = 1)
public class PanguPublishDialogActivity extends CheckLoginBaseActivity {

    /**
     * Tag used by realOnCreate both to find a fragment the fragment manager already holds and to
     * register the one it installs.
     */
    private static final String FRAGMENT_TAG = "PanguPublishDialogFragment";
    /**
     * Redirect consulted by PatchProxy at the top of each method; a supported call replaces the
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private BaseFragment baseFragment;

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81268, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.finish runs first; overridePendingTransition has to come after finish so the
        // slide-out-to-bottom exit replaces the default transition.
        super.finish();
        BaseFragment baseFragment = this.baseFragment;
        if (baseFragment instanceof PublishBaseDialogFragment) {
            ((PublishBaseDialogFragment) baseFragment).dispatchActivityFinish();
        }
        overridePendingTransition(0, AnimRes.slide_out_to_bottom);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81269, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BaseFragment baseFragment = this.baseFragment;
        // The fragment sees the back press first; the default back handling runs only when there
        // is no fragment yet or it returns false.
        if (baseFragment == null || !baseFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 81265, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Both switches are set before super.onCreate; the screen gets its content from the
        // fragment added in realOnCreate rather than from a layout, and no login check is made.
        setmIsNeedSetContentView(false);
        enableCheckLogin(false);
        super.onCreate(savedInstanceState);
        ActivityStyleHelper.apply(this, true);
        // The arriving activity slides in from the bottom while the screen beneath uses
        // pangu_publish_guide_fake_anim as its exit animation.
        overridePendingTransition(AnimRes.slide_in_from_bottom, AnimRes.pangu_publish_guide_fake_anim);
        PublishTimeRecorder recorder = PublishTimeRecorder.INSTANCE;
        // The recorder has its own PatchProxy hook; the start time is stamped with the current
        // millis only when that hook does not claim the call.
        if (!PatchProxy.proxy(new Object[0], recorder, PublishTimeRecorder.changeQuickRedirect, false, 83371, new Class[0], Void.TYPE).isSupported) {
            PublishTimeRecorder.startTime = System.currentTimeMillis();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81266, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        PublishTimeRecorder.startTime = null;
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
        // The fragment manager may already hold a fragment under FRAGMENT_TAG after the activity
        // is recreated; it is reused only if it is a ZileanPublishDialogFragment, otherwise a new
        // one is made.
        BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (!(baseFragment instanceof ZileanPublishDialogFragment)) {
            baseFragment = new ZileanPublishDialogFragment();
        }
        BaseFragment panguPublishDialogFragment = baseFragment;
        this.baseFragment = panguPublishDialogFragment;
        // replace swaps whatever occupies android.R.id.content for this fragment, and
        // commitAllowingStateLoss lets the commit proceed even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, panguPublishDialogFragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 81260, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The touch is reported to NBS gesture instrumentation before normal dispatch, whose
        // result is returned.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int i2, KeyEvent keyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i2), keyEvent}, this, changeQuickRedirect, false, 81262, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(i2);
        return super.onKeyDown(i2, keyEvent);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81264, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls bracket the super call, as in onCreate, onStart and
        // onResume.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81263, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81261, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81259, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is reported once, before super.onStop, with no end marker.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
