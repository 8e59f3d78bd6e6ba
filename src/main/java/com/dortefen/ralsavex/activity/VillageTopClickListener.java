/*
 * Smoothly scrolls the village page to headerOffset, plays tab animation 0 and stops the scroll
 * view from intercepting touches.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

class VillageTopClickListener implements View.OnClickListener {
	final VillageActivity activity;
	VillageTopClickListener(VillageActivity target) {
		activity = target;
	}
	@Override
	public void onClick(View v) {
		activity.scrollView.smoothScrollTo(0, activity.headerOffset);
		activity.villageTabView.showAnimation(0);
		activity.scrollView.stopScrollViewIntercept();
	}
}
