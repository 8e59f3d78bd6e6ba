/*
 * Opens the container fragment for goods on sale and fills the window's content view with it,
 * passing on the intent's extras as its arguments. init turns off the base class's login check and
 * content-view flag, and realOnCreate builds the fragment. Each method first gives a loaded patch
 * the chance to replace it, and the lifecycle callbacks report to the monitoring agent.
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
import com.dortefen.ralsavex.fragment.GoodsOnSellingContainerFragment;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;

@NBSInstrumented
public class MyIssuedActivity extends CheckLoginBaseActivity {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void init() {
		if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,783,new Class[0],Void.TYPE).isSupported)return;
		super.init();
		// These settings are applied after super.init(), so within this method they come after
		// whatever the superclass did.
		enableCheckLogin(false);
		// The fragment below goes straight into android.R.id.content, not into a layout set by
		// this class.
		setmIsNeedSetContentView(false);
	}

public void onRestart() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,785,new Class[0],Void.TYPE).isSupported)return;
	NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
	super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
}

public void onCreate(Bundle savedInstanceState) {
	if(PatchProxy.proxy(new Object[]{savedInstanceState},this, changeQuickRedirect,false,790,new Class[]{Bundle.class},Void.TYPE).isSupported)return;
	NBSTraceEngine.startTracing(getClass().getName());
	super.onCreate(savedInstanceState);
	NBSAppInstrumentation.activityCreateEndIns();
}
public void onResume() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,789,new Class[0],Void.TYPE).isSupported)return;
	NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
	super.onResume();
	NBSAppInstrumentation.activityResumeEndIns();
}

public boolean onKeyDown(int keyCode, KeyEvent event) {
	PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{new Integer(keyCode),event},this, changeQuickRedirect,false,786,new Class[]{Integer.TYPE,KeyEvent.class},Boolean.TYPE);
	if(proxyResult.isSupported){ return (Boolean) proxyResult.result; }
	// If no patch handles the key, the superclass result is returned unchanged.
	return super.onKeyDown(keyCode, event);
}
public void onStop() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,788,new Class[0],Void.TYPE).isSupported)return;
	NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
	// The agent gets a stop marker before super.onStop(); no end call follows.
	super.onStop();
}

public void onStart() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,787,new Class[0],Void.TYPE).isSupported)return;
	NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
	super.onStart();
	NBSAppInstrumentation.activityStartEndIns();
}

	@Override
	public void realOnCreate() {
		if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,784,new Class[0],Void.TYPE).isSupported)return;
		// super runs first, so any setup done by the base class is in place before the fragment is
		// built.
		super.realOnCreate();
		GoodsOnSellingContainerFragment goodsOnSellingContainerFragment = new GoodsOnSellingContainerFragment();
		// getExtras returns null when the intent has no extras, and a missing intent gives null
		// here too, so the fragment may receive null arguments.
		Bundle bundle = getIntent() == null ? null : getIntent().getExtras();
		goodsOnSellingContainerFragment.setArguments(bundle);

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// replace clears any fragment in android.R.id.content, and commitAllowingStateLoss commits
		// even after state was saved, but then the change is missing from that saved state.
		transaction.replace(android.R.id.content, goodsOnSellingContainerFragment).commitAllowingStateLoss();
	}
}
