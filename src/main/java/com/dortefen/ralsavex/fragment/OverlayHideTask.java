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
		// Does nothing if the overlay was already removed or the fragment has no activity.
		if(fragment.letterOverlay != null && fragment.mActivity != null) {
			fragment.letterOverlay.setVisibility(View.GONE);
			WindowManager wind = (WindowManager) fragment.mActivity.getSystemService(Context.WINDOW_SERVICE);
			wind.removeView(fragment.letterOverlay);
			// Cleared so the next letter touch adds a fresh overlay window.
			fragment.letterOverlay = null;
		}
	}

}
