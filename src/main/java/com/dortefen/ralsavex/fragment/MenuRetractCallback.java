/*
 * On retract, puts NearbyCateFragment's state views into the same layout as an empty category
 * list: location and no-category views shown, network error hidden, and only the search entry
 * clickable.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class MenuRetractCallback implements MenuRetractListener {
	
	final NearbyCateFragment fragment;

	MenuRetractCallback(final NearbyCateFragment fragment) {
		super();
		
		this.fragment = fragment;
	}

	@Override
	public void onRetract() {
		fragment.locationFailView.setVisibility(View.VISIBLE);
		fragment.netFailView.setVisibility(View.GONE);
		fragment.noCateView.setVisibility(View.VISIBLE);
		fragment.locationFailView.setOnClickListener(null);
		fragment.searchEntryView.setOnClickListener(fragment);
	}
	
}
