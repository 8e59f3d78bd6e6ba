/*
 * Shows the back-to-top view and the bottom bar once the result list scrolls past its first rows;
 * scroll state changes are ignored.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;
import android.widget.AbsListView;

class NativeSearchScrollListener implements AbsListView.OnScrollListener {

	final NativeSearchResultActivity activity;

	NativeSearchScrollListener(NativeSearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// A firstVisibleItem of 7 or more counts as scrolled. At 6 or below only the bottom bar is
		// hidden, because this listener never hides backToTopView.
		if (firstVisibleItem > 6) {
			activity.backToTopView.setVisibility(View.VISIBLE);
			activity.setBottomBarVisible(true);
		} else {
			activity.setBottomBarVisible(false);
		}
	}
}
