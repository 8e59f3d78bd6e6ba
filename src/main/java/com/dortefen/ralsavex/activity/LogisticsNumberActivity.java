/*
 * Shows the screen where a logistics number is entered for an order, hosting a
 * LogisticsNumberFragment built from the "key_for_order_id" intent extra in the window's content
 * area. On recreation the fragment is found again by its "logisticsFragment" tag instead of being
 * added twice. Back presses go to that fragment first. Touches outside a focused EditText drop its
 * focus and hide the keyboard. Every lifecycle and input override first asks PatchProxy.proxy, and
 * when the result reports isSupported, the method returns at once and its own body does not run.
 */
package com.dortefen.ralsavex.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.LogisticsNumberFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

import app.track2.PageTrack;

/**
 * 输入物流单号的界面
 */

@PageTrack(id = "W4604", level = 4)
@Route(action = "jump", pageType = "logisticsNumber", tradeLine = "core")
@NBSInstrumented
public class LogisticsNumberActivity extends TempBaseActivity {
    /**
     * Shared redirect handed to every PatchProxy.proxy call in this class; each method passes its
     * own id, argument values and argument types along with it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in onCreate, either to the fragment the fragment manager kept or to a new one, and
     * read by onBackPressed to let the fragment handle back first.
     */
    private LogisticsNumberFragment logisticsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 802, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // This lookup runs after super.onCreate, which is where the fragment manager brings back
        // saved fragments; a fragment found here is kept and no new one is added.
        logisticsFragment = (LogisticsNumberFragment)getSupportFragmentManager().findFragmentByTag("logisticsFragment");
        if (logisticsFragment == null) {
            // The extra may be absent, in which case null is passed on to newInstance as it is.
            String orderId = getIntent().getStringExtra("key_for_order_id");
            logisticsFragment = LogisticsNumberFragment.newInstance(orderId);
            // commitAllowingStateLoss commits even if the activity's state has already been saved,
            // instead of throwing as commit() would.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, logisticsFragment, "logisticsFragment").commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 798, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 799, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 800, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 801, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onBackPressed() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 804, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The default back behaviour runs only when the fragment exists and onBackPressedDispatch
        // returns false, meaning the fragment did not consume the press.
        if(logisticsFragment != null && !logisticsFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    /**
     * 手指触摸，处理编辑文本框
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 803, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        View v = getCurrentFocus();//获取焦点view
        if (v != null && v instanceof EditText) {
            Rect outRect = new Rect();
            v.getGlobalVisibleRect(outRect);//得到对应控件的rect对象
            // Example: the field's visible rect is (40,300)-(680,380) and a tap lands at raw
            // (500,1200); the rect does not contain that point, so focus is cleared and the
            // keyboard is hidden.
            if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                //焦点不在控件内
                v.clearFocus();//失去焦点，关闭软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
            }
        }
        // The event is always passed on afterwards, so a tap outside the field still reaches the
        // view that was tapped, such as a button.
        return super.dispatchTouchEvent(ev);
    }
}
