/*
 * Hosts a DynamicReportFragment that fills the content area, and hides the soft keyboard when the
 * user taps outside the focused text field. onCreate adds the fragment once and hands it the
 * intent extras. dispatchTouchEvent inspects each ACTION_DOWN and asks isShouldHideInput whether
 * the touch lies outside the focused EditText; if so it moves focus to another view and hides the
 * keyboard, then passes the event on as usual. Every method first consults PatchProxy and returns
 * early when a patch handles it, and the lifecycle overrides wrap their super calls in NBS
 * instrumentation markers.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.DynamicReportFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

import app.util.KeyboardUtil2;

@NBSInstrumented
@Route(pageType = "dynamicReport", tradeLine = "baby", action = "jump")
public class DynamicReportActivity extends TempBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 499, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // Only a fresh create adds the fragment, because on recreation the fragment manager
        // restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            DynamicReportFragment fragment = new DynamicReportFragment();
            // All intent extras become the fragment's arguments; the bundle may be null if the
            // intent carried none.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 按下空白区域的时候，点击外部软键盘消失
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // The method is static, so the proxy gets null as the instance and true as the static
        // flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, null, changeQuickRedirect, true, 501, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null focus or a focused view that is not an EditText returns false, so the keyboard is
        // left alone.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Example: an EditText at window position (100, 200) sized 300 by 80 gives left 100,
            // top 200, right 400, bottom 280.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Bounds are strict, so a touch exactly on an edge counts as outside; with the example
            // box, (50, 250) returns true and (150, 250) returns false.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 500, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Checked only on ACTION_DOWN, so the decision is made once per gesture rather than on
        // every move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                View send = findViewById(R.id.c64);
                // Focus is moved away first so the EditText no longer holds it when the keyboard
                // is hidden.
                send.requestFocus();
                // The previously focused view v is passed, not send, since v is the field that
                // owned the keyboard.
                KeyboardUtil2.hideKeyboard(v);
            }
        }
        // The touch is always dispatched normally afterwards, so the tapped target still receives
        // it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 495, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end markers bracket the super call.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 496, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 498, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
