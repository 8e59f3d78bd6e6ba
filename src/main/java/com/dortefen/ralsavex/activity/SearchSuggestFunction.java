/*
 * Maps each search-box text to an observable list of suggestions by passing it, as a string,
 * together with the activity's request queue to the suggestion loader.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.search.suggest.SearchSuggestLoader;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.List;

import rx.Observable;

class SearchSuggestFunction implements rx.functions.Func1<CharSequence, Observable<List<SearchSuggestVo>>> {

	final SearchActivity searchActivity;
	final SearchSuggestLoader suggestRepository;
	
	SearchSuggestFunction(SearchActivity activity, SearchSuggestLoader repository){
		this.searchActivity = activity;
		this.suggestRepository = repository;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public Observable<List<SearchSuggestVo>> call(CharSequence t) {
		// t must be non-null here, since toString is called on it directly.
		return suggestRepository.suggest(searchActivity.getRequestQueue(), t.toString());
	}

}
