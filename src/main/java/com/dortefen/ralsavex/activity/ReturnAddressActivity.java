/*
 * Shows the return-address screen by placing a ReturnAddressFragment over the whole content area
 * and passing it the launching intent's extras as arguments. The fragment is built only on a fresh
 * start, because after recreation the fragment manager brings back the old one. Each lifecycle
 * callback calls super between NBS instrumentation begin and end calls. Touch and key events are
 * reported before normal dispatch. Back closes the activity outright.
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
import com.dortefen.ralsavex.fragment.ReturnAddressFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;

@NBSInstrumented
public class ReturnAddressActivity extends TempBaseActivity {

    /**
     * Set only on a fresh start; after recreation from saved state it stays null, although a
     * restored fragment is on screen.
     */
    public ReturnAddressFragment mFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The begin call comes before super so the timed span covers the superclass's creation
        // work; the end call closes it last.
        NBSAppInstrumentation.activityCreateBeginIns(this);// 统计打的埋点不要删除
        super.onCreate(savedInstanceState);
        // Skipping this on recreation keeps a second fragment from being stacked over the one the
        // fragment manager restores into android.R.id.content.
        if (savedInstanceState == null) {
            mFragment = new ReturnAddressFragment();
            mFragment.setArguments(getIntent().getExtras());
            // commitAllowingStateLoss still commits if the state has already been saved, at the
            // cost that this transaction may not survive a later restore.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        // Calls finish() instead of super, so a back press closes the whole activity and does not
        // first pop any fragment back stack.
        finish();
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
        return super.onKeyDown(keyCode, event);
    }
}
