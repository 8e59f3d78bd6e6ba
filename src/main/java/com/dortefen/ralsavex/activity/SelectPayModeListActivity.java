/*
 * Shows the pay-mode selection fragment full screen and keeps it in a protected field that
 * subclasses can read. onCreate fills the field when it is empty and puts the fragment into the
 * window's content view. onDestroy clears the field. The other callbacks check the patch proxy and
 * then report to the monitoring agent around their superclass calls.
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
import com.dortefen.ralsavex.fragment.order.confirm.SelectPayModeListFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;

@NBSInstrumented
public class SelectPayModeListActivity extends TempBaseActivity {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if(PatchProxy.proxy(new Object[]{savedInstanceState},this, changeQuickRedirect,false,1321,new Class[]{Bundle.class},Void.TYPE).isSupported)return;
		NBSTraceEngine.startTracing(getClass().getName());
		super.onCreate(savedInstanceState);

		// On a new instance the field starts out null, so a fresh fragment is built unless
		// something has set the field before this line.
		if(selectPayModeListFragment==null){
			selectPayModeListFragment = new SelectPayModeListFragment();
		}
		// replace runs on every onCreate, including recreation, so a fragment the FragmentManager
		// restored into android.R.id.content is replaced by the one held in the field.
		getSupportFragmentManager().beginTransaction()
				.replace(android.R.id.content, selectPayModeListFragment).commitAllowingStateLoss();
		NBSAppInstrumentation.activityCreateEndIns();
	}
	@Override
	public void onDestroy() {
		if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,1322,new Class[0],Void.TYPE).isSupported)return;
		super.onDestroy();
		// The field is cleared after super.onDestroy(), so during the superclass teardown it still
		// points to the fragment.
		selectPayModeListFragment = null;
	}

public void onRestart() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,1323,new Class[0],Void.TYPE).isSupported)return;
	NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
	super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
}


public boolean onKeyDown(int keyCode, KeyEvent event) {
	PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{new Integer(keyCode),event},this, changeQuickRedirect,false,1324,new Class[]{Integer.TYPE,KeyEvent.class},Boolean.TYPE);
	if(proxyResult.isSupported){ return (Boolean) proxyResult.result; }
	// A handled patch result is unboxed and returned; otherwise the superclass handles the key.
	return super.onKeyDown(keyCode, event);
}

public void onStart() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,1325,new Class[0],Void.TYPE).isSupported)return;
	NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
	super.onStart();
	NBSAppInstrumentation.activityStartEndIns();
}

public void onStop() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,1326,new Class[0],Void.TYPE).isSupported)return;
	NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
	super.onStop();
}
public void onResume() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,1327,new Class[0],Void.TYPE).isSupported)return;
	NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
	super.onResume();
	NBSAppInstrumentation.activityResumeEndIns();
}
	/**
	 * Read and written by onCreate and onDestroy. It is protected so subclasses can reach the
	 * current fragment; it is null before the first onCreate and after onDestroy.
	 */
	protected SelectPayModeListFragment selectPayModeListFragment;
}
