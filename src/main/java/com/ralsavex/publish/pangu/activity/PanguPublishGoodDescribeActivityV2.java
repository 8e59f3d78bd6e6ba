/*
 * Hosts the goods-description fragment as the whole content view, reusing a fragment already
 * present under its tag. Back presses go to the fragment first. Finishing the activity asks the
 * fragment to clear its publish chain. The remaining lifecycle overrides only wrap the superclass
 * calls with tracing hooks.
 */
package com.ralsavex.publish.pangu.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragmentV2;

/**
 * 商品描述页
 */
@NBSInstrumented
public class PanguPublishGoodDescribeActivityV2 extends BaseActivity {

    /**
     * Set in onCreate and used by back handling and finish(); both null-check it because finish()
     * can run before onCreate assigns it.
     */
    private PanguPublishGoodDescribeFragmentV2 fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Looking up by tag first reuses the fragment the manager restored after recreation
        // instead of building a fresh one; the tag must match the one passed to replace below.
        fragment = (PanguPublishGoodDescribeFragmentV2) getSupportFragmentManager()
                .findFragmentByTag("PanguPublishGoodDescribeFragmentV2");
        if (fragment == null) {
            fragment = new PanguPublishGoodDescribeFragmentV2();
        }
        // replace, rather than add, leaves only one fragment in the content container even when a
        // restored instance is already attached.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment, "PanguPublishGoodDescribeFragmentV2")
                .commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour runs only when there is no fragment or the fragment returns
        // false, meaning it did not consume the press.
        if (fragment == null || !fragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // The chain is cleared after super.finish() on every finish, so a title-bar back click,
        // which calls finish(), also ends the publish chain step.
        super.finish();
        //触发清空操作
        if (fragment != null) {
            fragment.clearPublishChain();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
