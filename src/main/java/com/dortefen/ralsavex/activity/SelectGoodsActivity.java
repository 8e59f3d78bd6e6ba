/*
 * Routed "selectGoods" page that shows a SelectGoodsFragment over the whole content area, built
 * from the launching intent's extras. It uses the CheckLoginBaseActivity hooks: init asks the base
 * class not to set a content view, and realOnCreate puts in the fragment. onCreate itself only
 * wraps super with NBS instrumentation, as the other lifecycle callbacks do. Touch and key events
 * are reported, then passed on unchanged.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.goods.SelectGoodsFragment;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

/**
 * 选择商品Activity
 */
@NBSInstrumented
@Route(action = "jump", pageType = "selectGoods", tradeLine = "core")
public class SelectGoodsActivity extends CheckLoginBaseActivity {
	/**
	 * Marked for the router to fill from the route parameter named "index".
	 */
	@RouteParam(name = "index")
	private int index;

	@Override
	public void init() {
		super.init();
		// Passing false here leaves the window without a layout from the base class, since the
		// whole UI comes from the fragment put into android.R.id.content.
		setmIsNeedSetContentView(false);
	}

	@Override
	public void realOnCreate() {
		// super runs first so the base class's own setup is finished before the fragment goes in.
		super.realOnCreate();
		FragmentManager manager = getSupportFragmentManager();
		Fragment fragment = new SelectGoodsFragment();
		fragment.setArguments(getIntent().getExtras());
		// replace removes any fragment already in the container, including one restored after
		// recreation, so exactly one fresh SelectGoodsFragment with the current extras is left.
		manager.beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		NBSAppInstrumentation.activityCreateBeginIns(this);// 统计打的埋点不要删除
		super.onCreate(savedInstanceState);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this);// 统计打的埋点不要删除
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);// 统计打的埋点不要删除
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);// 统计打的埋点不要删除
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// Unlike the other callbacks, stop is reported with a single call before super rather than
		// a begin/end pair.
		NBSAppInstrumentation.activityStop(this);// 统计打的埋点不要删除
		super.onStop();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		// The event is only observed; the result is whatever normal dispatch returns, so
		// instrumentation never consumes a touch.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 设备上的按钮
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
}
