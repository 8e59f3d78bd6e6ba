/*
 * On click, calls hideAnimation(0, null) on the search result activity's condExtView, and does
 * nothing while that view is null.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

class NativeSearchHideListener implements View.OnClickListener {

	final NativeSearchResultActivity activity;

	NativeSearchHideListener(NativeSearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.condExtView != null) {
			activity.condExtView.hideAnimation(0, null);
		}
	}
}
