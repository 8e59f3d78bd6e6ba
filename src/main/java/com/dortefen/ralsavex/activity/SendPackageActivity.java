/*
 * Routed "bookingExpress" page that hosts a SendPackageFragment in the content area. On creation
 * it looks for a fragment already in android.R.id.content and keeps it if it is a
 * SendPackageFragment; if not, it adds a new one built from the intent's extras. The field
 * therefore always points at the fragment on screen after onCreate. Lifecycle callbacks call super
 * between NBS instrumentation calls, and touch and key events are reported before normal dispatch.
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
import com.dortefen.ralsavex.fragment.SendPackageFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

@NBSInstrumented
@Route(action = "jump",pageType = "bookingExpress",tradeLine = "order")
public class SendPackageActivity extends TempBaseActivity {
    /**
     * A new instance is assigned on onCreate unless one was restored after recreation.
     */
    private SendPackageFragment sendPackageFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);// 统计打的埋点不要删除
        super.onCreate(savedInstanceState);
        // Checking the container rather than savedInstanceState also handles a restore where the
        // fragment is present, so the field is reassigned instead of left null.
        Object restored = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // instanceof is false for null, so an empty container takes the else branch and builds a
        // new fragment.
        if (restored instanceof SendPackageFragment) {
            sendPackageFragment = (SendPackageFragment) restored;
        } else {
            sendPackageFragment = new SendPackageFragment();
            // Guards against a null intent; the fragment then gets null arguments instead of the
            // call throwing.
            sendPackageFragment.setArguments(getIntent()!=null?getIntent().getExtras():null);
            // add puts the fragment in without removing whatever else may be in the container,
            // unlike replace in the sibling activities.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,sendPackageFragment).commitAllowingStateLoss();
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
        // Stop is reported with a single call before super, not a begin/end pair like the others.
        NBSAppInstrumentation.activityStop(this);// 统计打的埋点不要删除
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Instrumentation only observes the event; the returned value is normal dispatch's result.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 设备上的按钮
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
}
