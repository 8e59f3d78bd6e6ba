/*
 * Hosts the batch publish fragment in the window content and hands it back presses and the end of
 * the activity, while the lifecycle overrides wrap their super calls in NBS instrumentation calls.
 * onCreate reuses a fragment the fragment manager already holds under the class-name tag, so
 * recreation does not stack a second copy.
 */
package com.ralsavex.publish.pangu.batchpublish;

import android.os.Bundle;
import android.view.KeyEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.base.page.BaseActivity;

/**
 * Description : 盘古批量发布页
 */
@NBSInstrumented
public class PanguBatchPublishActivity extends BaseActivity {

    private PanguBatchPublishFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        String tag = PanguBatchPublishFragment.class.getSimpleName();
        // After recreation the fragment manager has restored the fragment under this tag, so
        // lookup comes before creating a new one.
        fragment = (PanguBatchPublishFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new PanguBatchPublishFragment();
        }
        // replace keeps exactly one fragment in the content view; commitAllowingStateLoss avoids
        // the exception a plain commit throws once state has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment, tag)
                .commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first say; only when there is no fragment or it reports the press
        // as unhandled does the default back behaviour run.
        if (fragment == null || !fragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the title bar back button that calls finish, leaves the
        // fragment's publish step, so the step entered in the fragment's onCreate is matched.
        if (fragment != null) {
            fragment.clearPublishChain();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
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
