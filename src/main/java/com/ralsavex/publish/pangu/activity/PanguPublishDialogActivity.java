/*
 * Activity whose whole content is a single PanguPublishRaccoonDialogFragment, and which passes
 * back presses to that fragment first. On creation it reuses a fragment already registered under
 * the tag "PanguPublishDialogFragment" when that fragment has this type; otherwise it creates a
 * new one. When the activity finishes, it asks the fragment to refresh its publish content and
 * plays a slide-out animation. Its lifecycle overrides wrap the base calls with performance
 * instrumentation.
 */
package com.ralsavex.publish.pangu.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.publish.pangu.fragment.PanguPublishBaseDialogFragment;
import com.ralsavex.publish.publishdialog.PanguPublishRaccoonDialogFragment;

import app.track2.PageTrack;
import app.common.publish.res.AnimIds;
import lib.core.ui.window.ActivityStyleHelper;

@PageTrack(id = "P1027", level = 1)
@NBSInstrumented
public class PanguPublishDialogActivity extends CheckLoginBaseActivity {
    /**
     * The fragment shown in the content view; finish and onBackPressed act on it.
     */
    public BaseFragment currentFragment;

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("PanguPublishDialogFragment");
        // A fragment found under the tag is kept only if it has the expected type, so an existing
        // instance is not replaced by a new one.
        if (!(currentFragment instanceof PanguPublishRaccoonDialogFragment)) {
            currentFragment = new PanguPublishRaccoonDialogFragment();
        }
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, though the change may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, currentFragment, "PanguPublishDialogFragment").commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the fragment refreshes its publish content while the
        // activity is already finishing.
        if(currentFragment instanceof PanguPublishBaseDialogFragment){
            ((PanguPublishBaseDialogFragment) currentFragment).refreshPublishContent();
        }
        // No enter animation for the screen below; this screen slides out to the bottom.
        overridePendingTransition(0, AnimIds.slide_out_to_bottom);
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first; the activity closes only when there is no fragment or
        // the fragment does not consume the event.
        if(currentFragment == null || !currentFragment.onBackPressedDispatch()){
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        // Both flags are set before super.onCreate, so they are in place when the base creation
        // runs: the fragment supplies the content, and login checking is off.
        setmIsNeedSetContentView(false);
        enableCheckLogin(false);
        super.onCreate(savedInstanceState);
        ActivityStyleHelper.apply(this, true);
        // This screen slides in from the bottom while the screen below uses the
        // pangu_publish_guide_fake_anim resource.
        overridePendingTransition(AnimIds.slide_in_from_bottom, AnimIds.pangu_publish_guide_fake_anim);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override brackets the base call with begin and end instrumentation calls,
        // so the timing covers only the base work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
