/*
 * When the condition tab view is dismissed, re-enables touch interception on the VillageActivity
 * scroll view, the counterpart of the stopScrollViewIntercept calls in the top and tab click
 * handlers.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.view.ConditionVillageTabView;

class VillageConditionDismissListener implements ConditionVillageTabView.ConditionDismissListener {
	final VillageActivity activity;
	VillageConditionDismissListener(VillageActivity target) {
		activity = target;
	}
	@Override
	public void dismiss() {
		activity.scrollView.restoreScrollViewIntercept();
	}
}
