/*
 * Forwards a shortcut launch to the search page and then closes itself. onCreate builds a VIEW
 * intent for DoPushAndWebStartActivity whose data is a ralsavex jump URI for the core search page,
 * and starts it. onResume then finishes this activity, so it never stays on screen. The other
 * overrides only wrap the superclass lifecycle and input calls with NBS instrumentation. Each
 * method first asks PatchProxy whether it takes over the call, and returns at once if it does.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 通过通用跳转打开搜索页，随后在 onResume 中关闭自身。
 */
@NBSInstrumented
public class ShortcutSearchActivity extends BaseTarget28ScreenOrientationActivity {

    /**
     * PatchRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, the method returns here, and neither
        // super.onCreate nor the instrumentation runs.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1577, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The target is named by class, and the jump URI travels to DoPushAndWebStartActivity as
        // the intent's data.
        final Intent intent = new Intent(this, DoPushAndWebStartActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format("ralsavex://jump/%s/%s/jump", "core", "search")));
        startActivity(intent);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1578, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // finish() runs on every resume, so this activity closes on its first resume, and the page
        // started in onCreate is left in place.
        finish();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Methods with a return value unbox PatchProxy's Boolean result and return it when the
        // call is taken over, instead of just returning.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1573, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 1575, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1576, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1574, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1572, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is recorded with a single call made before super.onStop(), not with a begin/end
        // pair as in the other callbacks.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
