/*
 * Runs a search for a tapped suggestion: the suggestion's type becomes the chosen type and its
 * keyword is searched, then a click event with the box text, keyword and id is tracked.
 * Suggestions that are null or lack a keyword are only logged.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

class SearchSuggestItemClickListener implements AdapterView.OnItemClickListener {

	final SearchActivity searchActivity;
	
	SearchSuggestItemClickListener(SearchActivity activity) {
		this.searchActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The item is looked up by the row id cast to int, not by position.
		SearchSuggestVo suggestVo = (SearchSuggestVo) parent.getAdapter()
				.getItem((int) id);
		if (suggestVo != null && suggestVo.getK() != null) {
			searchActivity.setChooseType(suggestVo.getT());
			String keyword = suggestVo.getK();
			searchActivity.toSearch(keyword);
			
			LegoUtils.trackEventWithParam("PAGESEARCH", "LENVOCLICK", "v0", searchActivity.searchEdit.getText().toString() + "|" + keyword + "|" + id);
		} else {
			DebugLog.log("SearchSuggestVo is null");
		}
	}

}
