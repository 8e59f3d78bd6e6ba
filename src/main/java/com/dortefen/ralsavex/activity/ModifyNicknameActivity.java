/*
 * Opens a screen whose whole content is one ModifyNicknameFragment, given the launching intent's
 * extras as its arguments, and removes that fragment again when the activity is destroyed. Every
 * override has the same shape. It first asks the Robust PatchProxy and returns early if a hot
 * patch handles the call. Otherwise it wraps the normal super call in NBS instrumentation calls.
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
import com.dortefen.ralsavex.fragment.ModifyNicknameFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

@Route(tradeLine = "core", pageType = "editUserNick", action = "jump")
@NBSInstrumented
public class ModifyNicknameActivity extends TempBaseActivity {

    /**
     * Robust fills this when a patch for the class is loaded. While it is null, each PatchProxy
     * check below reports unsupported and the normal code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept so that onDestroy can remove the same instance that onCreate added. It is cleared once
     * that removal is committed.
     */
    private ModifyNicknameFragment mFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a patch supplies this method, the patched body has already run, so all original
        // steps are skipped, including super.onCreate.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 896, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        mFragment = new ModifyNicknameFragment();
        // getExtras returns null when the intent carried no extras; the fragment then simply gets
        // no arguments.
        Bundle bundle = getIntent().getExtras();
        mFragment.setArguments(bundle);

        // Replacing inside android.R.id.content needs no layout of its own, and it swaps out any
        // fragment already in that container. Allowing state loss keeps the commit from throwing
        // if the state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();

        // isAdded skips removal of a fragment that never attached or is already gone. The
        // state-loss variant is used because by destroy time the state is usually saved, and a
        // plain commit would throw.
        if (mFragment != null && mFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(mFragment).commitAllowingStateLoss();
            mFragment = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ep) {
        // For methods that return a value, the patched result is unboxed and returned in place of
        // the normal dispatch.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ep}, this, changeQuickRedirect, false, 891, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        NBSGestureInstrument.dispatchTouchEvent(ep);
        return super.dispatchTouchEvent(ep);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 893, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The key code is recorded before normal handling, so it is logged whether or not super
        // consumes the key.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 895, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 894, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 890, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
