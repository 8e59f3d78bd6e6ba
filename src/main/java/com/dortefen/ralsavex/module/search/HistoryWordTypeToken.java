/*
 * Captures the generic type List<SearchHistoryWordVo> through a TypeToken subclass, so
 * SearchWordResponseListener can have Gson build a typed history list.
 */
package com.dortefen.ralsavex.module.search;

import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.SearchHistoryWordVo;

import java.util.List;

class HistoryWordTypeToken extends TypeToken<List<SearchHistoryWordVo>> {
	final SearchWordResponseListener outer;

	HistoryWordTypeToken(SearchWordResponseListener searchWordResponseListener) {
	outer = searchWordResponseListener;
	Class<Hack> hackClass = Hack.class;
	}


	

}
