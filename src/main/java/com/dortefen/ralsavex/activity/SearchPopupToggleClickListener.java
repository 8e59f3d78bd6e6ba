/*
 * Toggles the search filter popup: it dismisses the popup when it exists and is showing, and
 * otherwise asks the activity to show it, including when it was never created.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class SearchPopupToggleClickListener implements View.OnClickListener {

	final SearchActivity searchActivity;
	
	SearchPopupToggleClickListener(SearchActivity activity) {
		this.searchActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v) {
		if (searchActivity.popupWindow != null && searchActivity.popupWindow.isShowing()) {
			searchActivity.popupWindow.dismiss();
		} else {
			searchActivity.showFilterPopup();
		}
	}

}
