/*
 * Captures the generic type List<SearchHotWordVo> through a TypeToken subclass, so
 * SearchWordResponseListener can have Gson build a typed hot-word list.
 */
package com.dortefen.ralsavex.module.search;

import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.SearchHotWordVo;

import java.util.List;

class HotWordTypeToken extends TypeToken<List<SearchHotWordVo>> {
	final SearchWordResponseListener outer;

	HotWordTypeToken(SearchWordResponseListener searchWordResponseListener) {
		outer = searchWordResponseListener;
		Class<Hack> hackClass = Hack.class;
	}


}
