/*
 * Reacts to NearbyCateDialogFragment's menu: picking a different page jumps the pager there
 * without animation, and cancelling lets the header intercept touches again.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.utils.LegoUtils;

class NearbyCateMenuCallback implements OnCateSelectListener {
	
	final NearbyCateFragment fragment;
	
	/**
	 * The page that was current when the menu opened.
	 */
	final int initialPosition;

	NearbyCateMenuCallback(final NearbyCateFragment fragment, int position) {
		super();
		
		this.fragment = fragment;
		this.initialPosition = position;
	}

	@Override
	public void onItemSelected(View v, int position) {
		// Negative positions and the page already shown are ignored, and nothing is tracked for
		// them.
		if (position >= 0 && position != initialPosition) {
			LegoUtils.trackEvent("homePage", "nearbyCateMenuCateClick");

			fragment.viewPager.setCurrentItem(position, false);
		}
	}

	@Override
	public void onCancel() {
		// Both tracking and the touch reset need a header; without one, cancelling does nothing.
		if (fragment.headerLayout != null) {
			LegoUtils.trackEvent("homePage", "nearbyCateMenuRetractClick");
			
			fragment.headerLayout.requestHeaderViewPagerDisallowInterceptTouchEvent(false);
		}
	}

}
