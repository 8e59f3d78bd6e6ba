/*
 * Extends CommonActivity to tint the status bar with the s1 color in immersion mode when the
 * device supports it. Apart from that, it passes lifecycle, configuration, touch and key callbacks
 * to the superclass. Each method first offers itself to the Robust PatchProxy: a supported patch
 * replaces the body. Otherwise the instrumentation begin/end calls wrap the superclass call.
 */
package com.dortefen.ralsavex.activity;

import android.content.res.Configuration;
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
import com.dortefen.ralsavex.R;

import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class CommonConfigChangeActivity extends CommonActivity {
	/**
	 * Static patch hook shared by all instances and passed to every PatchProxy.proxy call below.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A supported patch skips super.onCreate, the status bar tint and both instrumentation
		// calls.
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 376, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		//设置状态栏沉浸
		if(StatusBarHelper.isStatusBarSupportTranslucent()){
			// The color is resolved from resource id R.color.s1 through UtilRegistry's app util,
			// so it follows the current resources.
			StatusBarHelper.setImmersionStatusBarColor(this,UtilRegistry.getAppUtil().getColorById(R.color.s1));
		}
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Android calls this only for configuration changes the manifest says the activity handles
		// itself; for other changes the activity is recreated and onCreate runs again, re-applying
		// the tint.
		if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 377, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// For methods that return a value, a supported patch's result is unboxed from
		// proxyResult.result and returned in place of the normal dispatch.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 371, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}


	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 370, new Class[0], Void.TYPE).isSupported) {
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
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 373, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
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
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 375, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}


	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 374, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}


	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 372, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

}
