/*
 * Shows the payment success page by choosing one of two fragments from the launch intent's extras
 * and placing it as the whole window content. The category extra picks the fragment, and both
 * fragments are filled with the parsed extra data and the serialized pay result before the
 * fragment is committed. A PayExtVo event may close the page. Every override first asks PatchProxy
 * whether it handles the call and skips its own body if so, and most lifecycle callbacks are
 * wrapped in NBS instrumentation begin/end calls around the super call.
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
import com.dortefen.ralsavex.fragment.PaySuccessForFiveFragment;
import com.dortefen.ralsavex.fragment.PaySuccessFragment;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.PayResultVo;

import app.event.PayExtVo;
import app.pay.PayParamUtils;

@NBSInstrumented
public class PaySuccessActivity extends TempBaseActivity{
	/**
	 * Set only when the fragment is built in onCreate; it stays null after a recreation, because
	 * the fragment manager restores the old fragment itself.
	 */
	private BaseFragment mFragment;
	public static final String KEY_FOR_PAY_RESULT_VO = "pay_result_vo";
	public static final String KEY_FOR_EXTRA_DATA = "extra_data";
	public static final String KEY_FOR_CATEGORY = "category";
	public static ChangeQuickRedirect changeQuickRedirect;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// If PatchProxy reports the call as supported, it has handled onCreate, so the normal
		// body, including super.onCreate, is skipped.
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 998, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		// Building the fragment only on a fresh start avoids stacking a second fragment over the
		// one restored from saved state; a launch without an intent shows nothing.
		if (savedInstanceState == null && getIntent() != null) {
			// The string compare puts the constant first, so a missing category (null) falls to
			// the else branch instead of throwing.
			if("3".equals(getIntent().getStringExtra(KEY_FOR_CATEGORY))){
				mFragment = new PaySuccessForFiveFragment();
				((PaySuccessForFiveFragment)mFragment).setInfoView(PayParamUtils.parsePayExt(getIntent().getStringExtra(KEY_FOR_EXTRA_DATA)));
				((PaySuccessForFiveFragment)mFragment).setPayResult((PayResultVo)getIntent().getSerializableExtra(KEY_FOR_PAY_RESULT_VO));
				((PaySuccessForFiveFragment)mFragment).showSuccesView();
			}else{
				// This fragment is told to load its data in its own onCreate, while the other
				// branch calls showSuccesView directly.
				mFragment = new PaySuccessFragment();
				((PaySuccessFragment)mFragment).setInfoView(PayParamUtils.parsePayExt(getIntent().getStringExtra(KEY_FOR_EXTRA_DATA)));
				((PaySuccessFragment)mFragment).setPayResult((PayResultVo)getIntent().getSerializableExtra(KEY_FOR_PAY_RESULT_VO));
				((PaySuccessFragment)mFragment).setNeedGetDataWhenOnCreate(true);
			}

			// The fragment goes into android.R.id.content, so the activity needs no layout of its
			// own.
			getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commit();
		}
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1000, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();		
	}

	// Closes the page unless the event asks for a confirmation first
	public void onEventMainThread(PayExtVo payExtVo){
		if (PatchProxy.proxy(new Object[]{payExtVo}, this, changeQuickRedirect, false, 999, new Class[]{PayExtVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null event would throw here, because the field is read without a check.
		if (payExtVo.needConfirm) return;
		else finish();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 993,
						new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			// The patched result is unboxed from the proxy result and returned in place of the
			// normal dispatch.
			return (Boolean) proxyResult.result;
		}
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The int key code is boxed so that it fits in the Object[] argument array, matched by
		// Integer.TYPE in the signature array.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 995,
						new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 997,
						new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 996,
						new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 994,
						new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 992,
						new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}
