/*
 * Clears the search activity's history whenever any alert button is clicked; the button index is
 * ignored, so every option clears it.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 清空搜索历史记录按钮
 */
class SearchAlertClickListener implements ZZAlert.IOnClickListener {

	final SearchActivity searchActivity;

	SearchAlertClickListener(SearchActivity activity) {
		this.searchActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v, int index) {
		searchActivity.clearHistory();
	}

}
