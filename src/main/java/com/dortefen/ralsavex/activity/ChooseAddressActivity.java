/*
 * Shows a ChooseAddressFragment as the activity's whole content, building it in realOnCreate
 * rather than in onCreate. init passes false to setmIsNeedSetContentView, so nothing but the
 * fragment is placed in the content view. Every override first lets the Robust PatchProxy run a
 * patched version and return; otherwise it defers to the superclass, wrapped in the
 * instrumentation calls.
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
import com.dortefen.ralsavex.fragment.ChooseAddressFragment;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;

@NBSInstrumented
public class ChooseAddressActivity extends CheckLoginBaseActivity {
	/**
	 * Static patch hook shared by all instances and passed to every PatchProxy.proxy call below.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void init() {
		// A supported patch replaces init entirely, so the superclass init and the flag below are
		// both skipped.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 346, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Calling super.init first makes the false passed below the last value this method writes.
		super.init();
		setmIsNeedSetContentView(false);
	}

	@Override
	public void realOnCreate() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 347, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The superclass step runs before the check, so a fragment restored from saved state is
		// already in place when findFragmentById looks.
		super.realOnCreate();
		// A new fragment with no arguments is built only when none has been restored into the content view.
		if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ChooseAddressFragment) {
			return;
		}
		// The fragment gets no arguments, so the intent's extras do not reach it through
		// getArguments.
		ChooseAddressFragment chooseAddressFragment = new ChooseAddressFragment();
		// Plain commit, unlike commitAllowingStateLoss, throws if called after the activity's
		// state has been saved.
		getSupportFragmentManager().beginTransaction().add(android.R.id.content, chooseAddressFragment).commit();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// For methods that return a value, a supported patch's result is unboxed from
		// proxyResult.result and returned in place of the normal dispatch.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 340, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 341, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityCreateBeginIns(this);
		// onCreate adds no setup of its own; the fragment is built in realOnCreate.
		super.onCreate(savedInstanceState);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// keyCode is boxed so it fits the Object[] argument array, while the matching Class[]
		// entry stays Integer.TYPE.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 343, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// The key code is recorded before the superclass handles the key, whatever that handling
		// returns.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onRestart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 345, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}


	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 339, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The stop is recorded before super.onStop, whereas start, restart and resume wrap their
		// super call between begin and end calls.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}


	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 344, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}


	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 342, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

}
