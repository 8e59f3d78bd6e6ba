/*
 * Empties the search box and restores the hint that matches the current search type: the first
 * placeholder for BUY, the second for any other type.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.ralsavex.search.v2.SearchType;

class SearchClearClickListener implements View.OnClickListener {

	final SearchActivity searchActivity;
	
	SearchClearClickListener(SearchActivity activity) {
		this.searchActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v) {
		searchActivity.searchEdit.setText("");
		// Requires placeholders to hold at least two entries.
		if (searchActivity.searchType == SearchType.BUY) {
			searchActivity.searchEdit.setHint(searchActivity.placeholders[0]);
		} else {
			searchActivity.searchEdit.setHint(searchActivity.placeholders[1]);
		}
	}

}
