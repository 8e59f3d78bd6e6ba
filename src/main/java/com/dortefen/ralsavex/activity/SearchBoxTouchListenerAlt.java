/*
 * Same behaviour as SearchBoxTouchListener: a touch-down hides the keyboard for the search box and
 * clears its focus, and false is always returned so the event is never consumed here.
 */
package com.dortefen.ralsavex.activity;

import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.KeyboardUtils;

class SearchBoxTouchListenerAlt implements View.OnTouchListener {

	final SearchActivity searchActivity;
	
	SearchBoxTouchListenerAlt(SearchActivity activity) {
		this.searchActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			KeyboardUtils.hideKeyboard(searchActivity.searchEdit);
			searchActivity.searchEdit.clearFocus();
		}

		return false;
	}

}
