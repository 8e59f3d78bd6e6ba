/*
 * Hosts a single PublishGoodsBasicParamFragment and routes touch, back and finish through it.
 * onCreate reuses the fragment found by its tag or adds a new one carrying the intent extras. Back
 * finishes the activity only when there is no fragment or when the fragment's dispatch returns
 * true. finish then ends the fragment's parameter trace after the superclass call. The remaining
 * lifecycle methods only add performance instrumentation, and each method first lets a PatchProxy
 * patch take over.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragment;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

/**
 * Description: 宝贝信息填写页
 *
 */
@RouteParam
@Route(action = "jump", pageType = "basicParamPage", tradeLine = "core")
@NBSInstrumented
public class PublishGoodsBasicParamActivity extends BaseActivity {
    /**
     * Patch hook for this class's own methods; a PatchProxy call that reports isSupported replaces
     * the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private PublishGoodsBasicParamFragment basicParamFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 979, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad);
        String basicTag = PublishGoodsBasicParamFragment.class.getCanonicalName();
        // Looking up by tag first keeps a fragment restored after recreation, instead of placing a
        // second one into R.id.b5q.
        basicParamFragment = (PublishGoodsBasicParamFragment) getSupportFragmentManager().findFragmentByTag(basicTag);
        if (basicParamFragment == null) {
            basicParamFragment = new PublishGoodsBasicParamFragment();
            basicParamFragment.setArguments(getIntent().getExtras());
            // commitAllowingStateLoss lets the add go through even if state has already been
            // saved, at the cost of the transaction being lost on restore.
            getSupportFragmentManager().beginTransaction().replace(R.id.b5q, basicParamFragment, basicTag).commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 980, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (basicParamFragment != null) {
            // Touch events go to the fragment, and its result is returned unchanged; the
            // superclass sees them only when no fragment exists.
            return basicParamFragment.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fragment's onBackPressedDispatch returning true finishes the activity, and false
        // keeps it open; super.onBackPressed is never called here.
        if (basicParamFragment == null || basicParamFragment.onBackPressedDispatch()) {
            finish();
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 982, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.finish();
        // endParamTrace runs after super.finish on every finish call that has a fragment,
        // including the one made from onBackPressed.
        if (basicParamFragment != null) {
            basicParamFragment.endParamTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is boxed into the patch argument array; without a patch, this defers to the
        // superclass.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 984, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 983, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Restart, resume and start wrap their super calls in instrumentation calls keyed by the
        // class name.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 987, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 985, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is only reported to the state monitor, pairing with the activityStarted call in
        // onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
