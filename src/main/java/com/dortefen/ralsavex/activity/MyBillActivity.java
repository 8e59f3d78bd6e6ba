/*
 * Shows a MyBillFragment inside the content container of the head-bar base activity. The route
 * annotation registers the page for "jump" actions under the page type "myBill". The lifecycle
 * methods first check the patch proxy and then wrap the superclass call in monitoring-agent begin
 * and end calls, or in a start or stop marker.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.MyBillFragment;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * 账单
 */
@NBSInstrumented
@Route(action = "jump", pageType = "myBill", tradeLine = "core")
public class MyBillActivity extends MpwHeadBarBaseActivity {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	@Override
	public void initContentFragment() {
		if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,753,new Class[0],Void.TYPE).isSupported)return;
		// super runs first so the base class can finish its own content setup before R.id.aad gets
		// the bill fragment.
		super.initContentFragment();
		
		MyBillFragment billFragment = new MyBillFragment();
		// replace drops any fragment already in R.id.aad, and commitAllowingStateLoss commits even
		// after state was saved, so the change may not be in that saved state.
		getSupportFragmentManager().beginTransaction().replace(R.id.aad, billFragment).commitAllowingStateLoss();
	}

public void onRestart() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,754,new Class[0],Void.TYPE).isSupported)return;
	NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
	super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
}

public void onCreate(Bundle savedInstanceState) {
	if(PatchProxy.proxy(new Object[]{savedInstanceState},this, changeQuickRedirect,false,759,new Class[]{Bundle.class},Void.TYPE).isSupported)return;
	NBSTraceEngine.startTracing(getClass().getName());
	super.onCreate(savedInstanceState);
	
	
	// The fragment is attached in initContentFragment, not here; this method only closes the trace
	// begun before super.onCreate.
	NBSAppInstrumentation.activityCreateEndIns();
}

public boolean onKeyDown(int keyCode, KeyEvent event) {
	PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{new Integer(keyCode),event},this, changeQuickRedirect,false,755,new Class[]{Integer.TYPE,KeyEvent.class},Boolean.TYPE);
	// A patched onKeyDown returns its own boxed boolean, which is unboxed here; otherwise the
	// superclass decides.
	if(proxyResult.isSupported){ return (Boolean) proxyResult.result; }
	return super.onKeyDown(keyCode, event);
}

public void onStart() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,756,new Class[0],Void.TYPE).isSupported)return;
	NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
	super.onStart();
	NBSAppInstrumentation.activityStartEndIns();
}

public void onResume() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,758,new Class[0],Void.TYPE).isSupported)return;
	NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
	super.onResume();
	NBSAppInstrumentation.activityResumeEndIns();
}

public void onStop() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,757,new Class[0],Void.TYPE).isSupported)return;
	// Stopping sends only the stop marker before super, with no end call after it.
	NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
	super.onStop();
}
}
