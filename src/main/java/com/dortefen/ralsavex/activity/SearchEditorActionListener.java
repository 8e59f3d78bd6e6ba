/*
 * Starts a search from the keyboard's search action using the box's current text, and returns
 * toSearch's result as whether the action was handled; every other action returns false.
 */
package com.dortefen.ralsavex.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dortefen.ralsavex.hackdex.Hack;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final SearchActivity searchActivity;
	
	SearchEditorActionListener(SearchActivity activity) {
		this.searchActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (EditorInfo.IME_ACTION_SEARCH == actionId) {
			return searchActivity.toSearch(searchActivity.searchEdit.getText());
		}
		return false;
	}

}
