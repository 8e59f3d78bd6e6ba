/*
 * Deprecated screen that takes a price and a freight value from intent extras and passes both to
 * one ModifyPriceFragment in the window's content view. Without extras the screen stays empty. The
 * fragment is added only on first creation, so a restored fragment is not duplicated.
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
import com.dortefen.ralsavex.fragment.ModifyPriceFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;

@Deprecated
@NBSInstrumented
public class ModifyPriceActivity extends TempBaseActivity {
	/**
	 * Extra keys read in onCreate. They are public static but not final, so a new value set at
	 * runtime changes which extras every later onCreate reads.
	 */
	public static String priceExtraKey = "price";
	public static String freightExtraKey = "freight";
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if(PatchProxy.proxy(new Object[]{savedInstanceState},this, changeQuickRedirect,false,740,new Class[]{Bundle.class},Void.TYPE).isSupported)return;
		NBSTraceEngine.startTracing(getClass().getName());
		super.onCreate(savedInstanceState);

		// With no intent or no extras there is nothing to pass on, and no fragment is added. The
		// create-end call still runs so the trace started above is closed on this path as well.
		if (getIntent() == null || getIntent().getExtras() == null) {
			NBSAppInstrumentation.activityCreateEndIns();
			return;
		}

		// On recreation savedInstanceState is non-null and the FragmentManager restores the
		// earlier fragment, so adding here again would stack a second copy.
		if (savedInstanceState == null) {
			// Bundle.get returns untyped objects and null for a missing key, so an intent that
			// carries only "price" passes null as the freight.
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, ModifyPriceFragment.newInstance(getIntent().getExtras().get(priceExtraKey),
							getIntent().getExtras().get(freightExtraKey))).commit();
		}
		NBSAppInstrumentation.activityCreateEndIns();
	}

public void onRestart() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,741,new Class[0],Void.TYPE).isSupported)return;
	NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
	super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
}

public boolean onKeyDown(int keyCode, KeyEvent event) {
	PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{new Integer(keyCode),event},this, changeQuickRedirect,false,742,new Class[]{Integer.TYPE,KeyEvent.class},Boolean.TYPE);
	if(proxyResult.isSupported){ return (Boolean) proxyResult.result; }
	return super.onKeyDown(keyCode, event);
}

public void onStart() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,743,new Class[0],Void.TYPE).isSupported)return;
	NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
	super.onStart();
	NBSAppInstrumentation.activityStartEndIns();
}



public void onResume() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,745,new Class[0],Void.TYPE).isSupported)return;
	NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
	super.onResume();
	NBSAppInstrumentation.activityResumeEndIns();
}

public void onStop() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,744,new Class[0],Void.TYPE).isSupported)return;
	NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
	super.onStop();
}
}
