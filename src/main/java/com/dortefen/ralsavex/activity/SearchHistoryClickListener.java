/*
 * Re-runs a saved history search when its row is clicked: the entry's stored type is set as the
 * chosen type first, and then its stored content is searched.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.SearchHistoryWordVo;

/**
 * 点击历史搜索词的行为触发
 *
 */
class SearchHistoryClickListener implements View.OnClickListener {

	final SearchActivity searchActivity;
	final SearchHistoryWordVo historyWord;
			
	SearchHistoryClickListener(SearchActivity activity, SearchHistoryWordVo word) {
		this.searchActivity = activity;
		this.historyWord = word;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v) {
		searchActivity.setChooseType(historyWord.getType());
		searchActivity.toSearch(historyWord.getSearchContent());
	}
}
