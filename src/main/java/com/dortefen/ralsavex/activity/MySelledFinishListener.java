/*
 * Calls finish on the MySelledActivity given at construction for any click, whichever view raised
 * it.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

class MySelledFinishListener implements View.OnClickListener {

	final MySelledActivity activity;

	MySelledFinishListener(MySelledActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
