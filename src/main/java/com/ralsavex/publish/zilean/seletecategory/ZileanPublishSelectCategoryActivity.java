/*
 * Hosts the category-selection fragment inside the shared publish base activity, which gets it
 * from createFragment under a fixed tag, and tells that fragment when the activity finishes. Every
 * override first asks Robust's PatchProxy whether a loaded patch replaces the method; when
 * isSupported is true, the patch's result is returned and the rest of the body is skipped.
 * Otherwise the lifecycle, touch and key overrides report to the NBS instrumentation agent around
 * the superclass call.
 */
package com.ralsavex.publish.zilean.seletecategory;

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
import com.ralsavex.publish.pangu.activity.PanguPublishBaseActivity;

@NBSInstrumented
public class ZileanPublishSelectCategoryActivity extends PanguPublishBaseActivity {
    /**
     * Static redirect handle passed to every PatchProxy.proxy call in this class, so one handle
     * serves all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public ZileanPublishSelectCategoryFragment createFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83832, new Class[0],
                ZileanPublishSelectCategoryFragment.class);
        if (result.isSupported) {
            return (ZileanPublishSelectCategoryFragment) result.result;
        }
        return new ZileanPublishSelectCategoryFragment();
    }

    @Override
    public String getFragmentTag() {
        // Tag is the fragment's simple class name.
        return "ZileanPublishSelectCategoryFragment";
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83833, new Class[0], void.class).isSupported) {
            return;
        }
        // super.finish runs before the fragment is told, so the fragment learns of the finish
        // after the activity has begun closing.
        super.finish();
        // The null check covers a finish that comes before the base class has stored a fragment;
        // the cast relies on createFragment having built it.
        if(fragment != null){
            ((ZileanPublishSelectCategoryFragment)fragment).dispatchActivityFinish();
        }
    }


    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83825, new Class[0], void.class).isSupported) {
            return;
        }
        // Stop is reported once before super.onStop, unlike the other lifecycle methods, which
        // wrap the super call in a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 83826,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture is recorded before dispatch, so it is counted even when a view consumes the
        // event.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 83827,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // The begin and end calls wrap super.onCreate, so the agent times the base class's page
        // setup.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83828, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode is boxed because PatchProxy takes an Object array, while int.class in the type
        // array still describes the real signature.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect,
                false, 83829, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83830, new Class[0], void.class).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83831, new Class[0], void.class).isSupported) {
            return;
        }
        // Restart gets the same begin and end pair around the super call as create, start and
        // resume.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
