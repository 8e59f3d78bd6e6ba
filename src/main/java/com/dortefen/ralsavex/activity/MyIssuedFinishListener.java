/*
 * Calls finish on the MyIssuedActivity given at construction for any click, whichever view raised
 * it.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

class MyIssuedFinishListener implements View.OnClickListener {

	final MyIssuedActivity activity;

	MyIssuedFinishListener(MyIssuedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
