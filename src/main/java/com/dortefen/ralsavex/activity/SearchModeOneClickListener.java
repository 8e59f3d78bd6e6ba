/*
 * Switches the search to type 1 from the filter popup: when the popup exists, it sets the type,
 * searches the box's current text at once if there is any, and dismisses the popup. The
 * switch-button click is tracked even when no popup exists.
 */
package com.dortefen.ralsavex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.LegoUtils;

/**
 * 切换搜索类型，并立即搜索
 */
class SearchModeOneClickListener implements View.OnClickListener {

	final SearchActivity searchActivity;
	
	SearchModeOneClickListener(SearchActivity activity) {
		this.searchActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v) {
		if (searchActivity.popupWindow != null) {
			searchActivity.setChooseType(1);
			
			Editable text = searchActivity.searchEdit.getText();
			// The keyboard is hidden against three views in turn, the box, the window's decor view
			// and the popup's content, before the search starts.
			if(!TextUtils.isEmpty(text)) {
				searchActivity.searchEdit.clearFocus();
				KeyboardUtils.hideKeyboard(searchActivity.searchEdit);
				KeyboardUtils.hideKeyboard(searchActivity.getWindow().getDecorView());
				KeyboardUtils.hideKeyboard(searchActivity.popupWindow.getContentView());
				searchActivity.toSearch(text.toString());
			}
			searchActivity.popupWindow.dismiss();
		}
		
		LegoUtils.trackEvent("PAGESEARCH", "SEARCHSWITCHBUTTON");
	}
	
}
