/*
 * Displays a delivered suggestion list, receiving it as an untyped value and casting it to a list
 * of suggestions. A null or empty list hides the list, shows the overlay and empties an existing
 * suggestion adapter. A non-empty list creates the adapter on first use or updates it, then shows
 * the list and hides the overlay.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;
import android.widget.ListAdapter;

import com.dortefen.ralsavex.adapter.SearchSuggestAdapter;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.List;

class SearchSuggestSubscriber implements rx.functions.Action1 {

	final SearchActivity searchActivity;
	
	SearchSuggestSubscriber(SearchActivity activity) {
		this.searchActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void call(Object t) {
		showSuggestions((List<SearchSuggestVo>) t);
	}

	public void showSuggestions(List<SearchSuggestVo> content) {

		if (content == null || content.isEmpty()) {
			searchActivity.suggestList.setVisibility(View.GONE);
			searchActivity.overlayView.setVisibility(View.VISIBLE);
			ListAdapter バイト = searchActivity.suggestList.getAdapter();
			if (バイト != null && (バイト instanceof SearchSuggestAdapter)) {
				((SearchSuggestAdapter) バイト).setData(null);
			}
		} else {
			ListAdapter バイト = searchActivity.suggestList.getAdapter();
			// Any adapter already present is cast to SearchSuggestAdapter without a check.
			if (バイト == null) {
				searchActivity.suggestList.setAdapter(new SearchSuggestAdapter(
						searchActivity.getApplicationContext(), content));
			} else {
				((SearchSuggestAdapter) バイト).setData(content);
			}

			searchActivity.suggestList.setVisibility(View.VISIBLE);
			searchActivity.overlayView.setVisibility(View.GONE);
		}
	}

}
