/*
 * Turns a tab position into a fragment switch on MyIssuedActivity. Position 0 calls
 * switchFragment(emptyFragment, issuedFragment), 1 swaps the argument order, and other positions
 * are ignored.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.view.IMpwItemListener;

class MyIssuedItemListener implements IMpwItemListener {

	final MyIssuedActivity activity;

	MyIssuedItemListener(MyIssuedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View v, int from, int position) {
		switch (position) {
		case 0:
			activity.switchFragment(activity.emptyFragment, activity.issuedFragment);
			break;
		case 1:
			activity.switchFragment(activity.issuedFragment, activity.emptyFragment);
			break;

		default:
			break;
		}
	}
}
