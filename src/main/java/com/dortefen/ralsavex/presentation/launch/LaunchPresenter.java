/*
 * Drives the launch screen's startup through a WxLoginStartup holder and decides which view the
 * LaunchViewFactory builds. The constructor runs the cache directory step synchronously and then
 * schedules postInit on an io thread. onStart waits for the init steps, and the fragment's
 * countdown polls isStateReady before it leaves the screen.
 */
package com.dortefen.ralsavex.presentation.launch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.event.VoidEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.presentation.layout.LaunchViewFactory;
import com.dortefen.ralsavex.launch.init.WxLoginStartup;
import com.dortefen.ralsavex.utils.PreferenceHelper;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LaunchPresenter {
	private final String tag = getClass().getSimpleName();
	private final LaunchViewFactory viewFactory;
	final WxLoginStartup stateHolder;

	public LaunchPresenter(LaunchViewFactory viewFactory) {
		this.viewFactory = viewFactory;
		stateHolder = new WxLoginStartup();

		// 预初始化代码，需要在 View 创建前运行
		Observable.create(new CacheDirInitAction(this)).subscribe();

		// Empty completes at once, so PresenterResumeAction runs once on an io thread, after the
		// cache step above has finished.
		Observable.empty()
				.doOnCompleted(new PresenterResumeAction(this))
				.subscribeOn(Schedulers.io())
				.subscribe();
	}

	public boolean isStateReady() {
		return null != stateHolder && stateHolder.isInitComplete();
	}

	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// When the state holder says the guide is due, the four-page intro is built; otherwise the
		// countdown ad view is built.
		if (stateHolder.shouldShowGuide()) {
			return viewFactory.createIntroView(inflater, container, savedInstanceState);
		} else {
			return viewFactory.createAdView(inflater, container, savedInstanceState);
		}
	}

	public void onStart() {
		stateHolder.waitForInitSteps();
	}

	public void onResume() {

	}

	public void onPause() {

	}

	public void onStop() {

	}

	/**
	 * 距上次检查缓存超过一小时时，发出缓存检查事件。
	 */
	public void checkCacheExpiry() {
		// With no stored time, the default of 0 makes the difference far larger than 3,600,000 ms,
		// so the event is dispatched.
		long lastCheckTime = PreferenceHelper.getInstance().getLong("last_check_cache_time", 0L);
		if (System.currentTimeMillis() - lastCheckTime > 60 * 60 * 1000) {
			EventManager.dispatchEvent(new VoidEvent());
		}
	}
}
