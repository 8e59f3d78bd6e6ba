/*
 * Routed "serviceAddress" page that shows a ServiceAddressFragment over the whole content area.
 * The fragment is created only on a fresh start and gets no arguments, so intent extras do not
 * reach it; after recreation the fragment manager's restored instance is kept. No reference to it
 * is stored here. Each lifecycle callback calls super between NBS instrumentation begin and end
 * calls, and touch and key events are reported before normal handling.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.trade.ServiceAddressFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Activity of service address management.
 */
@Route(action = "jump", pageType = "serviceAddress", tradeLine = "core")
@NBSInstrumented
public class ServiceAddressActivity extends TempBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);// 统计打的埋点不要删除
        super.onCreate(savedInstanceState);
        // Only a fresh start adds the fragment; on recreation this would otherwise put a new one
        // in place of the restored instance.
        if (savedInstanceState == null) {
            ServiceAddressFragment fragment = new ServiceAddressFragment();
            // commitAllowingStateLoss allows the commit even after state has been saved, accepting
            // that this transaction may be lost on a later restore.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);// 统计打的埋点不要删除
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);// 统计打的埋点不要删除
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);// 统计打的埋点不要删除
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported once before super rather than bracketed like the other callbacks.
        NBSAppInstrumentation.activityStop(this);// 统计打的埋点不要删除
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // The touch is observed only; whether it was consumed is decided by super's dispatch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 设备上的按钮
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Returns super's result unchanged, so the key code is logged without altering any key
        // behaviour.
        return super.onKeyDown(keyCode, event);
    }
}
