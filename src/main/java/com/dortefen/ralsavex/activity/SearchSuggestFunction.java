package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.search.suggest.SearchSuggestLoader;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.List;

import rx.a_2;

class SearchSuggestFunction implements rx.b.g<CharSequence, a_2<List<SearchSuggestVo>>> {

	final SearchActivity searchActivity;
	final SearchSuggestLoader suggestRepository;
	
	SearchSuggestFunction(SearchActivity activity, SearchSuggestLoader repository){
		this.searchActivity = activity;
		this.suggestRepository = repository;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public a_2<List<SearchSuggestVo>> a(CharSequence t) {
		return suggestRepository.suggest(searchActivity.getRequestQueue(), t.toString());
	}

}
