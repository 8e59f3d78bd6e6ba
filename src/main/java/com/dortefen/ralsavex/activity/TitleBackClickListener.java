/*
 * Sends title bar back clicks to the activity's onBackClick, so an override of that method changes
 * the back behavior.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

class TitleBackClickListener implements View.OnClickListener {

	final TitleBarActivity titleActivity;

	TitleBackClickListener(TitleBarActivity titleActivity) {
		this.titleActivity = titleActivity;
	}

	@Override
	public void onClick(View v) {
		titleActivity.onBackClick(v);
	}
}
