/*
 * Click handler that closes its ZhimaTransitionActivity by calling finish on any click.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

class ZhimaTransitionCloseListener implements View.OnClickListener {
	final ZhimaTransitionActivity activity;
	ZhimaTransitionCloseListener(ZhimaTransitionActivity target) {
		activity = target;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
