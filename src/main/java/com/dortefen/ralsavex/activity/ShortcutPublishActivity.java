/*
 * Forwards straight to another screen. onCreate sends a VIEW intent to DoPushAndWebStartActivity
 * carrying a jump URI, and onResume finishes this activity so only the launched screen remains.
 * The other overrides wrap the base lifecycle and input callbacks with instrumentation calls. Each
 * one first asks the patch proxy and returns early when the proxy reports the call as supported.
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

@NBSInstrumented
public class ShortcutPublishActivity extends BaseTarget28ScreenOrientationActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1570, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation begin and end calls surround both super.onCreate and the
        // startActivity call below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        // 跳到发布页
        Intent intent = new Intent(this, DoPushAndWebStartActivity.class);
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(String.format("ralsavex://jump/%s/%s/jump",
                "core", "publish"));
        intent.setData(uri);
        startActivity(intent);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Finishing on the first resume removes this activity once the forwarding intent has been
        // sent from onCreate.
        finish();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramMotionEvent}, this, changeQuickRedirect, false, 1566, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Touches are reported to instrumentation before normal dispatch, and the base result is
        // passed through unchanged.
        NBSGestureInstrument.dispatchTouchEvent(paramMotionEvent);

        return super.dispatchTouchEvent(paramMotionEvent);
    }
    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramInt, paramKeyEvent}, this, changeQuickRedirect, false, 1568, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The key code is only recorded here; actual handling stays with the base class.
        NBSActionInstrumentation.onKeyDownAction(paramInt);

        return super.onKeyDown(paramInt, paramKeyEvent);
    }
    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1569, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1567, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1565, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
