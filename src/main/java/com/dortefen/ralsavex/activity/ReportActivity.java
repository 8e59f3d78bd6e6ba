/*
 * Hosts ReportFragment as the whole content of a routed screen. onCreate creates the fragment only
 * on a fresh start and gives it the launching intent's extras as arguments. The other overrides
 * let the Robust patch proxy take over first, then wrap the framework lifecycle and input calls in
 * performance-agent hooks.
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
import com.dortefen.ralsavex.fragment.ReportFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Report Activity
 */
@NBSInstrumented
@Route(action = "jump", pageType = "report", tradeLine = "core")
public class ReportActivity extends TempBaseActivity {
	/**
	 * Patch hook read by each PatchProxy.proxy call; an isSupported result makes the method return
	 * at once, skipping the rest of its body, including the super call.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Stays null when the activity is recreated, because the fragment manager then restores the
	 * fragment itself.
	 */
	private ReportFragment mFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1336, new Class[]{Bundle.class}, Void.TYPE).isSupported){
			return;
		}
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);

		// Adding only when savedInstanceState is null avoids a second ReportFragment stacked over
		// the restored one after rotation or process recreation.
		if (savedInstanceState == null) {
			mFragment = new ReportFragment();
			// The fragment reads whatever extras the route put on the intent; an intent with no
			// extras gives null arguments.
			mFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, mFragment).commit();
		}
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// When present, the patch result replaces both the gesture hook and normal dispatch;
		// otherwise the hook sees each touch event before the framework does.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1331, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1333, new Class[]{int.class, KeyEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1335, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1334, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1332, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1330, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
