/*
 * Handles a click on a hot search word: a word with a non-empty URL opens that URL in the special
 * activity, otherwise the word is searched with type 0; either way a hot-word trace event is
 * logged.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.ralsavex.module.lego4apm.clientlog.LegoClientLog;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.SearchHotWordVo;

class SearchHotWordClickListener implements View.OnClickListener {

	final SearchActivity searchActivity;
	final SearchHotWordVo hotWord;
	
	SearchHotWordClickListener(SearchActivity activity, SearchHotWordVo vo) {
		this.searchActivity = activity;
		this.hotWord = vo;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v) {
		// A null URL and an empty URL both fall through to a plain search.
		if (hotWord.mUrl != null && hotWord.mUrl.length() > 0) {
			SpecialActivity.jumpToSpecialActivity(searchActivity, hotWord.mUrl);
		} else {
			searchActivity.setChooseType(0);
			searchActivity.toSearch(hotWord.searchWord);
		}
		
		LegoClientLog.trace(AppUtils.appContext, "PAGESEARCH", "SEARCHHOTWORD");
	}

}
