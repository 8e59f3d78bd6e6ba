/*
 * Click handler that opens SpecialActivity for a result with request code 202, passing null, the
 * stored target string and true.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

class VillageJumpClickListener implements View.OnClickListener {
	final VillageActivity activity;
	final String target;
	VillageJumpClickListener(VillageActivity target, String params) {
		activity = target;
		this.target = params;
	}
	@Override
	public void onClick(View v) {
		SpecialActivity.jumpToSpecialActivityForResult(activity, 202, null, target, true);
	}
}
