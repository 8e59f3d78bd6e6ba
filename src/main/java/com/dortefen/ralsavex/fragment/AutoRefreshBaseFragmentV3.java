/*
 * Base for pull-to-refresh fragments that call updateData again when the fragment resumes or
 * becomes visible. The very first onResume is skipped, so automatic refreshes happen only on later
 * resumes and on becoming visible again. Both the refresh and whether the busy state is shown
 * first are private flags set through setters, the busy state is off by default, and nothing here
 * turns the refresh off on its own.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.ptr.PullToRefreshBaseFragmentV3;

import common2.DebugLog;

public abstract class AutoRefreshBaseFragmentV3 extends PullToRefreshBaseFragmentV3 {
	public static ChangeQuickRedirect changeQuickRedirect;

	private boolean refreshWhenResume = true;

	private boolean showBusyWhenResume = false;

	/**
	 * Updated by onHiddenChanged; a resume while this is false does not refresh.
	 */
	private boolean isSelected = true; // 是否选中

	/**
	 * Makes onResume skip the refresh once, on the first resume after creation.
	 */
	private boolean isFirstResume = true; // 是否是第一次resume

	public final boolean isSelected() {
		return isSelected;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12451, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(hidden ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12452, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onHiddenChanged(hidden);
		isSelected = !hidden;
		// Becoming visible refreshes even before the first onResume, because the isFirstResume
		// check is only in onResume.
		if (isSelected() && shouldRefreshWhenResume()) {
			if (shouldRefreshShowLoading()) {
				setOnBusy(true);
			}
			onResumeRefresh();
		}
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12453, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onResume();
		DebugLog.info(TAG, "onResume");
		// The flag is cleared before returning, so every later resume goes on to the refresh
		// check.
		if (isFirstResume) {
			isFirstResume = false;
			return;
		}
		if (isSelected() && shouldRefreshWhenResume()) {
			if (shouldRefreshShowLoading()) {
				setOnBusy(true);
			}
			onResumeRefresh();
		}
	}

	/**
	 * 当 onResume刷新的时候,调用这个方法
	 */
	public void onResumeRefresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12454, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		updateData();
	}

	public void setRefreshShowLoading(boolean show) {
		showBusyWhenResume = show;
	}

	public void setRefreshWhenResume(boolean refresh) {
		refreshWhenResume = refresh;
	}

	public boolean shouldRefreshShowLoading() {
		return showBusyWhenResume;
	}

	public boolean shouldRefreshWhenResume() {
		return refreshWhenResume;
	}

}
