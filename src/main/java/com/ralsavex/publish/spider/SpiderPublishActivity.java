/*
 * Hosts the spider publish screen: it is a PanguPublishBaseActivity whose fragment is a new
 * SpiderPublishFragment, and the screen slides in from the bottom and slides back out to the
 * bottom. Each method except getFragmentTag first offers the call to the Robust patch hook in
 * changeQuickRedirect. When the patch handles the call, its result is returned and the method's
 * own body is skipped. Lifecycle and input methods surround the superclass call with
 * instrumentation hooks. H5 dialog selections and finish() are forwarded to the fragment by
 * casting the inherited fragment field, so that field must hold a SpiderPublishFragment.
 */
package com.ralsavex.publish.spider;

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
import com.ralsavex.publish.pangu.activity.PanguPublishBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

import app.res5.AnimResources;
import app.track2.PageTrack;

@Route(action = "jump", pageType = "spiderPublish", tradeLine = "core")
@PageTrack(level = 1, id = "L6393")
@NBSInstrumented
public class SpiderPublishActivity extends PanguPublishBaseActivity {

    /**
     * Patch hook that every PatchProxy.proxy call in this class consults; when the patch declines,
     * the method's normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 81633, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // super.onCreate runs between the begin and end create hooks. The transition override
        // after it makes this screen enter from the bottom, while the screen underneath plays
        // pangu_publish_guide_fake_anim.
        super.onCreate(savedInstanceState);
        // 底部弹出
        overridePendingTransition(
                AnimResources.slide_in_from_bottom,
                AnimResources.pangu_publish_guide_fake_anim
        );
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public BaseFragment createFragment() {
        // Delegates to createSpiderFragment, so a patch on either method can replace the fragment
        // the base class installs.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81637, new Class[0], BaseFragment.class);
        if (result.isSupported) {
            return (BaseFragment) result.result;
        }
        return createSpiderFragment();
    }

    public SpiderPublishFragment createSpiderFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81634, new Class[0], SpiderPublishFragment.class);
        if (result.isSupported) {
            return (SpiderPublishFragment) result.result;
        }
        return new SpiderPublishFragment();
    }

    /**
     * Passes a value picked in the H5 dialog straight to the fragment; the call is dropped
     * silently while fragment is null.
     */
    public void deliverSelectedParamInfoFromH5Dialog(String showValue, String keyValue, String fromType, String time) {
        if (PatchProxy.proxy(new Object[]{showValue, keyValue, fromType, time}, this, changeQuickRedirect, false, 81636, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fragment != null) {
            ((SpiderPublishFragment) fragment).deliverSelectedParamInfoFromH5Dialog(showValue, keyValue, fromType, time);
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81635, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fragment is told about the finish only after super.finish(). The exit transition is
        // set after finish() so it applies to this closing: 0 gives the returning screen no enter
        // animation, while this one slides out to the bottom.
        super.finish();
        if (fragment != null) {
            ((SpiderPublishFragment) fragment).dispatchActivityFinish();
        }
        overridePendingTransition(0, AnimResources.slide_out_to_bottom);
    }

    @Override
    public String getFragmentTag() {
        // Fixed tag for the fragment; unlike the other methods, this one has no patch check.
        return "SpiderPublishFragment";
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 81628, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The gesture is recorded before normal dispatch, and the superclass result is returned
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81629, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 81630, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Only the key code is recorded; the superclass still decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81632, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81627, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike start, resume and restart, stop uses a single hook placed before super.onStop
        // rather than a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
