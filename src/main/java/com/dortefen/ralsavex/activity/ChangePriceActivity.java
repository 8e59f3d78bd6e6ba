/*
 * Shows a ChangePriceFragment in the activity's content view and hands it the launching intent's
 * extras; the @Route annotation registers the page with the router. Every override first asks the
 * Robust PatchProxy whether a patch takes over that method. If one does, the method returns at
 * once, or returns the patch's result. Otherwise it calls the superclass, wrapped in the matching
 * instrumentation begin/end calls.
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
import com.dortefen.ralsavex.fragment.ChangePriceFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * @className ChangePriceActivity.java
 */
@NBSInstrumented
@Route(action = "jump", pageType = "changePrice", tradeLine = "order")
public class ChangePriceActivity extends TempBaseActivity {

	/**
	 * Set only when the fragment is created fresh; after a restore it stays null even though a
	 * restored fragment sits in the content view.
	 */
	private ChangePriceFragment mFragment;
	/**
	 * Static patch hook shared by all instances and passed to every PatchProxy.proxy call in this
	 * class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// When a patch reports isSupported, the whole body is skipped, including super.onCreate
		// and both instrumentation calls.
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 336, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		// A null bundle means a first launch; on recreation the fragment manager restores the
		// earlier fragment itself, so adding another would stack a second copy over
		// android.R.id.content.
		if (savedInstanceState == null) {
			mFragment = new ChangePriceFragment();
			// Extras pass through unchanged; with no intent the fragment gets null arguments.
			mFragment.setArguments(getIntent() != null ? getIntent().getExtras() : null);
			// commitAllowingStateLoss lets the add go through even after state has been saved, at
			// the risk that the transaction is lost on a later restore.
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, mFragment).commitAllowingStateLoss();
		}
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 337, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// For methods that return a value, a supported patch's result is unboxed from
		// proxyResult.result and returned in place of the normal dispatch.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 331, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onBackPressed() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 338, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Any exception from the default back handling is printed and swallowed, so the back press
		// does nothing instead of crashing the activity.
		try {
			super.onBackPressed();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 330, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The stop is recorded before super.onStop, whereas start, restart and resume wrap their
		// super call between begin and end calls.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// keyCode is boxed so it fits the Object[] argument array, while the matching Class[]
		// entry stays Integer.TYPE.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 333, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public void onRestart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 335, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}


	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 334, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}


	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 332, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

}
