/*
 * Reuses the order-list activity MyBuyedActivity for the route "mySellListNative". It changes only
 * two values: getOrdersType returns "2", and getGiftOrderUrl reads the selled-gift entry from
 * ZZConfigManager's gift config. The remaining overrides run the same PatchProxy check before
 * their body and wrap the super call in NBS instrumentation calls.
 */
package com.dortefen.ralsavex.activity;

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
import com.dortefen.ralsavex.utils.ZZConfigManager;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "mySellListNative", tradeLine = "core")
@NBSInstrumented
public class MySelledActivity extends MyBuyedActivity {
    /**
     * Redirect passed to every PatchProxy.proxy call in this class; it is a separate static from
     * the one declared in MyBuyedActivity.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Adds nothing but the patch check. Overriding here lets a patch replace this step without
     * touching the parent class.
     */
    @Override
    public void realOnCreate() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 937, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
    }

    /**
     * This method has no PatchProxy check, so unlike the other methods here its value cannot be
     * redirected. It always returns the constant "2".
     */
    @Override
    public String getOrdersType() {
        return "2";
    }

    public String getGiftOrderUrl() {
        // When a patch handles the call, its String result is returned and the config is never
        // read.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 938, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Read fresh from the config singleton on every call rather than stored in a field, so a
        // config change shows up on the next call.
        return ZZConfigManager.getInstance().getGiftConfig().getSelledGift();
    }

    @Override
    public void onStart() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 933, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        // The begin and end instrumentation calls bracket the super call, so the span they record
        // includes all of the parent's onStart work.
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 930, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 934, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 935, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 936, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 931, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture is reported before being dispatched, so it is recorded even when the parent
        // consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The savedInstanceState parameter is declared final here, while the other activities take it
     * as a plain parameter.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 932, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }
}
