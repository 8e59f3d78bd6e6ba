/*
 * Routed "myBlockList" page that shows a SelfMaskFragment over the whole content area. Every
 * onCreate builds a new fragment without arguments, so no intent extras reach it. Each lifecycle
 * callback calls super between NBS instrumentation calls. Touch and key events are reported and
 * then handled normally.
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
import com.dortefen.ralsavex.fragment.SelfMaskFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * 屏蔽列表界面
 */
@Route(action = "jump", pageType = "myBlockList", tradeLine = "core")
@NBSInstrumented
public class SelfMaskActivity extends TempBaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);// 统计打的埋点不要删除
        super.onCreate(savedInstanceState);
        // No savedInstanceState check: on recreation, replace swaps the fragment the fragment
        // manager restored for a new one, so the restored fragment's state is dropped.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SelfMaskFragment()).commitAllowingStateLoss();
        // The end call follows the transaction so the measured creation includes queuing the
        // fragment.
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
        // Stop is reported once, before super, instead of as a begin/end pair.
        NBSAppInstrumentation.activityStop(this);// 统计打的埋点不要删除
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 设备上的按钮
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // The key code is reported first; the return value is exactly super's, so back and other
        // key handling stay unchanged.
        return super.onKeyDown(keyCode, event);
    }
}
