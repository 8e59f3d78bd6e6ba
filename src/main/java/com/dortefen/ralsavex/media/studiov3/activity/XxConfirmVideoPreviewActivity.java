/*
 * Full-screen host for a video-preview fragment. onCreate makes the status bar translucent and
 * places a new XxConfirmVideoPreviewFragment in the content root, and back presses are offered to
 * that fragment first. Every override first asks PatchProxy whether a patch handles the call and
 * returns early if it does. The start, resume, restart and create overrides place the super call
 * between a begin hook and an end hook, so that order must be kept. Stop, touch and key events get
 * a single hook before super.
 */
package com.dortefen.ralsavex.media.studiov3.activity;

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
import com.dortefen.ralsavex.media.studiov3.fragment.XxConfirmVideoPreviewFragment;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * 预览
 *
 */
@NBSInstrumented
@Route(pageType = "confirmVideoPreview", tradeLine = "core", action = "jump")
public class XxConfirmVideoPreviewActivity extends BaseActivity {

	/**
	 * Kept so that onBackPressed can ask the fragment first; it is assigned in onCreate.
	 */
	private XxConfirmVideoPreviewFragment fragment;
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 23940, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);
		UtilExport.STATUS_BAR.initStatusBarTranslated(this, true);

		// On recreation the fragment manager may already have restored an older fragment, and
		// replace swaps it for this new instance, so the field always matches the fragment on
		// screen. commitAllowingStateLoss does not throw if state was already saved, but the
		// transaction may then be lost.
		fragment = new XxConfirmVideoPreviewFragment();
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment)
				.commitAllowingStateLoss();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public void onBackPressed() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23941, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// A return of true from onBackPressedDispatch means the fragment consumed the press. Only
		// a return of false lets the default back handling run.
		if (fragment != null && !fragment.onBackPressedDispatch()) {
			super.onBackPressed();
		}
	}

	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23934, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Unlike the other lifecycle calls, stop has one hook only, and it runs before super.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 23935, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// Lets the gesture hook see every touch before normal dispatch.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23936, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 23937, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		// Records the key code, then keeps normal key handling.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23938, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onRestart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23939, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
}
