/*
 * Shows order confirmation by placing one OrderConfirmFragmentV2 in the window's content view, and
 * finishes when an OrderConfirmEvent not marked ignored arrives. Back presses reach the fragment
 * first, and replaceContent lets another fragment take over the same content view.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.event.OrderConfirmEvent;
import com.dortefen.ralsavex.fragment.order.confirm.OrderConfirmFragmentV2;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;

/**
 * 订单确认 页面
 * 
 */
@NBSInstrumented
public class OrderConfirmActivity extends TempBaseActivity {
	/**
	 * 订单确认fragment
	 */
	private OrderConfirmFragmentV2 confirmFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate and the end marker comes after the fragment
		// transaction, so the measured span covers the whole creation.
		NBSTraceEngine.startTracing(this.getClass().getName());
		super.onCreate(savedInstanceState);
		confirmFragment = new OrderConfirmFragmentV2();
		// commitAllowingStateLoss lets the commit go through after state has been saved, at the
		// cost that it may not be restored.
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, confirmFragment).commitAllowingStateLoss();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	public void onEvent(OrderConfirmEvent event) {
		if (event.isIgnored()) {
			return;
		}
		finish();
		return;
	}

	@Override
	public void onBackPressed() {
		if (confirmFragment != null) {
			// When the fragment returns true it has used the back press; otherwise default back
			// handling runs.
			if (confirmFragment.onBackPressedDispatch()) {
				return;
			}
			super.onBackPressed();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void replaceContent(BaseFragment baseFragment) {
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, baseFragment).commitAllowingStateLoss();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
