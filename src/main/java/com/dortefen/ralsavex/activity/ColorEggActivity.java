/*
 * Shows one full-screen fragment in the window's content view and sends back presses to it.
 * onCreate reuses the fragment restored under its tag, or creates one if none exists, and keeps it
 * in a field that onBackPressed reads. Each method first asks the patch proxy whether a hot patch
 * replaces its body, and the lifecycle callbacks wrap the superclass call in monitoring-agent
 * calls.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.fragment.ColorEggFragment;

@NBSInstrumented
public class ColorEggActivity extends BaseTarget28ScreenOrientationActivity {
	/**
	 * Static patch hook read by every PatchProxy.proxy call in this class; when a call reports
	 * isSupported, the patched body has already run and the rest of the method is skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	ColorEggFragment colorEggFragment;
	public void onCreate(Bundle savedInstanceState) {
		if(PatchProxy.proxy(new Object[]{savedInstanceState},this, changeQuickRedirect,false,249,new Class[]{Bundle.class},Void.TYPE).isSupported)return;
		NBSTraceEngine.startTracing(getClass().getName());
		super.onCreate(savedInstanceState);
		// Checking by tag first means a fragment restored after recreation is reused, so a second
		// fragment is never added under the same tag.
		colorEggFragment = (ColorEggFragment) getSupportFragmentManager().findFragmentByTag("colorEggFragment");
		if (colorEggFragment == null) {
			colorEggFragment = new ColorEggFragment();
			FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
			mFragmentTransaction.replace(android.R.id.content, colorEggFragment, "colorEggFragment");
			// commitAllowingStateLoss lets the transaction run even after state has been saved,
			// but then the change is not recorded in that saved state.
			mFragmentTransaction.commitAllowingStateLoss();
		}
		NBSAppInstrumentation.activityCreateEndIns();
	}
	@Override
	public void overridePendingTransition(int enterAnim, int exitAnim) {
		if(PatchProxy.proxy(new Object[]{new Integer(enterAnim),new Integer(exitAnim)},this, changeQuickRedirect,false,250,new Class[]{Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported)return;
		// The requested animations are dropped: passing 0, 0 means transitions started through
		// this activity have no animation.
		super.overridePendingTransition(0, 0);
	}

	public void onBackPressed() {
		if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,251,new Class[0],Void.TYPE).isSupported)return;
		// While the field is set, back goes to the fragment and super is not called, so the
		// activity closes only if the fragment closes it.
		if (colorEggFragment != null) {
			colorEggFragment.onBackPressed();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public int getScreenOrientation() {
		// Returning NONE tells the base class this screen's orientation is not fixed.
		return NONE;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{new Integer(keyCode),event},this, changeQuickRedirect,false,253,new Class[]{Integer.TYPE,KeyEvent.class},Boolean.TYPE);
		if(proxyResult.isSupported){ return (Boolean) proxyResult.result; }
		return super.onKeyDown(keyCode, event);
	}

public void onRestart() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,252,new Class[0],Void.TYPE).isSupported)return;
	NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
	super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
}

public void onResume() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,256,new Class[0],Void.TYPE).isSupported)return;
	NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
	super.onResume();
	NBSAppInstrumentation.activityResumeEndIns();
}
public void onStart() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,254,new Class[0],Void.TYPE).isSupported)return;
	NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
	super.onStart();
	NBSAppInstrumentation.activityStartEndIns();
}

public void onStop() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,255,new Class[0],Void.TYPE).isSupported)return;
	// Only the stop marker is sent; unlike onStart, no end call follows super.
	NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
	super.onStop();
}
}
