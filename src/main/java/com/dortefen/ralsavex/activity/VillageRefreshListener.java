/*
 * Pull-to-refresh handler that resets VillageActivity to page 1, requests that page of goods at
 * the default page size, and loads the village details only while villageInfo is still null.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.components.MyScrollView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.utils.DebugLog;

class VillageRefreshListener implements PullToRefreshBase.OnRefreshListener<MyScrollView> {
	final VillageActivity activity;
	VillageRefreshListener(VillageActivity target) {
		activity = target;
	}
	@Override
	public void onRefresh(PullToRefreshBase<MyScrollView> refreshView) {
		DebugLog.log("刷新了一次");
		activity.pageIndex = 1;
		activity.loadedPage = activity.pageIndex;
		activity.requestGoods(activity.pageIndex, NetworkConfig.defaultPageSize);
		if(activity.villageInfo == null) {
			activity.loadVillageDetail();
		}
	}
}
