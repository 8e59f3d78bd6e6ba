/*
 * Hosts the price-setting fragment as the whole content of the screen, reusing a fragment already
 * registered under its tag. Back presses go to the fragment first, and after finish the fragment
 * is told to end its publish step. The remaining lifecycle overrides only wrap the super call with
 * tracing begin and end calls.
 */
package com.ralsavex.publish.pangu.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.pangu.fragment.PanguPublishGoodPriceFragment;

/**
 * 盘古价格设置界面组件
 */
@NBSInstrumented
public class PanguPublishGoodPriceActivity extends BaseActivity {
    /**
     * Static hook read by every PatchProxy guard in this class; when a guard reports the call as
     * supported, the method returns at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 价格设置界面
     */
    private PanguPublishGoodPriceFragment priceFragment;

    /**
     * Tracing starts before super.onCreate so that creation time is measured, and
     * activityCreateEndIns closes it at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 49408, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // After the activity is recreated, the fragment manager may already hold the fragment
        // under this tag; reusing it avoids a second copy.
        priceFragment = (PanguPublishGoodPriceFragment) getSupportFragmentManager().findFragmentByTag("PanguPublishGoodPriceFragment");
        if (priceFragment == null) {
            priceFragment = new PanguPublishGoodPriceFragment();
        }
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of the change possibly not being restored.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, priceFragment, "PanguPublishGoodPriceFragment").commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49409, new Class[0], void.class).isSupported) {
            return;
        }
        // The fragment returns true when it handled the back press itself; otherwise, or with no
        // fragment, the default back handling runs.
        if (priceFragment == null || !priceFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49410, new Class[0], void.class).isSupported) {
            return;
        }
        // super.finish runs first, and then the fragment closes its publish step; a null fragment
        // skips that step.
        super.finish();
        if (priceFragment != null) {
            priceFragment.endPublishStep();
        }
    }

    /**
     * When the patch proxy handles the call, its result becomes the return value; otherwise the
     * key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false,
                49412, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49411, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49415, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49413, new Class[0], void.class).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Only a stopped event is reported here; unlike the other callbacks, no end marker follows the
     * super call.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49414, new Class[0], void.class).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
