/*
 * Puts the help-center fragment into the content container of a head-bar base activity and turns a
 * header text view into a link to the feedback screen. Both overrides call the superclass version
 * first and then add their own part. Every callback first passes through the patch proxy, and the
 * lifecycle methods report to the monitoring agent around their superclass calls.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.HelpCenterFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 帮助中心
 */
@NBSInstrumented
public class HelpCenterActivity extends MpwHeadBarBaseActivity {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	@Override
	public void initContentFragment() {
		if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,582,new Class[0],Void.TYPE).isSupported)return;
		super.initContentFragment();
		
		HelpCenterFragment helpCenterFragment = new HelpCenterFragment();
		// replace removes any fragment already in R.id.aad, so a repeated call swaps in a new
		// HelpCenterFragment instead of stacking a second one.
		getSupportFragmentManager().beginTransaction().replace(R.id.aad, helpCenterFragment).commitAllowingStateLoss();
	}

	@Override
	public void initFeedbackEntry() {
		if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,583,new Class[0],Void.TYPE).isSupported)return;
		super.initFeedbackEntry();
		// R.id.dea must be in the current layout: if it is missing, setText below throws a
		// NullPointerException, and a view of another type fails this cast.
		ZZTextView zzTextView = (ZZTextView) findViewById(R.id.dea);
		zzTextView.setText(getString(R.string.awg));
		zzTextView.setTextColor(ContextCompat.getColor(this, R.color.a2a));
		// Visibility is set here, so the entry shows whatever visibility the layout gives it.
		zzTextView.setVisibility(View.VISIBLE);
		zzTextView.setOnClickListener(new View.OnClickListener() {
			// The anonymous listener has its own static patch hook, so a patch can replace the
			// click handling apart from the activity's methods.
			public static ChangeQuickRedirect changeQuickRedirect;
			@Override
			public void onClick(View v) {
				if(PatchProxy.proxy(new Object[]{v},this, changeQuickRedirect,false,590,new Class[]{View.class},Void.TYPE).isSupported)return;
				// The enter and exit calls bracket the handler so the agent can time the click.
				// The auto-tracking report and the jump to the feedback screen happen between
				// them.
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				UserFeedBackActivity.jumpToFeedBackActivity(HelpCenterActivity.this);
				NBSActionInstrumentation.onClickEventExit();
			}
		});

	}

public void onRestart() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,584,new Class[0],Void.TYPE).isSupported)return;
	NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
	super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
}

public void onCreate(Bundle savedInstanceState) {
	// No views are added here; the trace begun before super.onCreate is closed by
	// activityCreateEndIns after it.
	if(PatchProxy.proxy(new Object[]{savedInstanceState},this, changeQuickRedirect,false,589,new Class[]{Bundle.class},Void.TYPE).isSupported)return;
	NBSTraceEngine.startTracing(getClass().getName());
	super.onCreate(savedInstanceState);
	NBSAppInstrumentation.activityCreateEndIns();
}
public void onResume() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,588,new Class[0],Void.TYPE).isSupported)return;
	NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
	super.onResume();
	NBSAppInstrumentation.activityResumeEndIns();
}



public boolean onKeyDown(int keyCode, KeyEvent event) {
	PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{new Integer(keyCode),event},this, changeQuickRedirect,false,585,new Class[]{Integer.TYPE,KeyEvent.class},Boolean.TYPE);
	// If a patch handles the key, its boxed result is unboxed and returned in place of the
	// superclass answer.
	if(proxyResult.isSupported){ return (Boolean) proxyResult.result; }
	return super.onKeyDown(keyCode, event);
}

public void onStart() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,586,new Class[0],Void.TYPE).isSupported)return;
	NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
	super.onStart();
	NBSAppInstrumentation.activityStartEndIns();
}

public void onStop() {
	if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,587,new Class[0],Void.TYPE).isSupported)return;
	NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
	super.onStop();
}
}
