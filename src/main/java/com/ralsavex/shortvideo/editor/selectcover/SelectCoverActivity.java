/*
 * Hosts the cover-picking screen for a short video. onCreate keeps the screen on, sets up the
 * status bar and uses the routed video source to pick a fragment: SelectStaticCoverFragment for
 * "videoFromMultiPic" and SelectDynamicCoverFragment for anything else. The fragment gets the path
 * and source before it is committed into the content container, and onActivityFinish tells it when
 * the activity goes back or finishes. The other overrides wrap the normal lifecycle and input
 * calls in NBS instrumentation calls.
 */
package com.ralsavex.shortvideo.editor.selectcover;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.ui.text.StatusBarHelper;
import app.permission2.PermissionScene;
import app.permission2.PermissionPolicy;

/**
 * Desc: 选择封面
 */
@NBSInstrumented
@Route(action = "jump", pageType = "selectCover", tradeLine = "shortVideo")
@RouteParam
@PermissionScene(items = @PermissionPolicy(description = "android.permission.WRITE_EXTERNAL_STORAGE"), sceneId = "shortVideo", sceneName = "\u77ed\u89c6\u9891")
public class SelectCoverActivity extends BaseActivity {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Null until onCreate runs; onBackPressed and finish check it, so they do nothing to a
	 * fragment that was never created.
	 */
	private SelectCoverBaseFragment fragment;

	//视频的地址
	@RouteParam(name = "videoPath")
	private String mVideoPath;

	//视频来源
	@RouteParam(name = "videoFromSource")
	private String mVideoFromSource;

	/**
	 * 是否可以侧滑退出
	 *
	 * @return true：可以，false：不可以
	 */
	@Override
	public boolean canSlideBackToMe() {
		return false;
	}

	@Override
	public boolean needSlideBack() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The PatchProxy check runs before the instrumentation begin call, so a call it handles
		// records neither begin nor end.
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 87492, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityCreateBeginIns(this);
		super.onCreate(savedInstanceState);

		// Keeps the display on for as long as this window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		StatusBarHelper.initStatusBarTranslated(this, false);
		setContentView(LayoutIds.activity_select_cover);

		// The constant comes first, so a missing (null) source falls through to the dynamic
		// fragment.
		if ("videoFromMultiPic".equals(mVideoFromSource)) {
			fragment = new SelectStaticCoverFragment();
		} else {
			fragment = new SelectDynamicCoverFragment();
		}

		// Both values are set before the transaction, so the fragment already has them when it is
		// attached.
		fragment.setVideoFromSource(mVideoFromSource);
		fragment.setVideoPath(mVideoPath);

		// commitAllowingStateLoss lets the replace go through even after the activity state was
		// saved; the change is then not restored if the activity is recreated.
		getSupportFragmentManager().beginTransaction().replace(ResourceIds.content, fragment).commitAllowingStateLoss();
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public void onBackPressed() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87494, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The fragment is notified only after the superclass has handled the back press.
		super.onBackPressed();

		if (fragment != null) {
			fragment.onActivityFinish();
		}
	}

	@Override
	public void finish() {

		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87493, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		super.finish();

		// The fragment is notified from here as well as from onBackPressed, so onActivityFinish
		// can be reached by both paths.
		if (fragment != null) {
			fragment.onActivityFinish();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 87487, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Records the event with the gesture instrumentation first; the return value comes only
		// from normal dispatch.
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 87489, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Logs the key code, then handles the key as usual.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87491, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The begin and end calls bracket the super call; onStop uses a single stop call before
		// super.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87490, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87488, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87486, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
}
