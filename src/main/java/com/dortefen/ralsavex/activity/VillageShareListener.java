/*
 * Share callbacks for VillageActivity that clear the busy state on every outcome. Completion and
 * error also show a Crouton message taken from string resources, while onShare and onCancel show
 * nothing.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.utils.AppUtils;

class VillageShareListener extends ShareListener {
	final VillageActivity activity;
	VillageShareListener(VillageActivity target) {
		activity = target;
	}
	@Override
	public void onShare(ShareInfo info) {
		activity.setOnBusy(false);
	}

	@Override
	public void onCancel(ShareInfo info) {
		activity.setOnBusy(false);
	}

	@Override
	public void onComplete(ShareInfo info) {
		activity.setOnBusy(false);
		// Uses the overload that takes the application context, unlike onError, which calls
		// makeText without a context.
		Crouton.makeText(activity.getApplicationContext(), AppUtils.getString3(R.string.xr), Style.SUCCESS).show();
	}

	@Override
	public void onError(ShareInfo info, String error) {
		activity.setOnBusy(false);
		Crouton.makeText(AppUtils.getString3(R.string.xo), Style.SUCCESS).show();
	}
}
