/*
 * Follow-button handler that always logs a tracking event. When villageId is non-empty, it moves
 * the follow view to state 1 and calls requestFollow with true from state 0 or with false from
 * state 2; any other state, including 1, does nothing.
 */
package com.dortefen.ralsavex.activity;

import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.utils.LegoUtils;

class VillageStatClickListener implements View.OnClickListener {
	final VillageActivity activity;
	VillageStatClickListener(VillageActivity target) {
		activity = target;
	}
	@Override
	public void onClick(View v) {
		LegoUtils.trackEvent("PAGEVILLAGE", "VILLAGECLICK");
		if (!TextUtils.isEmpty(activity.villageId)) {
			final int state = activity.followView.getStat();
			if (state == 0) {
				activity.followView.setStatus(1, "");
				activity.requestFollow(activity.villageId, true);
			} else if (state == 2) {
				activity.followView.setStatus(1, "");
				activity.requestFollow(activity.villageId, false);
			}
		}
	}
}
