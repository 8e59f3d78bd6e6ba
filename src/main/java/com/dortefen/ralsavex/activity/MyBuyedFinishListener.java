/*
 * Calls finish on the MyBuyedActivity given at construction for any click; the clicked view is not
 * used.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

class MyBuyedFinishListener implements View.OnClickListener {

	final MyBuyedActivity activity;

	MyBuyedFinishListener(MyBuyedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
