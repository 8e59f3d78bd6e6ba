package com.dortefen.ralsavex.activity;

import android.view.View;

class VillageTabClickListener implements View.OnClickListener {
	final VillageActivity activity;
	VillageTabClickListener(VillageActivity target) {
		activity = target;
	}
	@Override
	public void onClick(View v) {
		// Same steps as the top click, but jumps without smooth scrolling and selects tab 1.
		activity.scrollView.scrollTo(0, activity.headerOffset);
		activity.villageTabView.showAnimation(1);
		activity.scrollView.stopScrollViewIntercept();
	}
}
