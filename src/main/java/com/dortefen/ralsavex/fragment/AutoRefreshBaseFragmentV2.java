/*
 * Deprecated pull-to-refresh base that reloads the first page on resume and whenever the fragment
 * becomes visible again. Unlike the first version it tracks whether the fragment is shown, so a
 * resume while hidden does not trigger a load, and it does not register with EventProxy. As
 * before, a first-page result with 0 or 1 items turns the automatic refresh off for good.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.event.message.PagedResult;
import common2.DebugLog;

@Deprecated
public abstract class AutoRefreshBaseFragmentV2<V> extends
		PullToRefreshBaseFragmentV2<V> {

	public static ChangeQuickRedirect changeQuickRedirect;

	public boolean refreshWhenResume = true;
	public boolean mShowBusyWhenResume = true;

	/**
	 * Starts true so the first onResume refreshes; afterwards it mirrors the last onHiddenChanged
	 * value.
	 */
	private boolean mIsSelected = true; // 是否选中

	/**
	 * Left empty; loading comes from updateData through onResumeRefresh.
	 */
	@Override
	public void firstLoadingData() {
	}

	public void onResumeRefresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12449, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		updateData();
    }

    @Override
	public void updateData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12448, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Arguments 1 and 20 request the first page again, which handlePageLoadingResult checks
		// for.
		loadMoreData(1, 20);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12444, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12447, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(hidden ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12445, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onHiddenChanged(hidden);
		DebugLog.info(TAG, "onHiddenChanged: hidden:" + hidden);
		// Recorded before the refresh check so a later onResume knows whether the fragment is
		// hidden.
		mIsSelected = !hidden;
		if (!hidden && refreshWhenResume) {
			if (mShowBusyWhenResume) {
				setOnBusy(true);
			}
			DebugLog.info(TAG, "onResumeRefresh");
			onResumeRefresh();
		}
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12446, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onResume();
		DebugLog.info(TAG, "onResume");
		// A fragment hidden behind another one is not refreshed when its activity resumes.
		if (mIsSelected && refreshWhenResume) {
			if (mShowBusyWhenResume) {
				setOnBusy(true);
			}
			DebugLog.info(TAG, "onResumeRefresh");
			onResumeRefresh();
		}
	}

	/**
	 * 加载完成情况对刷新作出更改
	 * 
	 * @param event
	 */
	@Override
	public void handlePageLoadingResult(PagedResult event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12450, new Class[]{PagedResult.class}, Void.TYPE).isSupported) {
			return;
		}
		super.handlePageLoadingResult(event);
		if (event.getPageNo() == 1) {
			// Nothing in this class sets refreshWhenResume back to true once it is cleared.
			if (event.totalCount == 0 || event.totalCount == 1) {
				refreshWhenResume = false;
			}
		}
	}

}
