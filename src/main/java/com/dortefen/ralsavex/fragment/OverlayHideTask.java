/*
 * Runnable that hides the fragment's letter overlay, removes it from the window manager and clears
 * the field.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.dortefen.ralsavex.hackdex.Hack;

class OverlayHideTask implements Runnable {
	
	final LogisticsCompanyFragment fragment;
	OverlayHideTask(LogisticsCompanyFragment fragment) {
		this.fragment = fragment;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void run() {
		if(fragment.mLetterOverlay != null && fragment.mActivity != null) {
			fragment.mLetterOverlay.setVisibility(View.GONE);
			WindowManager wind = (WindowManager) fragment.mActivity.getSystemService(Context.WINDOW_SERVICE);
			wind.removeView(fragment.mLetterOverlay);
			// Clearing the field makes a later run skip the removal.
			fragment.mLetterOverlay = null;
		}
	}

}
