/*
 * Routed activity for choosing goods during publishing; it sets no layout and shows
 * CyPublishChooseGoodsFragment in the window's content view, with the launching intent's extras as
 * arguments. The flow matches the publish activity: init clears the base's content-view flag, then
 * realOnCreate puts the fragment in place. Each override lets the Robust patch proxy take over
 * when a patch supports that method, and otherwise wraps its super call with the instrumentation
 * hooks.
 */
package com.ralsavex.module.community.business.publish.choosegoods;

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
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Router keys: action jump and pageType chooseGoods in the community trade line.
 */
@Route(action = "jump", pageType = "chooseGoods", tradeLine = "community")
@NBSInstrumented
public class CyChooseGoodsActivity extends CheckLoginBaseActivity {
    /**
     * Patch redirect consulted at the top of every method below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54376, new Class[0], void.class).isSupported) {
            return;
        }
        super.init();
        // Clearing the flag leaves android.R.id.content free for the fragment added in
        // realOnCreate.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54377, new Class[0], void.class).isSupported) {
            return;
        }
        super.realOnCreate();
        Fragment fragment = new CyPublishChooseGoodsFragment();
        // Null arguments when there is no intent; otherwise the extras pass through as is.
        fragment.setArguments(getIntent() == null ? null : getIntent().getExtras());
        // replace keeps a single fragment in the content view, and commitAllowingStateLoss lets
        // the commit go ahead even after state is saved, at the risk of losing it on restore.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 54370,
                new Class[]{MotionEvent.class}, boolean.class);
        // When a patch handles the touch, its Boolean is returned and the hook and super are
        // skipped.
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture hook sees the event first; dispatch and its result still come from super.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 54371, new Class[]{Bundle.class},
                void.class).isSupported) {
            return;
        }
        // Begin and end calls surround only super.onCreate, so the timing covers the base class's
        // creation work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this,
                changeQuickRedirect, false, 54373, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the key code goes to the action hook; super decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54375, new Class[0], void.class).isSupported) {
            return;
        }
        // Begin and end hooks bracket the restart, as in onCreate.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54374, new Class[0], void.class).isSupported) {
            return;
        }
        // Begin and end hooks bracket the resume as well.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54372, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54369, new Class[0], void.class).isSupported) {
            return;
        }
        /**
         * 返回到background方法
         */
        NBSAppInstrumentation.activityStop(this);
        // The stop hook runs once, before super, rather than as a begin and end pair.
        super.onStop();
    }
}
