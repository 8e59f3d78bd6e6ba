/*
 * On every scroll callback, makes the bottom bar visible and animates it with true when the first
 * visible item index is above 4; otherwise it animates the bar with false.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;
import android.widget.AbsListView;

class VillageScrollListener implements AbsListView.OnScrollListener {
	final VillageActivity activity;
	VillageScrollListener(VillageActivity target) {
		activity = target;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// E.g. a first visible index of 5 shows the bar, while index 4 takes the other branch.
		if(firstVisibleItem > 4) {
			activity.bottomBar.setVisibility(View.VISIBLE);
			activity.animateBottomBar(true, true);
		} else {
			activity.animateBottomBar(false, true);
		}
	}
}
