/*
 * Acts as a pass-through launcher. On creation it starts DoPushAndWebStartActivity with a VIEW
 * intent whose data is a ralsavex jump URI, then closes itself on its first resume. The remaining
 * overrides only wrap the base lifecycle and input callbacks with instrumentation begin, end or
 * report calls. Each method first asks the patch proxy and skips its body when the proxy reports
 * the call as supported.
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
public class ShortcutMessageActivity extends BaseTarget28ScreenOrientationActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(@Nullable Bundle paramBundle) {
        if (PatchProxy.proxy(new Object[]{paramBundle}, this, changeQuickRedirect, false, 1563, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls bracket both super.onCreate and the launch, so the measured
        // creation includes starting the target activity.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(paramBundle);

        // 通过跳转协议打开首页指定tab
        Intent intent = new Intent(this, DoPushAndWebStartActivity.class);
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(String.format("ralsavex://jump/%s/%s/jump?%s=2",
                "core", "mainPage", "tabId"));
        intent.setData(uri);
        startActivity(intent);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1564, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Closing here means this activity ends right after it first reaches the resumed state.
        // The activity started in onCreate is left running.
        finish();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramMotionEvent}, this, changeQuickRedirect, false, 1559, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Each touch is reported to instrumentation first; the base dispatch result is then
        // returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(paramMotionEvent);

        return super.dispatchTouchEvent(paramMotionEvent);
    }
    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramInt, paramKeyEvent}, this, changeQuickRedirect, false, 1561, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Only the key code is reported here; the base class still decides whether the key is
        // handled.
        NBSActionInstrumentation.onKeyDownAction(paramInt);

        return super.onKeyDown(paramInt, paramKeyEvent);
    }
    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1562, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1560, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1558, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
