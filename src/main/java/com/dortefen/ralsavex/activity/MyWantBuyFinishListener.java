/*
 * Ends MyWantBuyActivity on click without checking the view argument, so one instance can serve
 * several buttons.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

/**
 * 点击后关闭求购页面
 */
class MyWantBuyFinishListener implements View.OnClickListener {

	final MyWantBuyActivity activity;

	MyWantBuyFinishListener(MyWantBuyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
